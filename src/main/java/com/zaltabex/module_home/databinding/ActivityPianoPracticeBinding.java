/*
 * Binds the piano practice layout, whose ConstraintLayout root must contain a PianoKeyBoard, to an
 * object exposing that keyboard as a field. Both inflate overloads end in bind, which performs the
 * single lookup and either builds the instance or throws with the missing ID's resource name.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.gs.pianokeyboardlibrary.keyboard.PianoKeyBoard;

public final class ActivityPianoPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PianoKeyBoard pianokeyboard;

  private ActivityPianoPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PianoKeyBoard pianokeyboard) {
    this.rootView = rootView;
    this.pianokeyboard = pianokeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPianoPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPianoPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_piano_practice, parent, false);
    // Adding here rather than inside inflate keeps bind working on a root that is not yet in any
    // hierarchy; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPianoPracticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pianokeyboard;
      PianoKeyBoard pianokeyboard = rootView.findViewById(id);
      if (pianokeyboard == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException even
      // though the keyboard was found.
      return new ActivityPianoPracticeBinding((ConstraintLayout) rootView, pianokeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
