// Stand-in for the piano keyboard library's PianoKeyBoard: two octaves from C4, drawn in code, each touched key sounds.
package com.gs.pianokeyboardlibrary.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import com.gs.pianokeyboardlibrary.sound.SoundPlayManager;

import java.util.HashSet;
import java.util.Set;

public class PianoKeyBoard extends View {

    /** MIDI number of the lowest key (C4). */
    private static final int FIRST_NOTE = 60;
    private static final int OCTAVES = 2;
    private static final int WHITE_KEYS = 7 * OCTAVES;
    /** Semitone offsets of the white keys within an octave, C D E F G A B. */
    private static final int[] WHITE_OFFSETS = {0, 2, 4, 5, 7, 9, 11};
    /** Semitone offsets of the black keys within an octave and the white key each one sits after. */
    private static final int[] BLACK_OFFSETS = {1, 3, 6, 8, 10};
    private static final int[] BLACK_AFTER_WHITE = {0, 1, 3, 4, 5};
    private static final float BLACK_WIDTH = 0.6f;
    private static final float BLACK_HEIGHT = 0.62f;

    private final Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pressedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /** Notes held down right now, and which note each touching pointer holds. */
    private final Set<Integer> pressedNotes = new HashSet<>();
    private final SparseIntArray noteByPointer = new SparseIntArray();

    private SoundPlayManager soundPlayManager;

    public PianoKeyBoard(Context context) {
        this(context, null);
    }

    public PianoKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        whitePaint.setColor(Color.WHITE);
        blackPaint.setColor(Color.BLACK);
        pressedPaint.setColor(Color.rgb(0x7E, 0xC8, 0xF5));
        linePaint.setColor(Color.DKGRAY);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f);
    }

    public void setSoundPlayManager(SoundPlayManager soundPlayManager) {
        this.soundPlayManager = soundPlayManager;
    }

    /** Lets go of every key and of the sound manager. */
    public void release() {
        pressedNotes.clear();
        noteByPointer.clear();
        soundPlayManager = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float keyWidth = (float) getWidth() / WHITE_KEYS;
        float height = getHeight();
        for (int i = 0; i < WHITE_KEYS; i++) {
            whiteKeyRect(i, keyWidth, height);
            canvas.drawRect(rect, pressedNotes.contains(whiteNote(i)) ? pressedPaint : whitePaint);
            canvas.drawRect(rect, linePaint);
        }
        for (int octave = 0; octave < OCTAVES; octave++) {
            for (int j = 0; j < BLACK_OFFSETS.length; j++) {
                blackKeyRect(octave, j, keyWidth, height);
                int note = FIRST_NOTE + 12 * octave + BLACK_OFFSETS[j];
                canvas.drawRect(rect, pressedNotes.contains(note) ? pressedPaint : blackPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                int note = noteAt(event.getX(index), event.getY(index));
                if (note >= 0) {
                    noteByPointer.put(pointerId, note);
                    pressedNotes.add(note);
                    if (soundPlayManager != null) {
                        soundPlayManager.play(note);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                // fall through
            case MotionEvent.ACTION_POINTER_UP:
                int held = noteByPointer.get(pointerId, -1);
                noteByPointer.delete(pointerId);
                if (held >= 0 && noteByPointer.indexOfValue(held) < 0) {
                    pressedNotes.remove(held);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                noteByPointer.clear();
                pressedNotes.clear();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The MIDI note of the key under (x, y), black keys first since they lie on top; -1 outside the keys. */
    private int noteAt(float x, float y) {
        float keyWidth = (float) getWidth() / WHITE_KEYS;
        float height = getHeight();
        for (int octave = 0; octave < OCTAVES; octave++) {
            for (int j = 0; j < BLACK_OFFSETS.length; j++) {
                blackKeyRect(octave, j, keyWidth, height);
                if (rect.contains(x, y)) {
                    return FIRST_NOTE + 12 * octave + BLACK_OFFSETS[j];
                }
            }
        }
        for (int i = 0; i < WHITE_KEYS; i++) {
            whiteKeyRect(i, keyWidth, height);
            if (rect.contains(x, y)) {
                return whiteNote(i);
            }
        }
        return -1;
    }

    private static int whiteNote(int whiteIndex) {
        return FIRST_NOTE + 12 * (whiteIndex / 7) + WHITE_OFFSETS[whiteIndex % 7];
    }

    private void whiteKeyRect(int whiteIndex, float keyWidth, float height) {
        rect.set(whiteIndex * keyWidth, 0, (whiteIndex + 1) * keyWidth, height);
    }

    private void blackKeyRect(int octave, int blackIndex, float keyWidth, float height) {
        float centre = (7 * octave + BLACK_AFTER_WHITE[blackIndex] + 1) * keyWidth;
        float half = keyWidth * BLACK_WIDTH / 2;
        rect.set(centre - half, 0, centre + half, height * BLACK_HEIGHT);
    }
}
