/*
 * Wraps the fragment_piano_metronome layout and exposes the views it holds as final fields.
 * inflate inflates the layout without attaching it, optionally adds it to a parent, and then hands
 * the root to bind. bind finds every view by id before it builds the binding, so an instance never
 * holds a missing view.
 */
package com.tallerio.metronome.metronome_util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tallerio.metronome.metronome_util.MetronomeView;
import com.tallerio.metronome.metronome_util.R;

public final class FragmentPianoMetronomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MetronomeView metronomeview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBeatNum;

  @NonNull
  public final AppCompatTextView tvBpm;

  /**
   * Private, so instances come only from bind, and only after all six lookups succeed.
   */
  private FragmentPianoMetronomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPlay, @NonNull Guideline guideline,
      @NonNull MetronomeView metronomeview, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvBeatNum, @NonNull AppCompatTextView tvBpm) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.guideline = guideline;
    this.metronomeview = metronomeview;
    this.toolbar = toolbar;
    this.tvBeatNum = tvBeatNum;
    this.tvBpm = tvBpm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPianoMetronomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPianoMetronomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the returned view is the layout root. Attaching
    // happens separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_piano_metronome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPianoMetronomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, with id holding that view's id. For
    // example, if both tv_beat_num and tv_bpm are absent, only tv_beat_num is named in the
    // exception.
    missingId: {
      id = R.id.btn_play;
      AppCompatImageButton btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The result is typed as MetronomeView, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.metronomeview;
      MetronomeView metronomeview = rootView.findViewById(id);
      if (metronomeview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_beat_num;
      AppCompatTextView tvBeatNum = rootView.findViewById(id);
      if (tvBeatNum == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      AppCompatTextView tvBpm = rootView.findViewById(id);
      if (tvBpm == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so calling bind on a root of another type
      // throws ClassCastException here.
      return new FragmentPianoMetronomeBinding((ConstraintLayout) rootView, btnPlay, guideline,
          metronomeview, toolbar, tvBeatNum, tvBpm);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
