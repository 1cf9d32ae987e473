/*
 * Settings screen that sends each row's tap to a destination: a feedback page, a cache-clearing
 * confirmation, about-us, customer service or a routed privacy page. The binding is created in
 * onCreateView and listeners attach in onViewCreated, so clicks arrive only once the views exist.
 * Clearing the cache asks for confirmation first. It then shows a loading dialog, starts
 * clearCache on the fragment's HomePageModel, and reports success after a fixed delay.
 */
package com.zaltabex.module_home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lorvarix.module_play_video_one.model.HomePageModel;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.module_home.databinding.FragmentSettingsBinding;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {


    private FragmentSettingsBinding binding;
    private CommonTipsDialog commonTipsDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without the container, and the root view is returned for the
        // fragment to attach.
        binding = FragmentSettingsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.stUserFeedBack.setOnClickListener(this);
        binding.stClearCache.setOnClickListener(this);
        binding.stAboutUs.setOnClickListener(this);
        binding.stContactServer.setOnClickListener(this);
        binding.stAllAgreement.setOnClickListener(this);
    }




    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.stUserFeedBack) {
            // Only feedback types 1 and 2 open a page; any other value makes the tap do nothing.
            // The type is read again for the second comparison.
            if (SwitchKeyUtils.getFeedbackType() == 1) {
                JumpActivityUtils.goNormalActivity(getContext(), OneFeedbackActivity.class);
            } else if (SwitchKeyUtils.getFeedbackType() == 2) {
                JumpActivityUtils.goNormalActivity(getContext(), TwoFeedbackActivity.class);
            }
        } else if (v.getId() == R.id.stClearCache) {
            showCommTipDialog();
        } else if (v.getId() == R.id.stAboutUs) {
            JumpActivityUtils.goAboutUsActivity(getContext());
        }else if(v.getId()==R.id.stContactServer){
            CustomerServiceActivity.start(getContext());
        }else if(v.getId()==R.id.stAllAgreement){
            // The path must match a route registered with ARouter, or navigation finds no target.
            ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation();
        }
    }

    /**
     * Dismissing any open dialog first means only one confirmation is held in the field at a time.
     */
    private void showCommTipDialog(){
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(getContext(), "你确定要清除缓存吗？");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation closes before the loading dialog appears, so the two are not
                // shown together.
                hideCommTipDialog();
                showLoadingDialog();
                // ViewModelProvider scoped to this fragment returns the same HomePageModel on
                // repeated confirmations. The result of clearCache is not checked here.
                new ViewModelProvider(SettingsFragment.this).get(HomePageModel.class).clearCache(requireContext());
                // The success message appears 1500 ms after clearing starts, through a Runnable
                // posted on this view. The delay is fixed and does not wait for clearCache to
                // report back.
                binding.stClearCache.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtils.showShort("清理成功");
                    }
                }, 1500);
            }
        });
        commonTipsDialog.show();
    }

    /**
     * Setting the field to null after dismiss lets the next showCommTipDialog build a new dialog,
     * and makes repeated hides do nothing.
     */
    private void hideCommTipDialog(){
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }
}
