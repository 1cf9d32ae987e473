/*
 * Binds the home page layout, a ConstraintLayout with a Guideline and three ImageViews, so the
 * views can be reached through final fields. inflate turns fragment_home_page into a view tree and
 * passes its root to bind, which checks the four IDs in order and only then builds the instance. A
 * missing ID produces a NullPointerException with that ID's resource name.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivHomePianoBeat;

  @NonNull
  public final ImageView ivHomePianoPractice;

  @NonNull
  public final ImageView ivHomePianoSong;

  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull ImageView ivHomePianoBeat, @NonNull ImageView ivHomePianoPractice,
      @NonNull ImageView ivHomePianoSong) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.ivHomePianoBeat = ivHomePianoBeat;
    this.ivHomePianoPractice = ivHomePianoPractice;
    this.ivHomePianoSong = ivHomePianoSong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Guideline is a View, so it is found and checked like the image views, and its absence
      // fails the bind just the same.
      id = R.id.gl_1;
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.iv_home_piano_beat;
      ImageView ivHomePianoBeat = rootView.findViewById(id);
      if (ivHomePianoBeat == null) {
        break missingId;
      }

      id = R.id.iv_home_piano_practice;
      ImageView ivHomePianoPractice = rootView.findViewById(id);
      if (ivHomePianoPractice == null) {
        break missingId;
      }

      id = R.id.iv_home_piano_song;
      ImageView ivHomePianoSong = rootView.findViewById(id);
      if (ivHomePianoSong == null) {
        break missingId;
      }

      // The three image arguments must match the constructor's parameter order; since all share
      // the ImageView type, swapping them would bind the wrong views with no error.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, gl1, ivHomePianoBeat,
          ivHomePianoPractice, ivHomePianoSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
