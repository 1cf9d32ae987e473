/*
 * Robolectric tests that drive MainActivity's navigation graph to the video list, collection and
 * history screens, tap grid cells and check the Intents the app starts. A further test calls
 * PlayVideoModel.loadVideoList directly. The helpers open, tap and tapLater share one pattern:
 * make the change, idle the main looper so posted work runs, then read the result. tap consumes
 * the next started activity, so each assertion sees only what its own tap started.
 */
package com.lorvarix.module_play_video_one.fragment;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.module_play_video.R;
import com.lorvarix.module_play_video_one.model.PlayVideoModel;
import com.lorvarix.module_play_video_one.utils.RandomUtils;
import com.lorvarix.module_play_video_one.video.VideoPlayActivity;
import com.zaltabex.lib_data.entity.db.VideoInfoEntity;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VideoListsTest extends AppTestCase {

    @Test
    public void thePlaylistGridOpensTheVideoRouteAndIgnoresAFastSecondTap() throws Exception {
        registerRoutes();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            RecyclerView grid = open(main.get(), R.id.videoListFragment);
            // The playlist grid holds 12 videos. The see-count label is compared with
            // RandomUtils.getSeeCount for the same id, so that call must return the same value
            // each time for one id.
            assertEquals(12, grid.getAdapter().getItemCount());
            TextView see = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSeeCount);
            assertEquals(RandomUtils.getSeeCount("iqy_v_0001") + "人看过", see.getText().toString());

            // Cell 0 opens VideoPlayActivity with the video id, its playlist id and the
            // recommended playlist id as extras.
            Intent intent = tap(grid, 0);
            assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("iqy_v_0001", intent.getStringExtra("videoId"));
            assertEquals("iqy_m_217742214", intent.getStringExtra("playListId"));
            assertEquals("tx_0_0xr2q2jc5msrs1d", intent.getStringExtra("recommendPid"));

            // A tap on cell 1 straight after the tap on cell 0 starts nothing. After 600 ms of
            // looper time the same cell opens iqy_v_0002.
            assertNull(tap(grid, 1));
            assertEquals("iqy_v_0002", tapLater(grid, 1).getStringExtra("videoId"));
        }
    }

    @Test
    public void collectionAndHistoryListTheVideosCollectedAndPlayedInThePlayer() throws Exception {
        registerRoutes();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            assertEquals(0, open(main.get(), R.id.collectionVideoFragment).getAdapter().getItemCount());
            assertEquals(0, open(main.get(), R.id.playHistoryFragment).getAdapter().getItemCount());
            // Robolectric records started activities without launching them, so this Intent is
            // later used to build the player by hand.
            Intent fromList = tap(open(main.get(), R.id.videoListFragment), 1);

            // MainActivity is paused and stopped while the player runs, and restarted and resumed
            // afterwards.
            main.pause().stop();
            // Gives every media source a 60 000 ms length for the shadow media player.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
            try (ActivityController<VideoPlayActivity> player = Robolectric.buildActivity(VideoPlayActivity.class, fromList).setup()) {
                player.get().findViewById(R.id.ivCollection).performClick();
                Thread.sleep(5); // history is ordered by the play's wall-clock time
                RecyclerView episodes = player.get().findViewById(R.id.rvSelectView);
                // The episode list is measured and laid out by hand so the holder at position 4
                // exists to be clicked.
                episodes.measure(0, 0);
                episodes.layout(0, 0, 1080, 200);
                // Playing this episode adds a second history row, which the assertions below
                // expect as iqy_v_0005.
                episodes.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tvPosition).performClick();
                player.pause().stop();
            }
            main.restart().resume();

            RecyclerView collected = open(main.get(), R.id.collectionVideoFragment);
            assertEquals(1, collected.getAdapter().getItemCount());
            assertEquals("iqy_v_0002", tapLater(collected, 0).getStringExtra("videoId"));
            RecyclerView history = open(main.get(), R.id.playHistoryFragment);
            // History lists the newest play first: iqy_v_0005 at 0, then iqy_v_0002 at 1.
            assertEquals(2, history.getAdapter().getItemCount());
            assertEquals("iqy_v_0005", tapLater(history, 0).getStringExtra("videoId"));
            assertEquals("iqy_v_0002", tapLater(history, 1).getStringExtra("videoId"));
            // the 收藏 and 历史 tabs show the same rows in their video grids
            assertEquals(1, open(main.get(), R.id.collectionVideoActivity).getAdapter().getItemCount());
            assertEquals(2, open(main.get(), R.id.historyVideoActivity).getAdapter().getItemCount());
        }
    }

    @Test
    public void aPlaylistLoadStopsAtItsCountAndKeepsToItsPlaylist() {
        PlayVideoModel model = new PlayVideoModel();
        // Idling the main looper delivers the posted result to the LiveData before getValue reads
        // it.
        model.loadVideoList("iqy_m_217742214", 3, model.getVideoListData());
        shadowOf(Looper.getMainLooper()).idle();
        List<VideoInfoEntity> list = model.getVideoListData().getValue();
        assertEquals(3, list.size());
        assertEquals("iqy_v_0001", list.get(0).vid);
        assertEquals("iqy_v_0003", list.get(2).vid);
        // Asking for 50 from this playlist returns 5, so the count acts as an upper bound.
        model.loadVideoList("tx_0_0xr2q2jc5msrs1d", 50, model.getVideoListData());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, model.getVideoListData().getValue().size());
    }

    /** Navigates MainActivity's nav graph to the destination and returns its laid-out video grid. */
    private static RecyclerView open(MainActivity activity, int destination) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.zaltabex.module_host.R.id.nav_host_fragment_container);
        host.getNavController().navigate(destination);
        // Idling runs the navigation's fragment transaction before the destination's view is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = host.getChildFragmentManager().getPrimaryNavigationFragment()
                .requireView().findViewById(R.id.rvVideoListView);
        grid.measure(0, 0);
        // A 10000 px tall layout binds every row, so findViewHolderForAdapterPosition can find any
        // of the 12 cells.
        grid.layout(0, 0, 1080, 10000);
        return grid;
    }

    /** Taps a cell after the fast-click interval has passed. */
    private static Intent tapLater(RecyclerView grid, int position) {
        // Robolectric's paused looper moves SystemClock forward by the idled time, not by wall
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return tap(grid, position);
    }

    /** Taps a cell and returns the activity that the app started, or null. */
    private static Intent tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the Intent it returns; null means the tap started
        // nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
