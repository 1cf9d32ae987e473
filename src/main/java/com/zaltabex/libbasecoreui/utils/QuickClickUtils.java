/*
 * One static timestamp is shared by all callers, so a click on one view within 500 ms of an
 * accepted click on another view counts as fast.
 */
package com.zaltabex.libbasecoreui.utils;

import android.os.SystemClock;

public class QuickClickUtils {

    private static final long MIN_CLICK_INTERVAL_MS = 500;
    private static long lastClickTime = -1;

    /**
     * True when called again within 500 ms of the last accepted click; such a click does not
     * move the time of the last accepted one.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // For example, with clicks at 1000, 1300 and 1600 ms, the second is fast and the third,
        // 600 ms after the first, is accepted.
        if (lastClickTime >= 0 && now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
