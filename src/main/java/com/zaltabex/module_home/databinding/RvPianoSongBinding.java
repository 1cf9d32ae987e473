/*
 * Typed binding for rv_piano_song, a LinearLayout row holding a title TextView and a plain View.
 * The inflate overloads build the view tree and pass it to bind. bind resolves both children by id
 * and fails fast if either is absent. An adapter can then keep one object per row and set the
 * title through its field.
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

public final class RvPianoSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRvPianoSongTitle;

  @NonNull
  public final View viewRvPianoSongView;

  private RvPianoSongBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRvPianoSongTitle,
      @NonNull View viewRvPianoSongView) {
    this.rootView = rootView;
    this.tvRvPianoSongTitle = tvRvPianoSongTitle;
    this.viewRvPianoSongView = viewRvPianoSongView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPianoSongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPianoSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build matching layout params,
    // while the flag below controls attachment.
    View root = inflater.inflate(R.layout.rv_piano_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPianoSongBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, title first and then the view, and id is reassigned before each
    // one. The exception names the first lookup that failed, so if both are missing, only the
    // title's id is reported.
    missingId: {
      id = R.id.tv_rv_piano_song_title;
      TextView tvRvPianoSongTitle = rootView.findViewById(id);
      if (tvRvPianoSongTitle == null) {
        break missingId;
      }

      id = R.id.view_rv_piano_song_view;
      View viewRvPianoSongView = rootView.findViewById(id);
      if (viewRvPianoSongView == null) {
        break missingId;
      }

      return new RvPianoSongBinding((LinearLayout) rootView, tvRvPianoSongTitle,
          viewRvPianoSongView);
    }
    // getResourceName gives the full package:type/entry name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
