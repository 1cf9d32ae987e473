/*
 * Tests MetronomeManager's beat timing with Robolectric's paused main looper as the clock. Beats
 * reported to the listener are put into a blocking queue. next polls that queue for up to a
 * second, giving -1 if nothing came, then idles the metronome HandlerThread's looper so the
 * following beat is scheduled; after first advances the main clock by a given number of
 * milliseconds. A stop is reported as beat 0. Each test makes a new manager and releases it
 * afterwards.
 */
package com.tallerio.metronome.metronome_util;

import android.media.SoundPool;
import android.os.HandlerThread;
import android.os.Looper;

import com.zaltabex.testing.AppTestCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MetronomeManagerTest extends AppTestCase {

    /**
     * A blocking queue, because the listener can be called from the metronome thread while the
     * test thread waits on it.
     */
    private final BlockingQueue<Integer> beats = new LinkedBlockingQueue<>();
    private MetronomeManager metronome;

    @Before
    public void create() {
        metronome = new MetronomeManager(RuntimeEnvironment.getApplication());
        metronome.setOnCurrentBeatListener(beats::add);
    }

    @After
    public void release() {
        metronome.release();
    }

    @Test
    public void playBeatsAtTheTempoWithTheAccentOnBeatOneAndStopReportsZero() throws Exception {
        metronome.setBeatNum(3);
        metronome.play();
        assertEquals(1, next());
        assertEquals(1, metronome.getMetronomeState());
        // Beats 500 ms apart: at the default tempo each after(500) yields the next beat.
        assertEquals(2, after(500));
        // The queued beat keeps the old delay; the next waits 1000 ms.
        metronome.setBpm(60);
        assertEquals(3, after(500));
        // Trace with 3 beats: beat 3 still came 500 ms after beat 2 at the old delay; at 60 bpm
        // the next needs 1000 ms, so 500 ms gives -1 and another 500 ms gives beat 1.
        assertEquals(-1, after(500));
        assertEquals(1, after(500));
        ShadowSoundPool pool = shadowOf((SoundPool) field("soundPool"));
        // Beats 1, 2, 3, 1 were played: the two beat-1s used white6 and beats 2 and 3 used white1.
        assertEquals(2, pool.getResourcePlaybacks(R.raw.white6).size());
        assertEquals(2, pool.getResourcePlaybacks(R.raw.white1).size());

        metronome.stop();
        assertEquals(0, next());
        assertEquals(0, metronome.getMetronomeState());
        // After stop, even 2 s of clock time produces no beat.
        assertEquals(-1, after(2000));
    }

    @Test
    public void toggleStartsAndStopsBeatChangeRestartsCountingAndReleaseEndsIt() throws Exception {
        metronome.togglePlay();
        assertEquals(1, next());
        assertEquals(2, after(500));
        metronome.setBeatNum(2);
        // With a bar of 2, the beat after 2 comes out as 1 and counting then repeats 2, 1.
        assertEquals(1, after(500));
        assertEquals(2, after(500));
        assertEquals(1, after(500));
        // Toggling while playing stops and reports 0; toggling again starts over at beat 1.
        metronome.togglePlay();
        assertEquals(0, next());
        metronome.togglePlay();
        assertEquals(1, next());

        metronome.release();
        // After release, a second of clock time must bring no beat, and the VolumChangeReciever
        // must no longer be registered with the application.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(beats.poll(1, TimeUnit.SECONDS));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(w -> w.broadcastReceiver instanceof MetronomeManager.VolumChangeReciever));
    }

    private int after(long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return next();
    }

    private Object field(String name) throws Exception {
        Field field = MetronomeManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(metronome);
    }

    private int next() throws Exception {
        Integer beat = beats.poll(1, TimeUnit.SECONDS);
        // Let the metronome thread play and queue the next beat before the test goes on.
        shadowOf(((HandlerThread) field("mThread")).getLooper()).idle();
        return beat == null ? -1 : beat;
    }
}
