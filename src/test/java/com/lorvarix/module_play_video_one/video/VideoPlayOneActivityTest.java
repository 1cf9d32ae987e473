/*
 * Tests VideoPlayOneActivity, which is opened with a WatchVideosBean parcel and a category name.
 * Tests reach it the way a home category button does, through Companion.playOneVideos, and take
 * the started intent from the shadow application. The WatchVideosDataBase singleton supplies the
 * expected lessons and also receives collect changes, so the assertions compare the player's
 * address and the DAO's collects against rows read from it. One test plants a file in the video
 * cache under the name VideoCacheFileNameGenerator gives a source, to show that the player prefers
 * the cached copy. Another reopens the database to check that collect flags are stored.
 */
package com.lorvarix.module_play_video_one.video;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.module_play_video.R;
import com.lorvarix.module_play_video_one.adapter.VideoSelectAdapter;
import com.lorvarix.module_play_video_one.db.WatchDao;
import com.lorvarix.module_play_video_one.db.WatchVideosBean;
import com.lorvarix.module_play_video_one.db.WatchVideosDataBase;
import com.lorvarix.module_play_video_one.model.HomePageModel;
import com.lorvarix.module_play_video_one.utils.VideoCacheFileNameGenerator;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoPlayOneActivityTest extends AppTestCase {

    @Test
    public void playsTheLessonListsItsCategoryAndFlipsItsCollect() throws Exception {
        // Signs in as VIP and installs media info before the intent is produced.
        Intent intent = openedFromHomeButton("乐理和弦");
        // The bean sent is the first row of the category, so its oss_file is what must play.
        WatchVideosBean lesson = intent.getParcelableExtra(VideoPlayOneActivity.VIDEO_BEAN);
        try (ActivityController<VideoPlayOneActivity> controller = Robolectric.buildActivity(VideoPlayOneActivity.class, intent).setup()) {
            VideoPlayOneActivity player = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("乐理和弦 第1课 三和弦的构成", ((TextView) player.findViewById(R.id.tvVideoName)).getText().toString());
            VideoView videoView = player.findViewById(R.id.videoView);
            // No cache file exists for this lesson, so the remote oss_file itself is expected as
            // the address.
            assertEquals(lesson.getOss_file(), url(videoView));
            assertTrue(videoView.isPlaying());
            VideoSelectAdapter episodes = (VideoSelectAdapter) ((RecyclerView) player.findViewById(R.id.rvSelectView)).getAdapter();
            assertEquals(3, episodes.getItemCount());
            // Hands the adapter the very list it already holds; the count must stay 3, so an
            // update given its own list must not lose its items.
            episodes.updateData(episodes.getVideoList());
            assertEquals(3, episodes.getItemCount());

            ImageView collect = player.findViewById(R.id.ivCollection);
            WatchDao dao = WatchVideosDataBase.getInstance().watchDao();
            // toastText idles the main looper first, so a toast posted by the click is visible.
            collect.performClick();
            assertEquals("收藏成功！", toastText());
            assertEquals(R.mipmap.icon_collection_02, shadowOf(collect.getDrawable()).getCreatedFromResId());
            // After collecting, the first row the DAO returns from getcollects must be the lesson
            // now playing.
            assertEquals(lesson.getId(), dao.getcollects().get(0).getId());

            collect.performClick();
            assertEquals("取消收藏！", toastText());
            assertEquals(R.mipmap.icon_collection_01, shadowOf(collect.getDrawable()).getCreatedFromResId());
            assertTrue(dao.getcollects().isEmpty());
        }
    }

    @Test
    public void withoutALessonItToastsAndCloses() {
        // Built with no intent at all, so there is no VIDEO_BEAN extra.
        try (ActivityController<VideoPlayOneActivity> controller = Robolectric.buildActivity(VideoPlayOneActivity.class).setup()) {
            assertEquals("视频为空！", toastText());
            assertTrue(controller.get().isFinishing());
        }
    }

    @Test
    public void anEpisodeTapPlaysItsSourceFromTheCacheWhenThereAndCollectTakesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Read before the activity opens, so the test can name a cache file for episode 1 and know
        // each episode's source.
        List<WatchVideosBean> episodes = WatchVideosDataBase.getInstance().watchDao().getByKind("练耳旋律");
        // The path is the app cache dir, then "video-cache/", then the generator's name for
        // episode 1's oss_file; the player is expected to find this exact file.
        File cached = new File(app.getCacheDir(), "video-cache/" + new VideoCacheFileNameGenerator().generate(episodes.get(1).getOss_file()));
        // mkdirs returns true only if it creates the directory, so the assertion also requires
        // that no earlier state left it behind.
        assertTrue(cached.getParentFile().mkdirs());
        // Only the file's presence matters; a single byte keeps it non-empty.
        Files.write(cached.toPath(), new byte[]{1});
        try (ActivityController<VideoPlayOneActivity> controller =
                     Robolectric.buildActivity(VideoPlayOneActivity.class, openedFromHomeButton("练耳旋律")).setup()) {
            VideoPlayOneActivity player = controller.get();
            VideoView videoView = player.findViewById(R.id.videoView);
            RecyclerView list = player.findViewById(R.id.rvSelectView);
            assertEquals(episodes.get(0).getOss_file(), url(videoView));

            tap(list, 1);
            // Episode 1 has a cached file, so the player must be given its file URI instead of the
            // remote source.
            assertEquals(Uri.fromFile(cached).toString(), url(videoView));
            tap(list, 3);
            // Episode 3 has no cached file, so it plays its oss_file directly.
            assertEquals(episodes.get(3).getOss_file(), url(videoView));
            // Collect applies to the episode tapped last, not the one the activity was opened
            // with.
            player.findViewById(R.id.ivCollection).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(episodes.get(3).getId(), WatchVideosDataBase.getInstance().watchDao().getcollects().get(0).getId());
        }
    }

    @Test
    public void aCollectIsKeptWhenTheDatabaseOpensAgainAndItsCategoryRowHasIt() {
        WatchVideosBean lesson = WatchVideosDataBase.getInstance().watchDao().getByKind("乐理初级").get(1);
        // The bean's flag is set to true before it goes to cancelCollectionVideo; the test expects
        // the stored row to come back collected.
        lesson.setCollect(true);
        new HomePageModel().cancelCollectionVideo(RuntimeEnvironment.getApplication(), lesson);
        // create yields a separate database object, so this read does not go through the singleton
        // used above.
        WatchVideosDataBase reopened = WatchVideosDataBase.create();
        List<WatchVideosBean> category = reopened.watchDao().getByKind("乐理初级");
        // The list is already read into memory, so closing the second instance here loses nothing.
        reopened.close();
        assertEquals(3, category.size());
        // Only index 1 of the three rows may be collected; its neighbours keep false.
        assertEquals(Arrays.asList(false, true, false),
                Arrays.asList(category.get(0).isCollect(), category.get(1).isCollect(), category.get(2).isCollect()));
    }

    private static void tap(RecyclerView list, int position) {
        // Lays out 1920 pixels high so rows up to position 3 have view holders before the click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** ToastUtils shows its text in its own view. */
    private static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** What a 首页 category button sends for a VIP user; every address plays a minute. */
    private static Intent openedFromHomeButton(String category) {
        // VIP status must be set before playOneVideos runs, because the start happens inside that
        // call.
        signIn(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        WatchVideosBean first = WatchVideosDataBase.getInstance().watchDao().getByKind(category).get(0);
        VideoPlayOneActivity.Companion.playOneVideos(app, first, category);
        // getNextStartedActivity removes and returns the intent playOneVideos started, which the
        // caller then builds the activity from.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String url(VideoView videoView) throws Exception {
        Field url = BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(videoView);
    }
}
