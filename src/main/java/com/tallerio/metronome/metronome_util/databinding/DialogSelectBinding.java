/*
 * Wraps the dialog_select layout, whose root is a ConstraintLayout holding one RecyclerView.
 * Callers can use inflate, which ends by calling bind, or pass an already inflated view straight
 * to bind. Either way, bind finds the view by id and throws at once if it is absent.
 */
package com.tallerio.metronome.metronome_util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerio.metronome.metronome_util.R;

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclSelect;

  private DialogSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rclSelect) {
    this.rootView = rootView;
    this.rclSelect = rclSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes root the layout's own root view rather than parent. It is attached
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup failed, and id still holds the id that failed.
    missingId: {
      id = R.id.rcl_select;
      RecyclerView rclSelect = rootView.findViewById(id);
      if (rclSelect == null) {
        break missingId;
      }

      return new DialogSelectBinding((ConstraintLayout) rootView, rclSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
