/*
 * Tests the home list inside MainActivity. A VIP user's tap on a lesson row or a category button
 * opens VideoPlayOneActivity with that lesson's bean, and a non-VIP tap opens only
 * OpenVipActivity. shownList drains the main looper and lays out rv_video so rows exist.
 * startedLesson pops the next started intent, checks that it targets the player, and returns its
 * VIDEO_BEAN parcel.
 */
package com.zaltabex.module_home;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.module_play_video_one.db.WatchVideosBean;
import com.lorvarix.module_play_video_one.video.VideoPlayOneActivity;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_user.activity.OpenVipActivity;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTestCase {

    @Test
    public void forAVipEachLessonAndCategoryButtonOpensThePlayerOnItsLesson() {
        signIn(true);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            RecyclerView lessons = shownList(activity);
            // Two rows are shown, and the first carries a lesson title from the 练耳旋律 category.
            assertEquals(2, lessons.getAdapter().getItemCount());
            assertEquals("练耳旋律 第2课 三度跳进旋律", rowTitle(lessons, 0));

            // Row 1 is lesson id 3.
            lessons.findViewHolderForAdapterPosition(1).itemView.performClick();
            // The player's episode list is the name it is opened with: the lesson's category.
            assertEquals("练耳旋律", VideoPlayOneActivity.Companion.getVideoKind());
            assertEquals(3, startedLesson().getId());

            // 乐理初级, 乐理和弦, 乐理音程, 练耳有声, 练耳听辨, 练耳旋律: the first lesson of each
            int[] buttons = {R.id.ylcj, R.id.ylhx, R.id.ylyc, R.id.leys, R.id.letb, R.id.lexl};
            // Paired with buttons by index: each button opens the lesson with the id at the same
            // index, for example ylcj opens 5 and lexl opens 1.
            int[] firstLessons = {5, 8, 11, 14, 17, 1};
            for (int i = 0; i < buttons.length; i++) {
                activity.findViewById(buttons[i]).performClick();
                assertEquals(firstLessons[i], startedLesson().getId());
            }
        }
    }

    @Test
    public void withoutVipATapTakesThePaywallAndNothingPlays() throws Exception {
        registerRoutes();
        signIn(false);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            shownList(controller.get()).findViewHolderForAdapterPosition(0).itemView.performClick();
            // Exactly one activity is started, the paywall; the player must not follow it.
            assertEquals(OpenVipActivity.class.getName(), nextStartedActivity());
            assertNull(nextStartedActivity());
        }
    }

    private static RecyclerView shownList(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_video);
        list.measure(0, 0);
        // Without layout no view holders are bound and the row lookups return null.
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String rowTitle(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    private static WatchVideosBean startedLesson() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayOneActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra(VideoPlayOneActivity.VIDEO_BEAN);
    }
}
