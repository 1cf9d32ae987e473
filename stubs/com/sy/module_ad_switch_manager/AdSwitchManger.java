// Stand-in for the ad switch manager (ad network SDK): no ad network is present, so it only decides and logs.
package com.sy.module_ad_switch_manager;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;

public class AdSwitchManger {

    public static void loadInteractionAd(boolean isNew, boolean adStatus, boolean isVip, Activity activity, String tag) {
        if (isVip || !adStatus) {
            LogUtils.d(tag, "interaction ad skipped: " + (isVip ? "VIP user" : "ad switch off"));
            return;
        }
        LogUtils.i(tag, "no ad network present: no " + (isNew ? "new " : "") + "interaction ad for "
                + activity.getClass().getSimpleName());
    }
}
