/*
 * Base for the library's activities that adds an in-app update check. checkAppUpdate compares the
 * store's latest version name with this app's, ranking dotted names numerically through
 * compareVersion and versionPart. It shows a CommonTipsDialog only when the store's version is
 * newer.
 */
package com.zaltabex.libbasecoreui.mvp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.appstore.AppStoreStandIn;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;

public class BaseActivity extends AppCompatActivity {

    /**
     * Kept so that a repeated check dismisses the dialog already shown before replacing it.
     */
    private CommonTipsDialog updateDialog;

    /**
     * Asks the app store for its newest version and offers it when it is newer than this app.
     */
    public void checkAppUpdate() {
        String latest = AppStoreStandIn.getLatestVersionName(this);
        if (TextUtils.isEmpty(latest)) {
            return;
        }
        String current;
        try {
            // versionName can be null; compareVersion then treats the current version as all
            // zeros, so any latest version with a nonzero part wins.
            current = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (compareVersion(latest, current) <= 0) {
            return;
        }
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        updateDialog = new CommonTipsDialog(this, "发现新版本 " + latest + "，是否更新？");
        // These listeners dismiss explicitly, because a listener that has been set stops
        // CommonTipsDialog from dismissing on its own.
        updateDialog.setCancelListener(v -> updateDialog.dismiss());
        updateDialog.setConfirmListener(v -> {
            updateDialog.dismiss();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException ignored) {
                // no app store on this device
            }
        });
        updateDialog.show();
    }

    /**
     * Compares dotted version names part by part as numbers ("1.2.10" > "1.2.9").
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        // Missing parts count as 0, so "1.2" equals "1.2.0" and "2" is newer than "1.9.9".
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long va = i < pa.length ? versionPart(pa[i]) : 0;
            long vb = i < pb.length ? versionPart(pb[i]) : 0;
            if (va != vb) {
                return va > vb ? 1 : -1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        // Non-digits are dropped: "3-beta" reads as 3 and "1a2" as 12. A part with no digits, or
        // one too long for a long, reads as 0.
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
