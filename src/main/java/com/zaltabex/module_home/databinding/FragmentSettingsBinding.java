/*
 * Wraps the settings layout, a ConstraintLayout holding five SuperTextView rows, in an object that
 * exposes each row as a final field. inflate builds the tree from fragment_settings and calls
 * bind, which resolves the five IDs in a fixed order. It returns the instance only when all are
 * present; otherwise it throws NullPointerException naming the first absent ID.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.zaltabex.module_home.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stAboutUs;

  @NonNull
  public final SuperTextView stAllAgreement;

  @NonNull
  public final SuperTextView stClearCache;

  @NonNull
  public final SuperTextView stContactServer;

  @NonNull
  public final SuperTextView stUserFeedBack;

  /**
   * All five parameters share the SuperTextView type, so the order here must match the call in
   * bind or rows land in the wrong fields with no error.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView stAboutUs, @NonNull SuperTextView stAllAgreement,
      @NonNull SuperTextView stClearCache, @NonNull SuperTextView stContactServer,
      @NonNull SuperTextView stUserFeedBack) {
    this.rootView = rootView;
    this.stAboutUs = stAboutUs;
    this.stAllAgreement = stAllAgreement;
    this.stClearCache = stClearCache;
    this.stContactServer = stContactServer;
    this.stUserFeedBack = stUserFeedBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this labeled block to the shared error path below instead of
    // repeating the throw five times.
    missingId: {
      id = R.id.stAboutUs;
      SuperTextView stAboutUs = rootView.findViewById(id);
      if (stAboutUs == null) {
        break missingId;
      }

      id = R.id.stAllAgreement;
      SuperTextView stAllAgreement = rootView.findViewById(id);
      if (stAllAgreement == null) {
        break missingId;
      }

      id = R.id.stClearCache;
      SuperTextView stClearCache = rootView.findViewById(id);
      if (stClearCache == null) {
        break missingId;
      }

      id = R.id.stContactServer;
      SuperTextView stContactServer = rootView.findViewById(id);
      if (stContactServer == null) {
        break missingId;
      }

      id = R.id.stUserFeedBack;
      SuperTextView stUserFeedBack = rootView.findViewById(id);
      if (stUserFeedBack == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ConstraintLayout) rootView, stAboutUs, stAllAgreement,
          stClearCache, stContactServer, stUserFeedBack);
    }
    // The message joins a fixed prefix with the full resource name, for example ending in
    // id/stClearCache when only that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
