/*
 * Presses the piano keyboard view by touch and checks the PCM each press writes to an AudioTrack.
 * A Robolectric AudioTrack listener collects every written buffer, and the listener is removed in
 * finally so it cannot leak into other tests. Each buffer is scored at the C4 and C#4 frequencies
 * by a single-bin Fourier sum. The pressed note must carry more than ten times the power of its
 * neighbour.
 */
package com.zaltabex.module_home.activity;

import android.view.MotionEvent;
import android.view.View;

import com.zaltabex.module_home.R;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PianoPracticeActivityTest extends AppTestCase {

    @Test
    public void eachPressedKeySoundsItsOwnPitch() {
        List<byte[]> written = new ArrayList<>();
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> written.add(data);
        ShadowAudioTrack.addAudioDataListener(listener);
        try (ActivityController<PianoPracticeActivity> controller = Robolectric.buildActivity(PianoPracticeActivity.class).setup()) {
            // 14 white keys from C4; C#4 sits over the C4|D4 line.
            View keyboard = controller.get().findViewById(R.id.pianokeyboard);
            // With 14 white keys, key is one white-key width. The first press is at the middle of
            // the first key and low (0.9 of the height), below the black keys. The second is on
            // the first boundary and high (0.3), where only the black key lies.
            float key = keyboard.getWidth() / 14f;
            press(keyboard, key / 2, keyboard.getHeight() * 0.9f);
            press(keyboard, key, keyboard.getHeight() * 0.3f);
            // One buffer per press, so each DOWN/UP pair must produce exactly one write.
            assertEquals(2, written.size());
            assertTrue(power(written.get(0), 261.63) > 10 * power(written.get(0), 277.18));
            assertTrue(power(written.get(1), 277.18) > 10 * power(written.get(1), 261.63));
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }

    private static void press(View keyboard, float x, float y) {
        keyboard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Power at hz of the first 0.2 s of 16-bit PCM at 22050 Hz. */
    private static double power(byte[] pcm, double hz) {
        double re = 0, im = 0;
        for (int i = 0; i < 4410; i++) {
            // Rebuilds each little-endian 16-bit sample: the low byte is masked to 0–255, and the
            // high byte keeps its sign through the shift and the short cast.
            double sample = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            re += sample * Math.cos(2 * Math.PI * hz * i / 22050);
            im += sample * Math.sin(2 * Math.PI * hz * i / 22050);
        }
        // Squared magnitude of the correlation with a sine and cosine at hz over 4410 samples,
        // which is 0.2 s at 22050 Hz. A tone at hz scores far above one a semitone away.
        return re * re + im * im;
    }
}
