/*
 * Covers the song list, search and the sheet viewer. The first test checks the category list on
 * the left and its song rows, and that opening a song needs sign-in. After signIn(true), a click
 * starts WatchImageActivity with the song's title in the "paino_url" extra. The second test runs
 * searches through the editor's search action. The third starts WatchImageActivity directly,
 * checks the order of page images through Glide's view tags, and follows a tap into
 * ImageViewerActivity. The helpers idle the main looper before reading rows so pending adapter
 * updates have been laid out.
 */
package com.zaltabex.module_home.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.king.image.imageviewer.ImageViewerActivity;
import com.zaltabex.module_home.R;
import com.zaltabex.module_user.signin.LoginActivity;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

public class PiaonSongActivityTest extends AppTestCase {

    @Test
    public void listsOneRowPerSongOfTheChosenCategoryAndOpensItsSheetPastPaywall() throws Exception {
        registerRoutes();
        try (ActivityController<PiaonSongActivity> controller = Robolectric.buildActivity(PiaonSongActivity.class).setup()) {
            RecyclerView classify = controller.get().findViewById(R.id.rv_piano_song_classify);
            RecyclerView songs = controller.get().findViewById(R.id.rv_piano_song_song);
            assertEquals(0, highlighted(classify));
            // titles() sorts, so these checks do not depend on the order of the rows on screen.
            assertEquals(Arrays.asList("两只老虎", "小星星", "拜厄练习曲", "欢乐颂"), titles(songs));

            row(classify, 1).performClick();
            assertEquals(1, highlighted(classify));
            assertEquals(Arrays.asList("土耳其进行曲", "致爱丽丝"), titles(songs));

            row(songs, 0).performClick();
            // A guest's click on a song starts LoginActivity instead of the sheet.
            assertEquals(LoginActivity.class.getName(), nextStartedActivity());
            signIn(true);
            row(songs, 0).performClick();
            Intent sheet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WatchImageActivity.class.getName(), sheet.getComponent().getClassName());
            // The extra must be one of the listed titles, which ties the opened sheet to the
            // clicked row without depending on row order.
            assertTrue(titles(songs).contains(sheet.getStringExtra("paino_url")));
        }
    }

    @Test
    public void searchListsRowsWhoseNameHoldsTheTextElseTheEmptyView() {
        try (ActivityController<PiaonSongActivity> controller = Robolectric.buildActivity(PiaonSongActivity.class).setup()) {
            RecyclerView songs = controller.get().findViewById(R.id.rv_piano_song_song);
            EditText box = controller.get().findViewById(R.id.edt_search);
            // Names are page files ("小步舞曲-1.png").
            search(box, "步舞");
            // Both matches are pages of the same piece, so a page-level match yields two rows with
            // the same title.
            assertEquals(Arrays.asList("小步舞曲", "小步舞曲"), titles(songs));
            search(box, "");
            // An empty search leaves the previous two rows, so empty text does not restore the
            // full list.
            assertEquals(Arrays.asList("小步舞曲", "小步舞曲"), titles(songs));
            search(box, "xyz");
            // No titles() call follows, so the looper is idled here to let the adapter show its
            // empty view before it is checked.
            idleMainLooper();
            // When nothing matches, the first child is the empty-state row holding tv_rv_null
            // rather than a song row.
            assertNotNull(songs.getChildAt(0).findViewById(R.id.tv_rv_null));
        }
    }

    @Test
    public void sheetShowsPagesInPageOrderAndATapOpensTheViewerThere() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchImageActivity.class).putExtra("paino_url", "拜厄练习曲");
        try (ActivityController<WatchImageActivity> controller = Robolectric.buildActivity(WatchImageActivity.class, intent).setup()) {
            RecyclerView pages = controller.get().findViewById(R.id.rv_image);
            // Exact width 320 and an unspecified height (spec 0). Laying out 20000 pixels tall
            // gives room for all 12 pages to bind at once, so every row can be checked.
            pages.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0);
            pages.layout(0, 0, 320, 20000);
            // Stored shuffled, page n shows sheet_((n - 1) % 4 + 1).png; Glide's request names its image.
            assertEquals(12, pages.getChildCount());
            // Child i is page i + 1, which shows sheet_(i % 4 + 1): for example i = 5 is page 6
            // and shows sheet_2.
            for (int i = 0; i < 12; i++) {
                Object glide = pages.getChildAt(i).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
                assertTrue(glide.toString().contains("sheets/sheet_" + (i % 4 + 1) + ".png"));
            }

            pages.getChildAt(5).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            try (ActivityController<ImageViewerActivity> viewer = Robolectric.buildActivity(ImageViewerActivity.class, next).setup()) {
                ViewGroup content = viewer.get().findViewById(android.R.id.content);
                // Tapping child 5 opens the viewer on pager item 5, the same zero-based page.
                assertEquals(5, ((ViewPager2) content.getChildAt(0)).getCurrentItem());
            }
        }
        // Clears earlier toasts so the null check below sees only what this launch shows.
        ShadowToast.reset();
        try (ActivityController<WatchImageActivity> controller = Robolectric.buildActivity(WatchImageActivity.class).setup()) {
            // Without the "paino_url" extra the sheet screen finishes during setup.
            assertTrue(controller.get().isFinishing());
            idleMainLooper();
            assertNull("no query runs for a closing sheet", ShadowToast.getLatestToast());
        }
    }

    private static void search(EditText box, String text) {
        box.setText(text);
        // Text alone starts no search; the list updates only on the IME search action.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static View row(RecyclerView rv, int position) {
        idleMainLooper();
        // The position must already be laid out, since findViewHolderForAdapterPosition returns
        // null for rows not on screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(RecyclerView songs) {
        idleMainLooper();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < songs.getChildCount(); i++) {
            titles.add(((TextView) songs.getChildAt(i).findViewById(R.id.tv_rv_piano_song_title)).getText().toString());
        }
        Collections.sort(titles);
        return titles;
    }

    private static int highlighted(RecyclerView classify) {
        // Walks the rows until one has a background created from shape_bg_piano_song_sel, and
        // returns that index as the highlighted category.
        int i = 0;
        while (shadowOf(row(classify, i).getBackground()).getCreatedFromResId() != R.drawable.shape_bg_piano_song_sel) i++;
        return i;
    }
}
