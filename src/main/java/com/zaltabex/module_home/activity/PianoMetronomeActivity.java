/*
 * Runs a metronome screen: a MetronomeManager holds tempo and beat count, a play button toggles
 * it, and two seek bars change tempo and beats per bar. The manager reports each beat index
 * through a listener that drives the metronome view, and the manager is released when the activity
 * is destroyed. The defaults of 120 and 4 are set in initView and again in seekBarListener, so
 * both places must change together.
 */
package com.zaltabex.module_home.activity;

import android.widget.SeekBar;

import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_home.databinding.ActivityPianoMetronomeBinding;
import com.tallerio.metronome.metronome_util.MetronomeManager;
import com.tallerio.metronome.metronome_util.R;

import java.util.ArrayList;

public class PianoMetronomeActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityPianoMetronomeBinding> {
    private MetronomeManager mMetronomeManager;
    private ArrayList<String> beatNumList = new ArrayList<>();
    private ArrayList<String> bpmList = new ArrayList<>();

    {
        // Instance initializer, run before the constructor body: fills 16 strings, "1" to "16".
        for (int i = 1; i <= 16; i++) {
            beatNumList.add(i + "");
        }
        // Tempo labels run from 40 to 400 inclusive, which is 361 entries.
        for (int i = 40; i <= 400; i++) {
            bpmList.add(i + "");
        }
    }

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityPianoMetronomeBinding createViewBinding() {
        return ActivityPianoMetronomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF");
        mMetronomeManager = new MetronomeManager(this);
        mMetronomeManager.setBpm(120);
        mMetronomeManager.setBeatNum(4);
        binding.btnPlay.setOnClickListener(v -> {
            // The icon is picked from the state read before togglePlay is called. State 1 selects
            // ic_play, and any other state selects ic_pause.
            if (mMetronomeManager.getMetronomeState() == 1) {
                binding.btnPlay.setBackgroundResource(R.drawable.ic_play);
            } else {
                binding.btnPlay.setBackgroundResource(R.drawable.ic_pause);
            }
            mMetronomeManager.togglePlay();
        });

        mMetronomeManager.setOnCurrentBeatListener(index -> {
            // runOnUiThread keeps the view update on the main thread, whichever thread the manager
            // calls back on.
            runOnUiThread(() -> {
                binding.metronomeview.setCurrentBeatIndex(index);
            });
        });
        // Called only after the manager exists, because the seek bar callbacks call into it.
        seekBarListener();
    }

    private void seekBarListener() {
        binding.sbBpm.setMax(400);
        binding.sbBpm.setProgress(120);
        // The label is set by hand because setProgress runs before the listener is attached, so no
        // callback fires for it.
        binding.tvBpm.setText(String.valueOf(120));
        binding.sbBpm.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int pro, boolean fromUser) {
                // The label follows the drag live, but the manager is updated only when the touch
                // ends. A drag from 120 to 180 sets the tempo once, to 180.
                binding.tvBpm.setText(String.valueOf(pro));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int bpm = seekBar.getProgress();
                mMetronomeManager.setBpm(bpm);
            }
        });

        // sbVol drives the beat count. Its range is 0 to 16, and it starts at 4 to match
        // setBeatNum(4).
        binding.sbVol.setMax(16);
        binding.sbVol.setProgress(4);
        binding.tvVol.setText(String.valueOf(4));
        binding.sbVol.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int pro, boolean fromUser) {
                binding.tvVol.setText(String.valueOf(pro));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int beatNum = seekBar.getProgress();
                mMetronomeManager.setBeatNum(beatNum);
                // The view gets the same count as the manager, so the drawn beats match the
                // indexes the manager reports.
                binding.metronomeview.setBeatNum(beatNum);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMetronomeManager.release();
    }
}
