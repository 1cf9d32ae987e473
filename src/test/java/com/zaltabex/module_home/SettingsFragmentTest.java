/*
 * Opens the settings destination inside MainActivity and checks where each row leads. The feedback
 * row's target depends on SwitchKeyUtils' feedback type: OneFeedbackActivity by default,
 * TwoFeedbackActivity after type 2 is set. It then plants a cache file dated a minute in the past
 * and expects clear-cache, confirmed through the dialog helper shared with UserMineFragmentTest,
 * to delete it.
 */
package com.zaltabex.module_home;

import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.feedback.*;
import com.zaltabex.libbasecoreui.ui.*;
import com.zaltabex.module_home.databinding.FragmentSettingsBinding;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import static com.zaltabex.module_user.fragment.UserMineFragmentTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SettingsFragmentTest extends AppTestCase {

    @Test
    public void rowsOpenTheirScreensAndClearCacheEmptiesTheCacheFolder() throws Exception {
        registerRoutes();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            NavHostFragment host = (NavHostFragment) c.get().getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_container);
            host.getNavController().navigate(R.id.settingsFragment);
            shadowOf(Looper.getMainLooper()).idle();
            // After the idle, the nav host's primary navigation fragment is the settings screen.
            // Its root view is bound to the generated binding so each row can be clicked by name.
            FragmentSettingsBinding b = FragmentSettingsBinding.bind(
                    host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
            assertOpens(b.stUserFeedBack, OneFeedbackActivity.class);
            // The same row is clicked again after the switch, so the row must pick its target from
            // the feedback type at click time.
            SwitchKeyUtils.setFeedbackType(2);
            assertOpens(b.stUserFeedBack, TwoFeedbackActivity.class);
            assertOpens(b.stAboutUs, AboutUsActivity.class);
            assertOpens(b.stContactServer, CustomerServiceActivity.class);
            assertOpens(b.stAllAgreement, PrivacySettingActivity.class);

            File old = new File(c.get().getCacheDir(), "old.tmp");
            // Both calls must succeed, or the file would not exist or be backdated. The
            // one-minute-old timestamp puts it before the click, which is the cut-off the
            // clear-cache step uses.
            assertTrue(old.createNewFile() && old.setLastModified(System.currentTimeMillis() - 60_000));
            b.stClearCache.performClick();
            clickInLatestDialog("确定");
            assertFalse(old.exists());
        }
    }
}
