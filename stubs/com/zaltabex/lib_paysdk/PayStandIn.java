// Stand-in for the billing SDK (WeChat Pay / Alipay): no payment can be made here, so every payment ends unpaid unless a test makes it pay.
package com.zaltabex.lib_paysdk;

import android.app.Activity;

public class PayStandIn {

    public interface PayCallback {
        void onResult(boolean paid, String message);
    }

    private static boolean paidForTest;

    /**
     * Pays priceCents for planName through channel ("wechat" or "alipay") and answers at once.
     */
    public static void pay(Activity activity, String planName, int priceCents, String channel, PayCallback callback) {
        if (paidForTest) {
            callback.onResult(true, "支付成功");
        } else {
            callback.onResult(false, "支付未完成");
        }
    }

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }
}
