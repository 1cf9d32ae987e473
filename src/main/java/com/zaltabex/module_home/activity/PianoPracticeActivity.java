/*
 * Shows a playable piano keyboard. initView takes a SoundPlayManager from MySoundManager, built
 * with the application object, and hands it to the keyboard view, which is released in onDestroy.
 * Through AndroidAutoSize's CustomAdapt, the screen is scaled to a 375 dp design height rather
 * than a width.
 */
package com.zaltabex.module_home.activity;

import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_home.MySoundManager;
import com.zaltabex.module_home.databinding.ActivityPianoPracticeBinding;
import com.gs.pianokeyboardlibrary.sound.SoundPlayManager;

import me.jessyan.autosize.internal.CustomAdapt;

public class PianoPracticeActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityPianoPracticeBinding> implements CustomAdapt {
    private SoundPlayManager mSoundPlayManager;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityPianoPracticeBinding createViewBinding() {
        return ActivityPianoPracticeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mSoundPlayManager = MySoundManager.getSoundPlayManager(BaseApplication.getApplication());
        binding.pianokeyboard.setSoundPlayManager(mSoundPlayManager);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.pianokeyboard.release();
    }

    @Override
    public float getSizeInDp() {
        // Because isBaseOnWidth() returns false, this 375 is read as the design height in dp, not
        // the width.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
