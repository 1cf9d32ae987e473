/*
 * Sets the status bar colour from a hex string on Lollipop and later; it does nothing on earlier
 * versions or for a null activity.
 */
package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MyStatusBarUtils {

    /**
     * Colours the status bar ("#AARRGGBB" or "#RRGGBB"). A fully transparent colour also asks for
     * dark status-bar icons (the light-status-bar flag), since the page shows through.
     */
    public static void setStatusBar(Activity activity, String colorHex) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // parseColor throws IllegalArgumentException on a string it cannot parse.
        int color = Color.parseColor(colorHex);
        Window window = activity.getWindow();
        // Clearing translucency and enabling bar backgrounds is needed for setStatusBarColor to
        // take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Color.alpha(color) == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // The flag is only added, never cleared, so dark icons remain after a later call with
            // an opaque colour.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
