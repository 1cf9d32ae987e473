/*
 * Reads and writes three switches through MmkvUtils, each under its own key; until a value has
 * been stored, each getter returns its default.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * Remote switches, kept in MmkvUtils. Defaults: ads on, feedback type 1, pay on.
 */
public class SwitchKeyUtils {

    /**
     * Each key must keep one value type, because reading it with getBoolean or getInt throws
     * ClassCastException when another type was stored.
     */
    private static final String KEY_AD_STATUS = "base_switch_ad_status";
    private static final String KEY_FEEDBACK_TYPE = "base_switch_feedback_type";
    private static final String KEY_PAY_STATUS = "base_switch_pay_status";

    public static boolean getAdStatus() {
        return MmkvUtils.get(KEY_AD_STATUS, Boolean.TRUE);
    }

    /**
     * 1 or 2 picks the feedback screen; any other value opens none.
     */
    public static int getFeedbackType() {
        return MmkvUtils.get(KEY_FEEDBACK_TYPE, Integer.valueOf(1));
    }

    public static void setFeedbackType(int type) {
        MmkvUtils.put(KEY_FEEDBACK_TYPE, type);
    }

    public static boolean getPayStatus() {
        return MmkvUtils.get(KEY_PAY_STATUS, Boolean.TRUE);
    }

    public static void setPayStatus(boolean on) {
        MmkvUtils.put(KEY_PAY_STATUS, on);
    }
}
