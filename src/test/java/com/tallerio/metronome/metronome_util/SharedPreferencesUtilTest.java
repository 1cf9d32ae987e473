/*
 * Checks SharedPreferencesUtil: the first getInstance call binds the singleton to a preferences
 * file name and later calls return the same object whatever name they pass. Values put through
 * putData read back through the typed getters and appear in the underlying file, and removeData
 * and clearData act on that file.
 */
package com.tallerio.metronome.metronome_util;

import android.app.Application;
import android.content.SharedPreferences;

import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class SharedPreferencesUtilTest extends AppTestCase {

    @Test
    public void putGetRemoveAndClearWorkOnTheFileItWasFirstCreatedWith() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(app, "metronome");
        // A different name, or none, still returns the first instance, which stays bound to
        // "metronome".
        assertSame(prefs, SharedPreferencesUtil.getInstance(app, "other"));
        assertSame(prefs, SharedPreferencesUtil.getInstance(app));
        prefs.putData(Constant.BPM, 96);
        prefs.putData(Constant.BEATNUM, 3L);
        prefs.putData(Constant.TIP_DIALOG, true);
        prefs.putData(Constant.ARTICLE, "intro");
        prefs.putData(Constant.PDF_BEAN, 1.5f);
        assertEquals(96, prefs.getInt(Constant.BPM, 0));
        assertEquals(3L, prefs.getLong(Constant.BEATNUM, 0));
        assertTrue(prefs.getBoolean(Constant.TIP_DIALOG, false));
        assertEquals("intro", prefs.getString(Constant.ARTICLE, null));

        SharedPreferences file = app.getSharedPreferences("metronome", 0);
        // Reading the file directly with getSharedPreferences shows the value was written to it,
        // not only kept in the object.
        assertEquals(96, file.getInt(Constant.BPM, 0));
        // The float put with Constant.PDF_BEAN is expected to leave no entry in the file.
        assertFalse(file.contains(Constant.PDF_BEAN));
        assertTrue(app.getSharedPreferences("other", 0).getAll().isEmpty());
        // Neither the "other" name nor the package-named default file received any write.
        assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getAll().isEmpty());

        prefs.removeData(Constant.BPM);
        // After removal the getter falls back to the default passed in, 120.
        assertEquals(120, prefs.getInt(Constant.BPM, 120));
        // removeData dropped only its own key; clearData then empties the whole file.
        assertTrue(file.contains(Constant.ARTICLE));
        prefs.clearData();
        assertTrue(file.getAll().isEmpty());
    }
}
