/*
 * Walks the VIP purchase screen, reached through a binding on the content view's first child. A
 * guest pressing subscribe goes to LoginActivity. Once signed in, choosing the second plan changes
 * the price and choosing the second payment channel moves the selection mark. A subscribe that is
 * not paid toasts and changes nothing. Only after PayStandIn.setPaidForTest(true) does subscribe
 * make the user VIP and finish the screen.
 */
package com.zaltabex.module_user.activity;

import android.view.View;
import android.view.ViewGroup;

import com.zaltabex.lib_paysdk.PayStandIn;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.databinding.ActivityOpenVipBinding;
import com.zaltabex.module_user.signin.LoginActivity;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

public class OpenVipActivityTest extends AppTestCase {

    @Test
    public void choosePlanAndChannelThenSubscribeEndsUnpaidUnlessTheBillingPays() throws Exception {
        registerRoutes();
        OpenVipActivity activity = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        ActivityOpenVipBinding b = ActivityOpenVipBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        b.tvSubscribe.performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity());

        // Sign-in happens after the screen is built, so subscribe has to check sign-in state on
        // each click.
        signIn(false);
        assertEquals("18", b.tvPayMoney.getText().toString());
        b.vipRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Plan 0 is preselected at 18. Clicking plan 1 shows 45, so the price follows the selected
        // row.
        assertEquals("45", b.tvPayMoney.getText().toString());
        assertEquals(View.VISIBLE, b.ivBtnWXpaySel.getVisibility());
        b.ivBtnZfbPay.performClick();
        assertEquals(View.INVISIBLE, b.ivBtnWXpaySel.getVisibility());
        assertEquals(View.VISIBLE, b.ivBtnZfbPaySel.getVisibility());
        b.tvSubscribe.performClick();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // A payment that does not complete must leave the user non-VIP and the screen open for
        // another try.
        assertFalse(UserInfoUtils.getInstance().isVip() || activity.isFinishing());

        PayStandIn.setPaidForTest(true);
        b.tvSubscribe.performClick();
        assertTrue(UserInfoUtils.getInstance().isVip() && activity.isFinishing());
    }
}
