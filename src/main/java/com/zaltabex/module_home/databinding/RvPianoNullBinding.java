/*
 * Wraps the rv_piano_null layout, a ConstraintLayout root holding one TextView, in a typed
 * binding. Either inflate overload builds the views and hands them to bind, which looks up the
 * required child and builds the object, so callers reach the text view through a field rather than
 * through findViewById.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class RvPianoNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRvNull;

  private RvPianoNullBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRvNull) {
    this.rootView = rootView;
    this.tvRvNull = tvRvNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPianoNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPianoNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, so the caller's flag alone decides it.
    View root = inflater.inflate(R.layout.rv_piano_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPianoNullBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // the code below turns into its resource name for the message.
    missingId: {
      id = R.id.tv_rv_null;
      TextView tvRvNull = rootView.findViewById(id);
      if (tvRvNull == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new RvPianoNullBinding((ConstraintLayout) rootView, tvRvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
