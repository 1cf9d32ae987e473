/*
 * Opens the "mine" tab in MainActivity and checks its header for guest, signed-in and VIP users.
 * Each header is read from the name text, the hint drawable and which VIP row is visible. The
 * header must refresh on each user EventBus event and on resume, and turning off SwitchKeyUtils'
 * pay status hides the VIP rows. Clear-cache deletes only files older than the click, then shows a
 * toast after a delay. assertOpens, clickInLatestDialog and toastText are public static helpers
 * that SettingsFragmentTest also imports.
 */
package com.zaltabex.module_user.fragment;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.OpenVipActivity;
import com.zaltabex.module_user.databinding.FragmentUserMineBinding;
import com.zaltabex.module_user.signin.*;
import com.zaltabex.testing.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import static com.zaltabex.lib_data.constants.EventBusConstants.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class UserMineFragmentTest extends AppTestCase {

    /**
     * Set by openMineTab() and kept so tests can pause and resume the activity and reach its cache
     * directory. Any test using it must call openMineTab() first.
     */
    private ActivityController<MainActivity> controller;

    private FragmentUserMineBinding openMineTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.nav_bottom)).setSelectedItemId(R.id.userMineFragment);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        // The binding is read from the fragment itself, so the assertions see the views the
        // fragment updates.
        return ((UserMineFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding;
    }

    private static void assertHeader(FragmentUserMineBinding b, String name, int hintRes, int openVip, int vipMember) {
        assertEquals(name, b.tvUserName.getText().toString());
        assertEquals(hintRes, shadowOf(b.tvUserHint.getDrawable()).getCreatedFromResId());
        assertEquals(openVip, b.stVipContainer.getVisibility());
        assertEquals(vipMember, b.stVipContainer1.getVisibility());
    }

    public static void assertOpens(View row, Class<?> screen) {
        row.performClick();
        assertEquals(screen.getName(), nextStartedActivity());
    }

    public static void clickInLatestDialog(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case. The
        // exact comparison below then clicks only views whose whole text equals it.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (text.contentEquals(((TextView) v).getText())) v.performClick();
        // Runs any work the click posted, such as dismissing the dialog, before the caller checks
        // its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toastText() {
        // Reads the message TextView from the toast's view, so the latest toast must have one.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void guestHeaderGoesToLoginAndEveryUserEventRefreshesTheHeader() throws Exception {
        registerRoutes();
        FragmentUserMineBinding b = openMineTab();
        assertHeader(b, "游客", R.mipmap.button_wdl, View.VISIBLE, View.INVISIBLE);
        assertOpens(b.userInfoContainer, LoginActivity.class);
        assertOpens(b.stVipContainer, LoginActivity.class);
        int[] codes = {REGISTER_SUCCESS, LOGIN_OUT, LOGIN_SUCCESS, DELETE_USER, UPDATE_USER_INFO};
        // Even steps sign in and odd steps log out, before the event is posted. For example,
        // REGISTER_SUCCESS after sign-in must show 用户中心, and LOGIN_OUT after logout must show 游客.
        // Every one of the five codes must therefore trigger a refresh.
        for (int i = 0; i < codes.length; i++) {
            if (i % 2 == 0) signIn(false); else UserInfoUtils.getInstance().logout();
            EventBus.getDefault().post(new EventEntity(codes[i]));
            assertEquals(i % 2 == 0 ? "用户中心" : "游客", b.tvUserName.getText().toString());
        }
    }

    @Test
    public void signedInAndVipHeadersOpenTheirRoutesAndPaySwitchOffHidesThem() throws Exception {
        registerRoutes();
        signIn(false);
        FragmentUserMineBinding b = openMineTab();
        assertHeader(b, "用户中心", R.mipmap.button_ydl, View.VISIBLE, View.INVISIBLE);
        assertOpens(b.userInfoContainer, UserInfoActivity.class);
        assertOpens(b.stVipContainer, OpenVipActivity.class);

        signIn(true);
        // Nothing is posted here, so the pause/resume cycle is what makes the header re-read the
        // VIP state.
        controller.pause().resume();
        assertHeader(b, "用户中心", R.mipmap.button_ydl, View.INVISIBLE, View.VISIBLE);
        assertOpens(b.stVipContainer1, OpenVipActivity.class);

        // With pay status off, both VIP rows and the user info row are hidden whatever the user's
        // VIP state.
        SwitchKeyUtils.setPayStatus(false);
        controller.pause().resume();
        assertHeader(b, "用户中心", R.mipmap.button_ydl, View.INVISIBLE, View.INVISIBLE);
        assertEquals(View.GONE, b.userInfoContainer.getVisibility());
    }

    @Test
    public void clearCacheAsksThenEmptiesFilesOlderThanTheClickAndToasts() throws Exception {
        FragmentUserMineBinding b = openMineTab();
        long now = System.currentTimeMillis();
        File cache = controller.get().getCacheDir();
        // One file sits in a subfolder, so clearing must reach nested files. The other is dated a
        // minute ahead of the click and must survive, which shows the cut-off is the time of the
        // click.
        File oldFile = new File(cache, "d/old"), newFile = new File(cache, "new");
        assertTrue(oldFile.getParentFile().mkdirs() && oldFile.createNewFile() && newFile.createNewFile());
        oldFile.setLastModified(now - 60_000);
        newFile.setLastModified(now + 60_000);

        b.stClearCache.performClick();
        clickInLatestDialog("取消");
        assertTrue(oldFile.exists());

        b.stClearCache.performClick();
        clickInLatestDialog("确定");
        // Right after confirming, the files are already gone but the dialog stays up with no
        // toast. Only after 1500 ms of looper time is the dialog dismissed and the success toast
        // shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(oldFile.exists());
        assertTrue(newFile.exists());
        assertNull(ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("清理成功", toastText());
    }
}
