/*
 * Lazily creates one shared SoundPlayManager on first call with the given context. Later calls
 * return that instance and ignore their context argument.
 */
package com.zaltabex.module_home;

import android.content.Context;

import com.gs.pianokeyboardlibrary.sound.SoundPlayManager;

public class MySoundManager {

    private static SoundPlayManager soundPlayManager;

    public static SoundPlayManager getSoundPlayManager(Context context) {
        if(soundPlayManager == null) {
            soundPlayManager = new SoundPlayManager(context);
        }
        return soundPlayManager;
    }
}
