/*
 * Starts MainActivity, checks that the nav host first shows HomeFragment, then selects each of the
 * five bottom-menu items. After each selection, the host's primary navigation fragment must be an
 * instance of the listed class, have a view and be resumed. Titles and screens are kept in two
 * parallel arrays indexed by menu position, and the menu must be exactly as long as they are.
 */
package com.zaltabex.module_host;

import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.module_play_video_one.video.CollectionVideoActivity;
import com.lorvarix.module_play_video_one.video.HistoryVideoActivity;
import com.zaltabex.module_home.HomeFragment;
import com.zaltabex.module_home.PracticeFragment;
import com.zaltabex.module_user.fragment.UserMineFragment;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {

    @Test
    public void startsOnHomeAndEachOfTheFiveTabsShowsItsScreen() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            MainActivity activity = controller.get();
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_container);
            assertTrue(current(host) instanceof HomeFragment);

            Menu menu = ((BottomNavigationView) activity.findViewById(R.id.nav_bottom)).getMenu();
            String[] titles = {"首页", "练琴", "收藏", "历史", "我的"};
            Class<?>[] screens = {HomeFragment.class, PracticeFragment.class, CollectionVideoActivity.class,
                    HistoryVideoActivity.class, UserMineFragment.class};
            assertEquals(titles.length, menu.size());
            BottomNavigationView nav = activity.findViewById(R.id.nav_bottom);
            // Walking from the last item to the first means every selection moves away from the
            // tab shown just before. The first pick leaves home, and home comes last after the
            // other four, so no selection reselects the current tab.
            for (int i = menu.size() - 1; i >= 0; i--) {
                assertEquals(titles[i], menu.getItem(i).getTitle().toString());
                nav.setSelectedItemId(menu.getItem(i).getItemId());
                shadowOf(Looper.getMainLooper()).idle();
                Fragment shown = current(host);
                // The title is the assertion message, so a failure names the tab that showed the
                // wrong screen.
                assertTrue(titles[i], screens[i].isInstance(shown));
                assertNotNull(shown.getView());
                // The looper idle above must let the transaction reach RESUMED, not only create
                // the view.
                assertTrue(shown.isResumed());
            }
        }
    }

    /**
     * The nav host swaps destinations in its child manager, and the primary navigation fragment
     * there is the destination currently on screen.
     */
    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
