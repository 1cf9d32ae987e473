/*
 * Opens the app database on first use and hands out one shared DaoSession and one DaoManager to
 * all callers. getDaoSession creates the session through PianoOpenHelper on its first call, and
 * getDaoManager wraps that same session. Both public manager getters return that single manager.
 */
package com.zaltabex.lib_data.database;

import com.zaltabex.lib_data.entity.db.DaoMaster;
import com.zaltabex.lib_data.entity.db.DaoSession;
import com.zaltabex.libbasecoreui.BaseApplication;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's greenDAO database once, on first use. DB_NAME is also the asset that the
 * Application copies into the databases folder (GreenDaoCopy.copyDbFile) before that.
 */
public class DaoUtils {
    public static final String DB_NAME = "piano.db";

    private static DaoSession daoSession;
    private static DaoManager daoManager;

    private DaoUtils() {
    }

    /**
     * synchronized, so two first callers on different threads cannot open two sessions.
     */
    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.OpenHelper helper = new PianoOpenHelper();
            // getWritableDb opens the file and runs onCreate only when the database is new.
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    private static synchronized DaoManager getDaoManager() {
        if (daoManager == null) {
            daoManager = new DaoManager(getDaoSession());
        }
        return daoManager;
    }

    /** Song table ("1634810003142", PianoSong). */
    public static DaoManager getPianoSongStringActionDaoManager() {
        return getDaoManager();
    }

    /** Video table (VIDEO_INFO_ENTITY, VideoInfoEntity). */
    public static DaoManager getVideoCollectionManager() {
        // The same object as the song getter: one DaoManager serves every entity.
        return getDaoManager();
    }

    /**
     * The shipped database (user_version 1) already holds its tables, so onCreate runs only for a
     * file that was not copied; it then creates just the tables that are missing.
     */
    private static class PianoOpenHelper extends DaoMaster.OpenHelper {
        PianoOpenHelper() {
            super(BaseApplication.getApplication(), DB_NAME);
        }

        @Override
        public void onCreate(Database db) {
            // true makes the create IF NOT EXISTS, so tables already present are left alone.
            DaoMaster.createAllTables(db, true);
        }
    }
}
