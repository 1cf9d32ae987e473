/*
 * Typed binding for rv_piano_song_classify, whose root LinearLayout carries an id of its own. bind
 * treats the root itself as llRvPianoSongClassify instead of searching for it, then looks up the
 * single TextView. Both LinearLayout fields therefore refer to one view object. Inflation follows
 * the same inflate-then-bind path as the other row bindings.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class RvPianoSongClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so a click listener or background set here applies to the whole
   * row.
   */
  @NonNull
  public final LinearLayout llRvPianoSongClassify;

  @NonNull
  public final TextView tvRvPianoSongClassify;

  private RvPianoSongClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRvPianoSongClassify, @NonNull TextView tvRvPianoSongClassify) {
    this.rootView = rootView;
    this.llRvPianoSongClassify = llRvPianoSongClassify;
    this.tvRvPianoSongClassify = tvRvPianoSongClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPianoSongClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPianoSongClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rv_piano_song_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPianoSongClassifyBinding bind(@NonNull View rootView) {
    // No lookup is needed because the root is this view; the cast throws ClassCastException if a
    // different root type is passed in.
    LinearLayout llRvPianoSongClassify = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_rv_piano_song_classify;
      TextView tvRvPianoSongClassify = rootView.findViewById(id);
      if (tvRvPianoSongClassify == null) {
        break missingId;
      }

      return new RvPianoSongClassifyBinding((LinearLayout) rootView, llRvPianoSongClassify,
          tvRvPianoSongClassify);
    }
    // Reached only when the TextView lookup fails, so id here is always tv_rv_piano_song_classify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
