// Stand-in for the piano keyboard library's SoundPlayManager: synthesises a piano-like tone per MIDI note and plays it.
package com.gs.pianokeyboardlibrary.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.SparseArray;

public class SoundPlayManager {

    private static final int SAMPLE_RATE = 22050;
    private static final double DURATION_S = 1.0;
    private static final double ATTACK_S = 0.005;
    private static final double RELEASE_S = 0.05;

    /** 16-bit little-endian mono PCM of each note played so far. */
    private final SparseArray<byte[]> pcmByNote = new SparseArray<>();
    /** The track currently sounding each note; striking the note again replaces it. */
    private final SparseArray<AudioTrack> trackByNote = new SparseArray<>();

    public SoundPlayManager(Context context) {
    }

    /** Plays a short decaying tone at 440 * 2^((midiNote - 69) / 12) Hz. */
    public synchronized void play(int midiNote) {
        byte[] pcm = pcmByNote.get(midiNote);
        if (pcm == null) {
            pcm = synthesise(midiNote);
            pcmByNote.put(midiNote, pcm);
        }
        AudioTrack old = trackByNote.get(midiNote);
        if (old != null) {
            old.release();
        }
        AudioTrack track = new AudioTrack(
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build(),
                new AudioFormat.Builder()
                        .setSampleRate(SAMPLE_RATE)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build(),
                pcm.length, AudioTrack.MODE_STATIC, AudioManager.AUDIO_SESSION_ID_GENERATE);
        track.write(pcm, 0, pcm.length);
        track.play();
        trackByNote.put(midiNote, track);
    }

    static double frequency(int midiNote) {
        return 440.0 * Math.pow(2.0, (midiNote - 69) / 12.0);
    }

    /** A fundamental with two weaker overtones under a fast attack and an exponential decay. */
    private static byte[] synthesise(int midiNote) {
        double f = frequency(midiNote);
        int samples = (int) (SAMPLE_RATE * DURATION_S);
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            double t = (double) i / SAMPLE_RATE;
            double envelope = Math.exp(-3.0 * t);
            if (t < ATTACK_S) {
                envelope *= t / ATTACK_S;
            }
            double left = DURATION_S - t;
            if (left < RELEASE_S) {
                envelope *= left / RELEASE_S;
            }
            double wave = Math.sin(2 * Math.PI * f * t)
                    + 0.5 * Math.sin(2 * Math.PI * 2 * f * t)
                    + 0.25 * Math.sin(2 * Math.PI * 3 * f * t);
            short value = (short) Math.round(wave / 1.75 * envelope * 0.8 * Short.MAX_VALUE);
            pcm[2 * i] = (byte) value;
            pcm[2 * i + 1] = (byte) (value >> 8);
        }
        return pcm;
    }
}
