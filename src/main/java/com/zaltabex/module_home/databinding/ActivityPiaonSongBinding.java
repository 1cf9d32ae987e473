/*
 * Gives typed access to the song screen layout: a search EditText, a Guideline, a background
 * ImageView and two RecyclerViews, all inside a ConstraintLayout root. inflate builds the view
 * tree from activity_piaon_song and passes it to bind. bind checks five IDs in a fixed order and
 * returns an instance only when every one resolves; otherwise it throws NullPointerException with
 * the resource name of the first failing ID.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivityPiaonSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivSongBg;

  @NonNull
  public final RecyclerView rvPianoSongClassify;

  @NonNull
  public final RecyclerView rvPianoSongSong;

  private ActivityPiaonSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull Guideline gl1, @NonNull ImageView ivSongBg,
      @NonNull RecyclerView rvPianoSongClassify, @NonNull RecyclerView rvPianoSongSong) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.gl1 = gl1;
    this.ivSongBg = ivSongBg;
    this.rvPianoSongClassify = rvPianoSongClassify;
    this.rvPianoSongSong = rvPianoSongSong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiaonSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiaonSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_piaon_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiaonSongBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and jumps to the resource-name lookup below, so a partly
    // filled instance is never returned.
    missingId: {
      id = R.id.edt_search;
      AppCompatEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.gl_1;
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.iv_song_bg;
      ImageView ivSongBg = rootView.findViewById(id);
      if (ivSongBg == null) {
        break missingId;
      }

      // If rv_piano_song_classify is missing, rv_piano_song_song is never searched and the message
      // names the former.
      id = R.id.rv_piano_song_classify;
      RecyclerView rvPianoSongClassify = rootView.findViewById(id);
      if (rvPianoSongClassify == null) {
        break missingId;
      }

      id = R.id.rv_piano_song_song;
      RecyclerView rvPianoSongSong = rootView.findViewById(id);
      if (rvPianoSongSong == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root cast still requires a
      // ConstraintLayout.
      return new ActivityPiaonSongBinding((ConstraintLayout) rootView, edtSearch, gl1, ivSongBg,
          rvPianoSongClassify, rvPianoSongSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
