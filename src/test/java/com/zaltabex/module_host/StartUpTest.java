/*
 * Checks two start-up effects of MainActivity. The user is signed in as non-VIP while the record
 * under TOKEN in SignInService is made VIP, so a VIP result after launch shows the user was
 * reloaded. No update dialog appears while the latest version name is 1.0.0. After it is raised to
 * 1.0.10, a direct checkAppUpdate() call must show one.
 */
package com.zaltabex.module_host;

import com.zaltabex.appstore.AppStoreStandIn;
import com.zaltabex.libbasecoreui.user.*;
import com.zaltabex.module_user.signin.SignInService;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;

public class StartUpTest extends AppTestCase {

    @Test
    public void startRefreshesTheUserThroughTheProviderAndOffersOnlyANewerVersion() {
        signIn(false);
        UserInfoEntity onServer = SignInService.findUserByToken(TOKEN);
        onServer.getUserInfo().setVip(true);
        SignInService.addUserForTest(onServer);
        AppStoreStandIn.setLatestVersionNameForTest("1.0.0");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            assertTrue(UserInfoUtils.getInstance().isVip());
            assertNull(ShadowDialog.getLatestDialog());

            // The test expects 1.0.10 to count as newer than the installed version, while 1.0.0
            // did not.
            AppStoreStandIn.setLatestVersionNameForTest("1.0.10");
            c.get().checkAppUpdate();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
