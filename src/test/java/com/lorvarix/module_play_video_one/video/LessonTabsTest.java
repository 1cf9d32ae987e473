/*
 * Robolectric tests of the collection and history lesson tabs, and of the screens that the
 * HistoryVideoActivity and CollectionVideoActivity companions show. Lessons come from
 * WatchVideosDataBase and are started through VideoPlayOneActivity. The player is built by hand
 * from the Intent the app recorded and its collect button is clicked, then the tab's list is
 * polled until it reaches the expected row count. Helpers peek at a started Intent before
 * startedLesson consumes it, so one start can be both checked and launched.
 */
package com.lorvarix.module_play_video_one.video;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.module_play_video.R;
import com.lorvarix.module_play_video_one.db.WatchVideosBean;
import com.lorvarix.module_play_video_one.db.WatchVideosDataBase;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_user.signin.LoginActivity;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LessonTabsTest extends AppTestCase {

    @Test
    public void aLessonCollectedInThePlayerIsListedUnderCollectionUntilUncollected() throws Exception {
        signIn(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            RecyclerView lessons = openTab(main.get(), R.id.collectionVideoActivity);
            // The collection tab starts with no rows.
            assertEquals(0, lessons.getAdapter().getItemCount());

            // Takes the first lesson of kind 乐理音程 and starts it with lesson.getKind_fst() as the
            // category argument.
            WatchVideosBean lesson = WatchVideosDataBase.getInstance().watchDao().getByKind("乐理音程").get(0);
            VideoPlayOneActivity.Companion.playOneVideos(main.get(), lesson, lesson.getKind_fst());
            flipCollectInThePlayerAndReturn(main, lesson.getId());
            waitForRows(lessons, 1);

            // Tapping the collected row starts the player again, and the second flip uncollects
            // the lesson, so the list drops back to 0.
            tap(lessons, 0);
            flipCollectInThePlayerAndReturn(main, lesson.getId());
            waitForRows(lessons, 0);
        }
    }

    @Test
    public void aHistoryLessonSendsGuestsToSignInAndOpensForVipWithItsOwnCategory() throws Exception {
        registerRoutes();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            RecyclerView lessons = openTab(main.get(), R.id.historyVideoActivity);
            // The history tab lists 19 lessons.
            waitForRows(lessons, 19);
            // As a guest, tapping row 3 starts only LoginActivity; the assertNull after it shows
            // nothing else was started.
            tap(lessons, 3);
            assertEquals(LoginActivity.class.getName(), nextStartedActivity());
            assertNull(nextStartedActivity());

            signIn(true);
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
            // After signIn(true), the same row starts VideoPlayOneActivity for lesson id 4.
            tap(lessons, 3);
            // The Intent is peeked before startedLesson consumes it, so the same Intent can build
            // the player.
            Intent intent = shadowOf(main.get()).peekNextStartedActivity();
            assertEquals(4, startedLesson(main).getId());
            try (ActivityController<VideoPlayOneActivity> player = Robolectric.buildActivity(VideoPlayOneActivity.class, intent).setup()) {
                // 练耳旋律 has 4 lessons.
                assertEquals(4, ((RecyclerView) player.get().findViewById(R.id.rvSelectView)).getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void theCompanionsShowTheirScreenOverTheCallersAndBackLeavesIt() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Each companion call shows its screen over MainActivity's content. Back then removes
            // the collection screen and leaves the history screen shown.
            HistoryVideoActivity.Companion.showCollection(main.get());
            waitForRows(shown(main, HistoryVideoActivity.class), 19);
            CollectionVideoActivity.Companion.showCollection(main.get());
            waitForRows(shown(main, CollectionVideoActivity.class), 0);
            main.get().getOnBackPressedDispatcher().onBackPressed();
            shown(main, HistoryVideoActivity.class);
        }
    }

    private static RecyclerView shown(ActivityController<MainActivity> main, Class<?> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        // The screen on top is the fragment found at android.R.id.content, and isShown checks that
        // its view is actually visible.
        Fragment top = main.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(screen, top.getClass());
        assertTrue(top.getView().isShown());
        return top.getView().findViewById(R.id.rvVideoListView2);
    }

    private static void flipCollectInThePlayerAndReturn(ActivityController<MainActivity> main, int lessonId) {
        Intent intent = shadowOf(main.get()).peekNextStartedActivity();
        assertEquals(lessonId, startedLesson(main).getId());
        // MainActivity is paused and stopped while the player runs and restarted afterwards, as
        // when an activity goes behind another.
        main.pause().stop();
        try (ActivityController<VideoPlayOneActivity> player = Robolectric.buildActivity(VideoPlayOneActivity.class, intent).setup()) {
            // The episode list is the lesson's own category (乐理音程: 3 lessons).
            assertEquals(3, ((RecyclerView) player.get().findViewById(R.id.rvSelectView)).getAdapter().getItemCount());
            // One click flips the lesson's collected state, and the caller then waits for the new
            // row count.
            player.get().findViewById(R.id.ivCollection).performClick();
            player.pause().stop();
        }
        main.restart().resume();
    }

    private static WatchVideosBean startedLesson(ActivityController<MainActivity> main) {
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(VideoPlayOneActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra(VideoPlayOneActivity.VIDEO_BEAN);
    }

    private static RecyclerView openTab(MainActivity activity, int tab) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_bottom)).setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rvVideoListView2);
    }

    /** Room's flows answer from a background thread, then through the main looper. */
    private static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        // Polls up to 200 times, 10 ms apart (about 2 s in all), idling the looper each time so
        // results posted from Room's thread are delivered. The final assert reports the actual
        // count if it never matched.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    private static void tap(RecyclerView list, int position) {
        // Lays the list out 10000 px tall so the holder at the given position exists before it is
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
