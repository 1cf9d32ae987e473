/*
 * Holds typed references to the views of the fragment_user_mine layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind, while bind can also be called
 * directly on a tree that was inflated elsewhere. bind checks each of the twelve child views in a
 * fixed order and creates the binding through the private constructor only when none is missing.
 * The public fields are final, so callers read views from them and cannot swap them.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserMineBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot with the ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView from the hdodenhof library; bind requires it even though the fragment in
   * this module never reads it.
   */
  @NonNull
  public final CircleImageView cvUserHead;

  @NonNull
  public final ConstraintLayout stAboutUs;

  @NonNull
  public final ConstraintLayout stAllAgreement;

  @NonNull
  public final ConstraintLayout stClearCache;

  @NonNull
  public final ConstraintLayout stContactServer;

  @NonNull
  public final ConstraintLayout stUserFeedBack;

  /**
   * stVipContainer and stVipContainer1 are both ImageViews, and which of them is visible is
   * decided by the fragment.
   */
  @NonNull
  public final ImageView stVipContainer;

  @NonNull
  public final ImageView stVipContainer1;

  @NonNull
  public final TextView textView;

  /**
   * Despite the tv prefix, this view is an ImageView, and the fragment sets its image resource.
   */
  @NonNull
  public final ImageView tvUserHint;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  /**
   * Private, so bind is the only way to build one, after all lookups have succeeded.
   */
  private FragmentUserMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvUserHead, @NonNull ConstraintLayout stAboutUs,
      @NonNull ConstraintLayout stAllAgreement, @NonNull ConstraintLayout stClearCache,
      @NonNull ConstraintLayout stContactServer, @NonNull ConstraintLayout stUserFeedBack,
      @NonNull ImageView stVipContainer, @NonNull ImageView stVipContainer1,
      @NonNull TextView textView, @NonNull ImageView tvUserHint, @NonNull TextView tvUserName,
      @NonNull ConstraintLayout userInfoContainer) {
    this.rootView = rootView;
    this.cvUserHead = cvUserHead;
    this.stAboutUs = stAboutUs;
    this.stAllAgreement = stAllAgreement;
    this.stClearCache = stClearCache;
    this.stContactServer = stContactServer;
    this.stUserFeedBack = stUserFeedBack;
    this.stVipContainer = stVipContainer;
    this.stVipContainer1 = stVipContainer1;
    this.textView = textView;
    this.tvUserHint = tvUserHint;
    this.tvUserName = tvUserName;
    this.userInfoContainer = userInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, which suits a fragment whose host attaches the view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to parent by hand when asked, so bind always
    // receives the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMineBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so after any break it names the first view that was absent.
    int id;
    // A single labeled block replaces twelve separate throws. Every failed lookup breaks to the
    // shared error path below, and the check order decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.cvUserHead;
      CircleImageView cvUserHead = rootView.findViewById(id);
      if (cvUserHead == null) {
        break missingId;
      }

      id = R.id.stAboutUs;
      ConstraintLayout stAboutUs = rootView.findViewById(id);
      if (stAboutUs == null) {
        break missingId;
      }

      id = R.id.stAllAgreement;
      ConstraintLayout stAllAgreement = rootView.findViewById(id);
      if (stAllAgreement == null) {
        break missingId;
      }

      id = R.id.stClearCache;
      ConstraintLayout stClearCache = rootView.findViewById(id);
      if (stClearCache == null) {
        break missingId;
      }

      id = R.id.stContactServer;
      ConstraintLayout stContactServer = rootView.findViewById(id);
      if (stContactServer == null) {
        break missingId;
      }

      id = R.id.stUserFeedBack;
      ConstraintLayout stUserFeedBack = rootView.findViewById(id);
      if (stUserFeedBack == null) {
        break missingId;
      }

      id = R.id.stVipContainer;
      ImageView stVipContainer = rootView.findViewById(id);
      if (stVipContainer == null) {
        break missingId;
      }

      id = R.id.stVipContainer1;
      ImageView stVipContainer1 = rootView.findViewById(id);
      if (stVipContainer1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvUserHint;
      ImageView tvUserHint = rootView.findViewById(id);
      if (tvUserHint == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userInfoContainer;
      ConstraintLayout userInfoContainer = rootView.findViewById(id);
      if (userInfoContainer == null) {
        break missingId;
      }

      // Runs only after all twelve lookups return non-null. The root must really be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentUserMineBinding((ConstraintLayout) rootView, cvUserHead, stAboutUs,
          stAllAgreement, stClearCache, stContactServer, stUserFeedBack, stVipContainer,
          stVipContainer1, textView, tvUserHint, tvUserName, userInfoContainer);
    }
    // Converts the failing numeric ID into a readable resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
