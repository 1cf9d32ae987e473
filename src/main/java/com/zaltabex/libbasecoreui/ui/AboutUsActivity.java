/*
 * Fills a fixed layout on create: the application label from the manifest goes into the name view,
 * and the version name, formatted through ui_about_version, goes into the version view.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * 关于我们: the app's name and version, as the package manager reports them.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_about_us);
        PackageManager pm = getPackageManager();
        TextView tvName = findViewById(R.id.ui_tv_about_name);
        tvName.setText(getApplicationInfo().loadLabel(pm));
        // Starts empty so that a failed package lookup still formats, showing an empty version.
        String versionName = "";
        try {
            versionName = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // our own package is always installed
        }
        TextView tvVersion = findViewById(R.id.ui_tv_about_version);
        // getString with an argument formats the resource string with versionName, as
        // String.format does.
        tvVersion.setText(getString(R.string.ui_about_version, versionName));
    }
}
