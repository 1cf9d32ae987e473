/*
 * Sets a fixed layout and does nothing else. @Route registers the screen with ARouter under that
 * path, so callers open it by the path string, which must match exactly.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * 用户协议与隐私政策: the policy text, scrolling.
 */
@Route(path = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
public class PrivacySettingActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_privacy);
    }
}
