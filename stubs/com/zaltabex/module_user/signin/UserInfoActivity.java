// Stand-in for the user-info screen (route /usermodule/route/USER_INFO_ACTIVITY): shows the signed-in user as UserInfoUtils keeps it.
package com.zaltabex.module_user.signin;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfo;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

@Route(path = "/usermodule/route/USER_INFO_ACTIVITY")
public class UserInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("用户中心");
        title.setTextSize(22);
        root.addView(title);

        UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
        UserInfo info = entity == null ? null : entity.getUserInfo();
        if (info == null) {
            addLine(root, "未登录");
        } else {
            addLine(root, "昵称：" + (info.getNickname() == null ? "" : info.getNickname()));
            addLine(root, "注册时间：" + (info.getCreate_time() == null ? "" : info.getCreate_time()));
            addLine(root, "会员状态：" + (info.isVip() ? "VIP会员" : "非会员"));
        }

        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(v -> finish());
        root.addView(close);

        setContentView(root);
    }

    private void addLine(LinearLayout root, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        line.setTextSize(15);
        line.setPadding(0, root.getPaddingTop() / 2, 0, 0);
        root.addView(line);
    }
}
