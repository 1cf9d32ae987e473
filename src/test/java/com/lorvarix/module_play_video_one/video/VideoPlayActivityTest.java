/*
 * Drives VideoPlayActivity under Robolectric with intents shaped like its callers' extras, then
 * checks what the screen shows and plays. Each test builds the activity through setup and drains
 * the main looper so posted work has run. It then reads the title view, the episode and
 * recommendation adapters, the latest toast, and the player's address, which is read by
 * reflection. A @Before hook gives every media source a length so the shadow player can prepare
 * and report playing. Helpers lay lists out so view holders exist and pull toast text from the
 * toast's own view.
 */
package com.lorvarix.module_play_video_one.video;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.module_play_video.R;
import com.lorvarix.module_play_video_one.adapter.VideoSelectPositionAdapter;
import com.zaltabex.testing.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoPlayActivityTest extends AppTestCase {

    private static final String URL = "https://media.zaltabex.com/videos/";

    @Before
    public void everyVideoPlaysForAMinute() {
        // MediaInfo takes a duration of 60000 ms and a preparation delay of 0, so any source
        // prepares at once; without a provider the shadow player has no media info for the address
        // it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void playsTheVideoListsItsEpisodesAndRecommendationsAndCollectsIt() throws Exception {
        // the extras that CollectionVideoFragment and PlayHistoryFragment send
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("videoId", "iqy_v_0003").putExtra("videoName", "第3课")
                .putExtra("playListId", "iqy_m_217742214").putExtra("recommendPid", "tx_0_0xr2q2jc5msrs1d");
        try (ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup()) {
            VideoPlayActivity player = controller.get();
            // Drains tasks queued on the main looper during setup, so loaded data and the start of
            // playback are in place before anything is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("第3课", ((TextView) player.findViewById(R.id.tvVideoName)).getText().toString());
            VideoView videoView = player.findViewById(R.id.videoView);
            // The expected address is the base plus the videoId plus ".mp4", so "iqy_v_0003" gives
            // "…/iqy_v_0003.mp4".
            assertEquals(URL + "iqy_v_0003.mp4", url(videoView));
            assertTrue(videoView.isPlaying());

            // Without measure and layout the RecyclerView binds no rows and
            // findViewHolderForAdapterPosition returns null.
            RecyclerView episodes = laidOut(player.findViewById(R.id.rvSelectView));
            assertEquals(12, episodes.getAdapter().getItemCount());
            // Adapter position 2 is labelled "3", one more than the position, and it is the
            // selected row because the intent asked for iqy_v_0003.
            TextView third = episodes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvPosition);
            assertEquals("3", third.getText().toString());
            assertTrue(episodes.findViewHolderForAdapterPosition(2).itemView.isSelected());
            assertEquals(5, player.<RecyclerView>findViewById(R.id.rvRecommendView).getAdapter().getItemCount());

            ImageView collect = player.findViewById(R.id.ivCollection);
            // The first click is expected to collect and the second to undo it; each toast and the
            // drawable's source resource (icon_collection_02, then icon_collection_01) show which
            // state the icon is in.
            collect.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("收藏成功！", toast());
            assertEquals(R.mipmap.icon_collection_02, shadowOf(collect.getDrawable()).getCreatedFromResId());
            collect.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("取消收藏！", toast());
            assertEquals(R.mipmap.icon_collection_01, shadowOf(collect.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void anEpisodeOrARecommendationTapPlaysItUnderItsOwnTitle() throws Exception {
        // the extras that VideoListFragment sends: no videoName
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("videoId", "iqy_v_0001")
                .putExtra("playListId", "iqy_m_217742214").putExtra("recommendPid", "tx_0_0xr2q2jc5msrs1d");
        try (ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup()) {
            VideoPlayActivity player = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            TextView name = player.findViewById(R.id.tvVideoName);
            VideoView videoView = player.findViewById(R.id.videoView);
            // This intent carries no videoName, so the title shown here comes from the video's own
            // data.
            assertEquals("钢琴入门第1课 认识钢琴键盘", name.getText().toString());

            RecyclerView episodes = laidOut(player.findViewById(R.id.rvSelectView));
            // The click goes to the tvPosition label inside row 8, and both the title and the
            // address must switch to episode 9.
            episodes.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.tvPosition).performClick();
            assertEquals("钢琴入门第9课 C大调音阶", name.getText().toString());
            assertEquals(URL + "iqy_v_0009.mp4", url(videoView));

            RecyclerView recommended = laidOut(player.findViewById(R.id.rvRecommendView));
            recommended.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertEquals("钢琴演奏《天空之城》", name.getText().toString());
            assertEquals(URL + "tx_v_0002.mp4", url(videoView));
            // Playing a recommendation leaves no episode selected, which the adapter reports as
            // -1.
            assertEquals(-1, ((VideoSelectPositionAdapter) episodes.getAdapter()).getSelectPosition());
        }
    }

    @Test
    public void anUnknownVideoToastsAndCloses() {
        // A videoId that matches no video; the activity must toast and finish instead of playing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoId", "none");
        try (ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("视频为空！", toast());
            assertTrue(controller.get().isFinishing());
        }
    }

    /** ToastUtils shows its text in its own view. */
    private static String toast() {
        // ShadowToast.getLatestToast is null when no toast was shown, so a missing toast fails
        // here with a NullPointerException rather than returning an empty string.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A spec of 0 is UNSPECIFIED in both directions; a 10000-pixel height is enough to bind
        // every row the tests touch, up to position 8.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    private static String url(VideoView videoView) throws Exception {
        // mUrl is a private field of BaseVideoView holding the address the view was last given,
        // which has no public getter used here.
        Field url = BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(videoView);
    }
}
