/*
 * Wraps the rcl_item_select_dialog layout, whose root ConstraintLayout carries a text view.
 * inflate produces the root detached, optionally adds it to a parent, and then calls bind. bind
 * finds the text view by id and throws if it is missing.
 */
package com.tallerio.metronome.metronome_util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerio.metronome.metronome_util.R;

public final class RclItemSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvItemClassName;

  /**
   * bind passes the same object as both rootView and container, so getRoot() and container return
   * the same view.
   */
  private RclItemSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvItemClassName) {
    this.rootView = rootView;
    this.container = container;
    this.tvItemClassName = tvItemClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RclItemSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RclItemSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below when attachToParent is true, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.rcl_item_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RclItemSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself, so it needs no lookup and cannot be missing. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_item_class_name;
      AppCompatTextView tvItemClassName = rootView.findViewById(id);
      if (tvItemClassName == null) {
        break missingId;
      }

      return new RclItemSelectDialogBinding((ConstraintLayout) rootView, container,
          tvItemClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
