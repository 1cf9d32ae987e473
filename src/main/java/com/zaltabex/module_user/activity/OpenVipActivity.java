/*
 * Tracks the chosen plan in VipPlanAdapter and the pay channel in payChannel, and redraws the
 * price and channel ticks when either changes. Subscribing requires a signed-in user and then
 * passes the plan name, price in cents and channel to PayStandIn.pay, whose callback decides the
 * rest. Only a paid result followed by a non-null answer from SignInService.markVip saves user
 * info, posts UPDATE_USER_INFO and closes the screen. Every other outcome shows a toast and keeps
 * the screen open.
 */
package com.zaltabex.module_user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_paysdk.PayStandIn;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.adapter.VipPlanAdapter;
import com.zaltabex.module_user.databinding.ActivityOpenVipBinding;
import com.zaltabex.module_user.signin.SignInService;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * 开通会员: choose a plan and a pay channel, then subscribe through the billing SDK. A completed
 * payment makes the user VIP on the sign-in server; the answer is saved and the screen closes.
 */
@Route(path = "/usermodule/route/USER_OPEN_VIP_ACTIVITY")
public class OpenVipActivity extends BaseActivity {

    public static final String CHANNEL_WECHAT = "wechat";
    public static final String CHANNEL_ALIPAY = "alipay";

    private ActivityOpenVipBinding binding;
    private VipPlanAdapter planAdapter;
    /**
     * Starts as WeChat; the choosePayChannel call in onCreate draws the matching tick.
     */
    private String payChannel = CHANNEL_WECHAT;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Prices are in cents, so 1800, 4500 and 12800 show as 18, 45 and 128. Tapping a plan
        // passes it to showPrice.
        planAdapter = new VipPlanAdapter(Arrays.asList(
                new VipPlanAdapter.VipPlan(getString(R.string.ui_vip_plan_month), 1800),
                new VipPlanAdapter.VipPlan(getString(R.string.ui_vip_plan_quarter), 4500),
                new VipPlanAdapter.VipPlan(getString(R.string.ui_vip_plan_year), 12800)),
                (position, plan) -> showPrice(plan));
        // With three columns the three plans sit in a single row.
        binding.vipRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.vipRecyclerView.setNestedScrollingEnabled(false);
        binding.vipRecyclerView.setAdapter(planAdapter);
        // The adapter starts at position 0, so the monthly plan's price is shown before any tap.
        showPrice(planAdapter.getSelectedPlan());

        binding.ivBtnWXpay.setOnClickListener(v -> choosePayChannel(CHANNEL_WECHAT));
        binding.ivBtnZfbPay.setOnClickListener(v -> choosePayChannel(CHANNEL_ALIPAY));
        choosePayChannel(CHANNEL_WECHAT);

        binding.tvSubscribe.setOnClickListener(v -> subscribe());
    }

    private void showPrice(VipPlanAdapter.VipPlan plan) {
        binding.tvYuan.setText(R.string.ui_vip_yuan);
        binding.tvPayMoney.setText(VipPlanAdapter.formatPrice(plan.priceCents));
    }

    private void choosePayChannel(String channel) {
        payChannel = channel;
        boolean wechat = CHANNEL_WECHAT.equals(channel);
        binding.ivBtnWXpaySel.setVisibility(wechat ? View.VISIBLE : View.INVISIBLE);
        // Any channel other than WeChat shows the Alipay tick.
        binding.ivBtnZfbPaySel.setVisibility(wechat ? View.INVISIBLE : View.VISIBLE);
    }

    private void subscribe() {
        if (!UserInfoUtils.getInstance().isLogin()) {
            // A guest is sent to the login route and no payment starts; subscribe has to be tapped
            // again afterwards.
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            return;
        }
        VipPlanAdapter.VipPlan plan = planAdapter.getSelectedPlan();
        // The plan and channel are read at tap time, so taps on other plans or channels during the
        // payment do not change it.
        PayStandIn.pay(this, plan.name, plan.priceCents, payChannel, (paid, message) -> {
            if (!paid) {
                Toast.makeText(this, getString(R.string.ui_vip_pay_unfinished), Toast.LENGTH_SHORT).show();
                return;
            }
            // The VIP change uses the saved token. A null answer leaves the saved user info as it
            // was.
            UserInfoEntity answer = SignInService.markVip(UserInfoUtils.getInstance().getToken());
            if (answer == null) {
                Toast.makeText(this, R.string.ui_vip_update_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            UserInfoUtils.getInstance().saveUserInfo(answer);
            // User info is saved before the event is posted, so subscribers that reload it read
            // the new state.
            EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
            Toast.makeText(this, R.string.ui_vip_pay_success, Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
