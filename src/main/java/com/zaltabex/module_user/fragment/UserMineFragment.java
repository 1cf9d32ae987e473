/*
 * Runs the user's "mine" page: a header showing login state, two alternating VIP entry images, and
 * rows that open feedback, cache clearing, about, customer service and agreement screens. initView
 * binds the layout, registers with EventBus and wires the click listeners. Login-related events
 * then refresh the header through initUserInfo, and onResume reapplies the pay switch through
 * changVipShowStatus. Both methods write the visibility of the VIP images, so whichever ran last
 * decides what is shown. The cache confirm dialog is held in one field that hideCommTipDialog
 * clears, so at most one dialog is tracked at a time.
 */
package com.zaltabex.module_user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lorvarix.module_play_video_one.model.HomePageModel;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.mvp.OtherBaseFragment;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.databinding.FragmentUserMineBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserMineFragment extends OtherBaseFragment implements View.OnClickListener {

    /**
     * Set in initView and read by every handler below, so none of them may run before initView.
     */
    FragmentUserMineBinding binding;
    /**
     * Non-null only while a confirm dialog is held; hideCommTipDialog dismisses it and resets the
     * field to null.
     */
    private CommonTipsDialog commonTipsDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView. While registered, posted EventEntity events
        // reach event on the main thread.
        EventBus.getDefault().register(this);
        // Binds the content view that was already inflated, using getContentViewId, instead of
        // inflating a second copy.
        binding = FragmentUserMineBinding.bind(getContentView());
        MyStatusBarUtils.setStatusBar(requireActivity(), "#00fff000");
        binding.userInfoContainer.setOnClickListener(this);
        binding.stVipContainer.setOnClickListener(this);
        binding.stUserFeedBack.setOnClickListener(this);
        binding.stClearCache.setOnClickListener(this);
        binding.stAboutUs.setOnClickListener(this);
        binding.stContactServer.setOnClickListener(this);
        binding.stAllAgreement.setOnClickListener(this);
        // initUserInfo runs before changVipShowStatus. When the pay switch is off, the later call
        // hides both VIP images and so overrides the guest and non-VIP settings.
        initUserInfo();
        changVipShowStatus();
        // stVipContainer1 has its own lambda instead of the shared onClick, but applies the same
        // login check as stVipContainer.
        binding.stVipContainer1.setOnClickListener(view -> {
            //开通vip
            if (UserInfoUtils.getInstance().isLogin())
                ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
            else
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        });
    }

    /**
     * The pay switch is checked first. When it is on, exactly one VIP image is visible, chosen by
     * isVip, and the user header is shown. When it is off, both images are INVISIBLE, which keeps
     * their space, and the header is GONE, which frees its space.
     */
    private void changVipShowStatus() {
        if (SwitchKeyUtils.getPayStatus()) {
            if (UserInfoUtils.getInstance().isVip()) {
                binding.stVipContainer.setVisibility(View.INVISIBLE);
                binding.stVipContainer1.setVisibility(View.VISIBLE);
            } else {
                binding.stVipContainer.setVisibility(View.VISIBLE);
                binding.stVipContainer1.setVisibility(View.INVISIBLE);
            }
            binding.userInfoContainer.setVisibility(View.VISIBLE);
        } else {
            binding.stVipContainer.setVisibility(View.INVISIBLE);
            binding.stVipContainer1.setVisibility(View.INVISIBLE);
            binding.userInfoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies VIP visibility each time the fragment resumes, so a changed pay switch or VIP
        // status is reflected on return.
        changVipShowStatus();
    }

    @Override
    public void onClick(View view) {

        // Matches the clicked view's ID in an if-else chain. Only views given this listener in
        // initView can arrive here.
        if (view.getId() == R.id.userInfoContainer) {
            // Logged-in users open the user info route, and everyone else is sent to the login
            // route.
            if (UserInfoUtils.getInstance().isLogin())
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
            else
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        } else if (view.getId() == R.id.stVipContainer) {
            //开通vip
            if (UserInfoUtils.getInstance().isLogin())
                ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
            else
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        } else if (view.getId() == R.id.stUserFeedBack) {
            // A feedback type of 1 or 2 selects the activity. Any other value makes the click do
            // nothing.
            if (SwitchKeyUtils.getFeedbackType() == 1) {
                JumpActivityUtils.goNormalActivity(getContext(), OneFeedbackActivity.class);
            } else if (SwitchKeyUtils.getFeedbackType() == 2) {
                JumpActivityUtils.goNormalActivity(getContext(), TwoFeedbackActivity.class);
            }
        } else if (view.getId() == R.id.stClearCache) {
            showCommTipDialog();
        } else if (view.getId() == R.id.stAboutUs) {
            JumpActivityUtils.goAboutUsActivity(getContext());
        } else if (view.getId() == R.id.stContactServer) {
            // Opens customer service directly through the activity's start method, not through
            // ARouter.
            CustomerServiceActivity.start(getContext());
        }else if(view.getId()== R.id.stAllAgreement) {
            ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation();
        }
    }

    /**
     * Only the five listed codes refresh the header, and other codes are ignored. It calls
     * initUserInfo alone, so pay-switch hiding is not reapplied until the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        if (event.getCode() == EventBusConstants.REGISTER_SUCCESS) initUserInfo();
        if (event.getCode() == EventBusConstants.LOGIN_SUCCESS) initUserInfo();
        if (event.getCode() == EventBusConstants.LOGIN_OUT) initUserInfo();
        if (event.getCode() == EventBusConstants.DELETE_USER) initUserInfo();
        if (event.getCode() == EventBusConstants.UPDATE_USER_INFO) initUserInfo();
    }

    private void initUserInfo() {
        //初始化用户信息
        if (UserInfoUtils.getInstance().isLogin()) {
            //登录状态
            binding.tvUserName.setText("用户中心");
            // A logged-in user gets a fixed title and the logged-in hint image. VIP users see
            // stVipContainer1, and others see stVipContainer.
            binding.tvUserHint.setImageResource(R.mipmap.button_ydl);
            if (UserInfoUtils.getInstance().isVip()) {
                binding.stVipContainer.setVisibility(View.INVISIBLE);
                binding.stVipContainer1.setVisibility(View.VISIBLE);
            } else {
                binding.stVipContainer.setVisibility(View.VISIBLE);
                binding.stVipContainer1.setVisibility(View.INVISIBLE);
            }
        } else {
            //未登录状态
            binding.tvUserName.setText("游客");
            // Guests always see stVipContainer, whatever isVip reports, until changVipShowStatus
            // runs.
            binding.tvUserHint.setImageResource(R.mipmap.button_wdl);
            binding.stVipContainer.setVisibility(View.VISIBLE);
            binding.stVipContainer1.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters when the view goes away, because event writes to binding, whose views belong
        // to that destroyed view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_user_mine;
    }

    private void showCommTipDialog() {
        // Dismisses any earlier dialog first, so an older instance does not remain on screen after
        // the field is replaced.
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
                hideCommTipDialog();
                showLoadingDialog();
                // The ViewModel is scoped to this fragment, so repeated confirms reuse the same
                // HomePageModel instance.
                new ViewModelProvider(UserMineFragment.this).get(HomePageModel.class).clearCache(requireContext());
                // The loading dialog closes and the success toast appears after a fixed 1500 ms
                // delay posted on the clear-cache row, not in response to any result from
                // clearCache.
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
     * Does nothing when no dialog is held, so showCommTipDialog and both dialog buttons can call
     * it in any order.
     */
    private void hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }
}
