/*
 * Practice screen with three image buttons that each open an activity. Playing and beat practice
 * are gated by PublicFunction.checkCanUsedByPosition(2, true). They open only when it returns
 * true. The song list opens with no check.
 */
package com.zaltabex.module_home;

import android.content.Intent;
import android.view.View;

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.activity.PianoMetronomeActivity;
import com.zaltabex.module_home.activity.PianoPracticeActivity;
import com.zaltabex.module_home.activity.PiaonSongActivity;
import com.zaltabex.module_home.databinding.FragmentHomePageBinding;
import com.lorvarix.module_play_video_one.model.HomePageModel;

public class PracticeFragment extends BaseViewModelFragment2<HomePageModel, FragmentHomePageBinding> {

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentHomePageBinding createViewBinding() {
        return FragmentHomePageBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initView(View view) {
        //点击开始弹奏
        binding.ivHomePianoPractice.setOnClickListener(v -> {
            // Both gated buttons pass the same arguments, so they are allowed or refused together.
            // When the check returns false this listener starts nothing.
            if (PublicFunction.checkCanUsedByPosition(2, true)) {
                startActivity(new Intent(requireContext(), PianoPracticeActivity.class));
            }
        });
        //点击开始打节奏
        binding.ivHomePianoBeat.setOnClickListener(v -> {
            if (PublicFunction.checkCanUsedByPosition(2, true)) {
                startActivity(new Intent(requireContext(), PianoMetronomeActivity.class));
            }
        });
        //点击弹奏精选
        binding.ivHomePianoSong.setOnClickListener(v -> {
            // Unlike the two listeners above, this one has no check.
            startActivity(new Intent(requireContext(), PiaonSongActivity.class));
        });
    }

    /**
     * Left empty: everything this screen needs is wired in initView.
     */
    @Override
    protected void initData() {

    }
}
