/*
 * Runs a metronome on its own background thread. play, stop and togglePlay post message codes to a
 * Handler on a HandlerThread. Code 1 plays a sound, reports the beat index to the listener and
 * reposts itself after a delay derived from bpm. Code 2 drops pending ticks and posts code 0,
 * which resets the index to 0 and reports it. Two sounds are loaded into a SoundPool, one for the
 * first beat of each bar and one for the rest, played at a volume that follows the music stream
 * through a broadcast receiver. release must be the last call, since it ends the thread and frees
 * the pool and receiver.
 */
package com.tallerio.metronome.metronome_util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 初始化
 * 操作：play     play   stop
 * 释放：release      playstop
 */
public class MetronomeManager {

    private static final String METRONOME_THREAD = "metronome_thread";
    private static final String TAG = MetronomeManager.class.getSimpleName();

    //volum
    private static final String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";//action
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";//streamType
    //get audio volum
    private AudioManager mAudioManager;
    /**
     * Volatile because the volume receiver updates these while the metronome thread reads them for
     * each tick.
     */
    private volatile float audioCurrentVolumn;
    private float audioMaxVolumn;
    private volatile float volumnRatio;


    private VolumChangeReciever mReceiver;
    private final WeakReference<Context> mContextWeakReference;
    private HandlerThread mThread;
    private Handler mHandler;
    private Handler mMainHandler;


    /**
     * Set from the caller's thread and read on the metronome thread, so both are volatile.
     */
    private volatile int bpm = 120;
    private volatile int beatNum = 4;
    private int noteType = 2;//节奏

    /**
     * Holds 1..beatNum while ticking, and 0 before the first beat of a bar or after a stop.
     */
    private int currentBeatIndex;

    private volatile int metronomeState = 0;//0未播放  1播放中  2停止
    private OnCurrentBeatListener mOnCurrentBeatListener;


    /**
     * Key 0 holds the sound id for the first beat of a bar, key 1 the id for the other beats.
     */
    private Map<Integer, Integer> map = new HashMap<>();
    private SoundPool soundPool;//声音池

    /**
     * Milliseconds between two ticks, kept in step with bpm by calculateDelay.
     */
    private volatile long delay;

    public MetronomeManager(Context context) {
        mContextWeakReference = new WeakReference<>(context);
        // At most 2 sounds play at once, on the music stream.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);

        // The delay must be set before any tick can be scheduled. The receiver is registered last,
        // after mAudioManager exists for onVolumeChange to use.
        calculateDelay();
        initThread();
        initSoundPool();
        registerVolumeReceiver();
    }


    private void initSoundPool() {
        mAudioManager = (AudioManager) mContextWeakReference.get().getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(mAudioManager);
        audioMaxVolumn = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioCurrentVolumn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Scales the stream volume to 0..1 for SoundPool, e.g. 7 of a maximum 15 gives about 0.47.
        volumnRatio = audioCurrentVolumn / audioMaxVolumn;

        map.put(0, soundPool.load(mContextWeakReference.get(), R.raw.white6, 1));
        map.put(1, soundPool.load(mContextWeakReference.get(), R.raw.white1, 1));
    }

    private void initThread() {
        mThread = new HandlerThread(METRONOME_THREAD);
        mThread.start();
        mHandler = new Handler(mThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        metronomeState = 0;
                        currentBeatIndex = 0;
                        if (mOnCurrentBeatListener != null)
                            mOnCurrentBeatListener.onCurrentBeat(currentBeatIndex);
                        break;
                    // The index goes up before it is reported, so with beatNum 4 the listener sees
                    // 1, 2, 3, 4, 1, and so on.
                    case 1:
                        metronomeState = 1;
                        currentBeatIndex++;
                        if (mOnCurrentBeatListener != null)
                            mOnCurrentBeatListener.onCurrentBeat(currentBeatIndex);
                        playSound();
                        // The wrap happens after playSound, so beat 4 still gets the ordinary
                        // sound and the next tick becomes 1 again.
                        if (currentBeatIndex == beatNum) {
                            currentBeatIndex = 0;
                        }
                        // The delay is read at each tick, so a bpm change takes effect from the
                        // next beat without restarting.
                        mHandler.sendEmptyMessageDelayed(1, delay);
                        break;
                    case 2://停止
                        // State 2 holds only until the queued code 0 runs and sets it to 0.
                        metronomeState = 2;
                        mHandler.removeMessages(1);
                        mHandler.sendEmptyMessage(0);
                        break;
                }
            }
        };
    }


    private void playSound() {
        int soundIndex;
        if (currentBeatIndex == 1) {
            soundIndex = 0;
        } else {
            soundIndex = 1;
        }
        Integer soundId = map.get(soundIndex);
        // Falls back to 0 when no id is stored, for example after release clears the map, so
        // unboxing never throws.
        if (soundId == null) {
            soundId = 0;
        }
        // Same volume left and right, priority 1, no loop and normal playback rate.
        soundPool.play(soundId, volumnRatio, volumnRatio, 1, 0, 1);//0静音 1 默认码率  优先级 循环模式 播放速率
    }


    private void calculateDelay() {
        // For example, 120 bpm gives 60000 / 120 = 500 ms. A bpm of 0 divides by 0.0, and the
        // resulting Infinity casts to Long.MAX_VALUE.
        delay = (long) (60 * 1000 / ((double) bpm));//计算延迟
    }


    /**
     * 开始播放
     */
    public void play() {
        // A beat still queued from an earlier play is dropped, so a quick second tap starts no
        // second chain of beats.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessage(1);//发送一条消息
    }

    /**
     * Reads a state that only the metronome thread updates, so it reflects the last tick or stop
     * it has processed.
     */
    public void togglePlay() {
        if (metronomeState == 1) {
            stop();
        } else {
            play();
        }
    }

    public void stop() {
        // Runs asynchronously: the state and index reset only once the metronome thread handles
        // code 2 and then code 0.
        mHandler.sendEmptyMessage(2);
    }

    public void release() {
        // Queued ticks are removed before the looper quits, so no tick runs against the released
        // pool.
        mHandler.removeCallbacksAndMessages(null);//删除所有消息
        mThread.quit();//退出线程
        soundPool.release();//释放声音池资源
        map.clear();
        unregisterVolumeReceiver();
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
        calculateDelay();
    }

    public int getBeatNum() {
        return beatNum;
    }

    public void setBeatNum(int beatNum) {
        this.beatNum = beatNum;
        // Restarting the count makes the next tick the first beat of a bar with the new length.
        currentBeatIndex = 0;
    }

    public int getCurrentBeatIndex() {
        return currentBeatIndex;
    }

    public int getMetronomeState() {
        return metronomeState;
    }

    public void setOnCurrentBeatListener(OnCurrentBeatListener onCurrentBeatListener) {
        mOnCurrentBeatListener = onCurrentBeatListener;
    }

    /**
     * 注册一个volum广播监听
     */
    public void registerVolumeReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_VOLUME_CHANGED);
        mReceiver = new VolumChangeReciever(this);
        mContextWeakReference.get().registerReceiver(mReceiver, intentFilter);
    }

    /***
     * 取消音量广播监听
     */
    public void unregisterVolumeReceiver() {
        // The null check and the reset below make a second call do nothing.
        if (mReceiver != null) {
            mContextWeakReference.get().unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * 监听声音变化的回调方法
     */
    public void onVolumeChange() {
        //媒体音量变化   audio_music
        audioCurrentVolumn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumnRatio = audioCurrentVolumn / audioMaxVolumn;
    }

    /**
     * 媒体音量变化广播接收
     */
    public static class VolumChangeReciever extends BroadcastReceiver {

        private final WeakReference<MetronomeManager> mMetronomeManagerWeakReference;

        public VolumChangeReciever(MetronomeManager metronomeManager) {
            super();
            mMetronomeManagerWeakReference = new WeakReference<>(metronomeManager);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to changes in the music stream, the stream the metronome plays on.
            if (isVolumeChange(intent))
                mMetronomeManagerWeakReference.get().onVolumeChange();
        }

        private boolean isVolumeChange(Intent intent) {
            // A missing stream extra yields -1, which never equals STREAM_MUSIC.
            return intent.getAction() != null &&
                    intent.getAction().equals(ACTION_VOLUME_CHANGED) &&
                    intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC;
        }

    }

    /**
     * Called on the metronome thread, not the main thread, so UI work inside it must be posted to
     * the UI thread.
     */
    public interface OnCurrentBeatListener {
        void onCurrentBeat(int currentBeatIndex);
    }

}
