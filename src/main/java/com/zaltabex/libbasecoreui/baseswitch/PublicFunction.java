/*
 * Gates paid features on the saved user's VIP flag and, when access is refused, can route the user
 * onward with ARouter.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

public class PublicFunction {

    /**
     * Purchase check for a paid feature (position 1 = video lessons, 2 = piano tools; both need
     * VIP). True only for a VIP user. Anyone else, when show is true, is sent to sign in (when
     * signed out) or to the open-VIP screen.
     */
    public static boolean checkCanUsedByPosition(int position, boolean show) {
        // VIP status is checked before show is read, so a VIP user is never navigated anywhere.
        if (UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        // With show false, the call is a silent check that only returns false.
        if (show) {
            if (UserInfoUtils.getInstance().isLogin()) {
                ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            }
        }
        return false;
    }
}
