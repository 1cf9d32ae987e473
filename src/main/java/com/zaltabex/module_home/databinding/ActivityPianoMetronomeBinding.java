/*
 * Wraps the metronome screen's layout (a LinearLayout with a play button, a MetronomeView, an
 * action bar and two SeekBar/TextView pairs) in one object whose public final fields reach each
 * view directly. The inflate overloads turn the layout resource into a view tree and hand its root
 * to bind. bind looks up every required child by ID and either returns the filled instance or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_home.R;
import com.tallerio.metronome.metronome_util.MetronomeView;

public final class ActivityPianoMetronomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final MetronomeView metronomeview;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final SeekBar sbBpm;

  @NonNull
  public final SeekBar sbVol;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvVol;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked to be non-null.
   */
  private ActivityPianoMetronomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnPlay, @NonNull Guideline gl1,
      @NonNull MetronomeView metronomeview, @NonNull MyActionBar myActionBar,
      @NonNull SeekBar sbBpm, @NonNull SeekBar sbVol, @NonNull TextView tvBpm,
      @NonNull TextView tvVol) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.gl1 = gl1;
    this.metronomeview = metronomeview;
    this.myActionBar = myActionBar;
    this.sbBpm = sbBpm;
    this.sbVol = sbVol;
    this.tvBpm = tvBpm;
    this.tvVol = tvVol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPianoMetronomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPianoMetronomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attaching is
    // left to the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_piano_metronome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPianoMetronomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the missing one; lookups run in field order, so with btn_play and tv_vol
    // both absent the error names btn_play.
    missingId: {
      id = R.id.btn_play;
      AppCompatImageButton btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.gl_1;
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.metronomeview;
      MetronomeView metronomeview = rootView.findViewById(id);
      if (metronomeview == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.sb_bpm;
      SeekBar sbBpm = rootView.findViewById(id);
      if (sbBpm == null) {
        break missingId;
      }

      id = R.id.sb_vol;
      SeekBar sbVol = rootView.findViewById(id);
      if (sbVol == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      TextView tvBpm = rootView.findViewById(id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = rootView.findViewById(id);
      if (tvVol == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityPianoMetronomeBinding((LinearLayout) rootView, btnPlay, gl1, metronomeview,
          myActionBar, sbBpm, sbVol, tvBpm, tvVol);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
