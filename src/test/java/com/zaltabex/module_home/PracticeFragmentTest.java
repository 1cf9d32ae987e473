/*
 * Drives the practice tab inside MainActivity to check which of its three entries are gated. The
 * song entry always opens PiaonSongActivity. The free-play and metronome entries send a guest to
 * LoginActivity and open their screens only after signIn(true). The practice and beat views are
 * looked up once and clicked both before and after sign-in, so the gate is expected to be checked
 * at click time rather than when the tab is built.
 */
package com.zaltabex.module_home;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaltabex.module_home.activity.PianoMetronomeActivity;
import com.zaltabex.module_home.activity.PianoPracticeActivity;
import com.zaltabex.module_home.activity.PiaonSongActivity;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_user.signin.LoginActivity;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

public class PracticeFragmentTest extends AppTestCase {

    @Test
    public void songListIsFreeWhileFreePlayAndMetronomeNeedVip() throws Exception {
        registerRoutes();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            BottomNavigationView nav = activity.findViewById(R.id.nav_bottom);
            // Index 1 of the bottom menu is the practice tab. The looper must be idled so the
            // navigation commits and the tab's views exist before findViewById looks them up.
            nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
            idleMainLooper();
            View practice = activity.findViewById(R.id.iv_home_piano_practice);
            View beat = activity.findViewById(R.id.iv_home_piano_beat);

            activity.findViewById(R.id.iv_home_piano_song).performClick();
            assertEquals(PiaonSongActivity.class.getName(), nextStartedActivity());
            practice.performClick();
            assertEquals(LoginActivity.class.getName(), nextStartedActivity());
            beat.performClick();
            assertEquals(LoginActivity.class.getName(), nextStartedActivity());

            // Nothing is rebuilt after signing in. The same view instances must now open their
            // activities, so each click handler has to read the sign-in and VIP state on every
            // click.
            signIn(true);
            practice.performClick();
            assertEquals(PianoPracticeActivity.class.getName(), nextStartedActivity());
            beat.performClick();
            assertEquals(PianoMetronomeActivity.class.getName(), nextStartedActivity());
        }
    }
}
