/*
 * Binds a layout whose root is itself the only view, an ImageView, so there are no child lookups.
 * inflate creates it from rv_piano_image, and bind casts that root and stores the same ImageView
 * both as the root and as ivRvPianoSongImage.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class RvPianoImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivRvPianoSongImage;

  private RvPianoImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivRvPianoSongImage) {
    this.rootView = rootView;
    this.ivRvPianoSongImage = ivRvPianoSongImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPianoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPianoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_piano_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPianoImageBinding bind(@NonNull View rootView) {
    // This bind has no ID search that could fail, so its only checks are this null test and the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot() and ivRvPianoSongImage therefore return the same object; a root of any other type
    // throws ClassCastException here.
    ImageView ivRvPianoSongImage = (ImageView) rootView;

    return new RvPianoImageBinding((ImageView) rootView, ivRvPianoSongImage);
  }
}
