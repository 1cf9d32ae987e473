/*
 * Keeps the time of the last phone-state permission request in MMKV and compares it with the
 * current wall clock; the check reads whatever savePermissionApplyTime last wrote.
 */
package com.zaltabex.module_host.utils;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * Limits the phone-state permission request to once every 48 hours.
 */
public class PermissionTimeUtil {

    private static final String KEY_APPLY_TIME = "base_permission_apply_time";
    /**
     * 48 × 60 × 60 × 1000 = 172,800,000 ms.
     */
    private static final long INTERVAL_MS = 48L * 60 * 60 * 1000;

    /**
     * True when the request was never made or the last one is 48 hours or more ago.
     */
    public static boolean checkIsShowApplyPermission() {
        long last = MmkvUtils.get(KEY_APPLY_TIME, Long.valueOf(0L));
        // A key that was never saved reads as the 0 default and allows the request. A saved time
        // ahead of the clock gives a negative difference and blocks the request until the clock
        // catches up.
        return last <= 0 || System.currentTimeMillis() - last >= INTERVAL_MS;
    }

    public static void savePermissionApplyTime() {
        MmkvUtils.put(KEY_APPLY_TIME, System.currentTimeMillis());
    }
}
