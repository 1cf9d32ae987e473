/*
 * Hosts the app's bottom-navigation shell. onCreate inflates the layout, links the bottom bar to
 * the navigation controller, refreshes user info when a user module provider exists, and checks
 * for an update. Each onResume requests an interaction ad, gated by the ad switch and VIP status.
 * onDestroy releases the permission request subscription held in dispose.
 */
package com.zaltabex.module_host;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.zaltabex.module_host.utils.PermissionTimeUtil;
import com.sy.module_ad_switch_manager.AdSwitchManger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class MainActivity extends BaseActivity {

    ActivityMainBinding binding;

    /**
     * Holds the READ_PHONE_STATE request subscription so onDestroy can dispose it; it stays null
     * when no request was made.
     */
    private Disposable dispose;

    /**
     * Passed with every interaction ad load made from this screen.
     */
    private final String NewInteractionAdTag = "NewInteractionAdTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //设置状态栏
        MyStatusBarUtils.setStatusBar(this,"#00FFFFFF");
        // Must run after setContentView, since the nav host fragment declared in the layout exists
        // only then; the cast assumes the container holds a NavHostFragment.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        NavController navController = navHostFragment.getNavController();

        // Selecting a bottom item now navigates to the destination with the matching id.
        NavigationUI.setupWithNavController(binding.navBottom, navController);
        // 屏蔽底部菜单被多次点击
        binding.navBottom.setOnNavigationItemReselectedListener(item -> {
            // NO-OP
        });
        // A null tint list shows the icons in their own drawable colors instead of tinting them.
        binding.navBottom.setItemIconTintList(null);
        //初始化更新全局用户信息
        if (ProviderManager.getInstance().getUserModuleProvider() != null){
            ProviderManager.getInstance().getUserModuleProvider().updateUserInfoByToken();
        }
        //判断是否需要更新
        checkAppUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to this screen can load the ad
        // again.
        AdSwitchManger.loadInteractionAd(true, SwitchKeyUtils.getAdStatus(), UserInfoUtils.getInstance().isVip(), this, NewInteractionAdTag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dispose != null) dispose.dispose();
    }

    private void applyPhoneStatePermission() {
        // Runtime permission requests exist only from Android 6.0; before that, permissions are
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            boolean granted = rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE);
            if (granted) {
                return;
            }
            // The request is made only when PermissionTimeUtil allows it, and the request time is
            // saved right afterwards for that check to use.
            if (PermissionTimeUtil.checkIsShowApplyPermission()) {
                dispose = rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                        .subscribe(aBoolean -> {

                        });
                PermissionTimeUtil.savePermissionApplyTime();
            }
        }
    }
}
