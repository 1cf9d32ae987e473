/*
 * Drives the metronome screen with fake time and reads state out of its private fields by
 * reflection. The manager's HandlerThread and SoundPool are pulled from the activity's
 * mMetronomeManager. Each sample advances the main looper, drains the beat thread's looper, and
 * drains the main looper again, then reads the view's currentBeatIndex. The test covers play/pause
 * icons, the beat sequence at two tempos, which sound plays on the first beat, and that destroying
 * the activity ends the beat thread.
 */
package com.zaltabex.module_home.activity;

import android.media.SoundPool;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.zaltabex.module_home.R;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

public class PianoMetronomeActivityTest extends AppTestCase {

    private PianoMetronomeActivity activity;
    /**
     * Shared by the test and beats(). It must be set before beats() runs, since beats() idles this
     * thread's looper.
     */
    private HandlerThread beatThread;

    @Test
    public void beatsRunOneToNAccentingOneAtTheBarsTempoUntilStopped() throws Exception {
        ActivityController<PianoMetronomeActivity> controller = Robolectric.buildActivity(PianoMetronomeActivity.class).setup();
        activity = controller.get();
        Object manager = field(activity, "mMetronomeManager");
        beatThread = (HandlerThread) field(manager, "mThread");
        ShadowSoundPool sounds = shadowOf((SoundPool) field(manager, "soundPool"));
        View play = activity.findViewById(R.id.btn_play);

        play.performClick(); // 120 bpm (500 ms a beat), 4 beats
        assertEquals(R.drawable.ic_pause, shadowOf(play.getBackground()).getCreatedFromResId());
        // At 500 ms a beat, samples at 0, 500, 1000, 1500 and 2000 ms read 1, 2, 3, 4, 1: a
        // four-beat bar that wraps back to 1.
        assertEquals(Arrays.asList(1, 2, 3, 4, 1), beats(500, 5));
        play.performClick();
        assertEquals(R.drawable.ic_play, shadowOf(play.getBackground()).getCreatedFromResId());
        // After pause the index reads 0 at every sample, so stopping clears the highlight and
        // schedules no more beats.
        assertEquals(Arrays.asList(0, 0, 0), beats(500, 3));

        drag(activity.findViewById(R.id.sb_bpm), 60);
        // The sequence below runs 1, 2, 3 then wraps to 1, so setting sb_vol to 3 gives three
        // beats a bar.
        drag(activity.findViewById(R.id.sb_vol), 3);
        play.performClick();
        // 60 bpm: a beat a second, the highlight off in between.
        assertEquals(Arrays.asList(1, 0, 2, 0, 3, 0, 1), beats(500, 7));
        // beats 1 accented
        assertEquals(4, sounds.getResourcePlaybacks(R.raw.white6).size());
        // Across both runs, first beats sound white6 twice in 1,2,3,4,1 and twice in 1,2,3,1, for
        // 4 in total. The other beats sound white1 3 + 2 = 5 times.
        assertEquals(5, sounds.getResourcePlaybacks(R.raw.white1).size());

        controller.pause().stop().destroy();
        // Destroying the activity must quit the beat thread. The join waits at most a second, so a
        // thread that never quits fails isAlive() instead of hanging the test.
        beatThread.join(1000);
        assertFalse(beatThread.isAlive());
    }

    /** The view's highlighted beat now and after each further ms. */
    private List<Integer> beats(long ms, int count) throws Exception {
        List<Integer> beats = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The first sample is taken without advancing time, so the list starts with the state
            // right after the click.
            idleMainLooper(i == 0 ? 0 : ms, TimeUnit.MILLISECONDS);
            // Beats are posted to the manager's own thread. Its looper is drained first, then the
            // main looper, so any update it posts to the view has run before the index is read.
            shadowOf(beatThread.getLooper()).idle();
            idleMainLooper();
            beats.add((Integer) field(activity.findViewById(R.id.metronomeview), "currentBeatIndex"));
        }
        return beats;
    }

    private static void drag(SeekBar bar, int value) {
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // Maps value linearly from [min, max] onto the track between the paddings. For example,
        // with min 0, max 200 and a 400-pixel track, value 60 lands 120 px in from the left
        // padding.
        float x = bar.getPaddingLeft() + width * (value - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
        // Checks that the progress landed exactly on the value, so a rounding slip in the touch
        // position fails here rather than later.
        assertEquals(value, bar.getProgress());
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
