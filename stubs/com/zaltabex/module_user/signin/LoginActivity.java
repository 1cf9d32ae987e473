// Stand-in for the sign-in screen (route /usermodule/route/USER_LOGIN): there is no sign-in service in this build, so it only says so.
package com.zaltabex.module_user.signin;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

@Route(path = "/usermodule/route/USER_LOGIN")
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("登录");
        title.setTextSize(22);
        root.addView(title);

        TextView message = new TextView(this);
        message.setText("此版本暂不支持登录（没有登录服务）");
        message.setTextSize(15);
        message.setPadding(0, pad, 0, pad);
        root.addView(message);

        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(v -> finish());
        root.addView(close);

        setContentView(root);
    }
}
