/*
 * Tests checkCanUsedByPosition: it returns true only for a VIP user. For anyone else it returns
 * false, and when the second argument is true it opens LoginActivity if nobody is signed in, or
 * OpenVipActivity if the user is signed in without VIP. With a false second argument it starts
 * nothing. setPayStatus(false) shows that the switch does not let non-VIP users through.
 */
package com.zaltabex.libbasecoreui;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.module_user.activity.OpenVipActivity;
import com.zaltabex.module_user.signin.LoginActivity;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;

import static com.zaltabex.libbasecoreui.baseswitch.PublicFunction.checkCanUsedByPosition;
import static org.junit.Assert.*;

public class PaywallTest extends AppTestCase {

    @Test
    public void onlyVipPassesWhateverTheSwitchesOthersGoToLoginThenOpenVip() throws Exception {
        // Routes must be registered so that nextStartedActivity can report the class each call
        // opens.
        registerRoutes();
        SwitchKeyUtils.setPayStatus(false);
        // A false second argument refuses without navigating anywhere.
        assertFalse(checkCanUsedByPosition(1, false));
        assertNull(nextStartedActivity());
        assertFalse(checkCanUsedByPosition(2, true));
        assertEquals(LoginActivity.class.getName(), nextStartedActivity());
        signIn(false);
        assertFalse(checkCanUsedByPosition(1, true));
        assertEquals(OpenVipActivity.class.getName(), nextStartedActivity());
        signIn(true);
        // For a VIP user both positions pass and nothing is started.
        assertTrue(checkCanUsedByPosition(1, true) && checkCanUsedByPosition(2, true));
        assertNull(nextStartedActivity());
    }
}
