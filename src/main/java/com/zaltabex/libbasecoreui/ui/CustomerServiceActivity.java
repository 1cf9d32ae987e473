/*
 * Shows a fixed layout whose e-mail view copies the ui_service_email string to the clipboard and
 * confirms with a toast; start opens the screen from any context.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * 联系客服: the service e-mail and working hours. Tapping the e-mail copies it to the clipboard.
 */
public class CustomerServiceActivity extends BaseActivity {

    public static void start(Context context) {
        // A null context is ignored rather than causing a failure.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_customer_service);
        findViewById(R.id.ui_tv_service_email).setOnClickListener(v -> copyEmail());
    }

    private void copyEmail() {
        String email = getString(R.string.ui_service_email);
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        if (clipboard == null) {
            return;
        }
        // The new clip replaces the current primary clip. ui_service_email_label is only its
        // description label; the copied text is the address.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.ui_service_email_label), email));
        Toast.makeText(this, R.string.ui_service_copied, Toast.LENGTH_SHORT).show();
    }
}
