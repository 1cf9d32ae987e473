/*
 * Room database for the shiting_old table, stored as shiting.db and seeded from the asset of the
 * same name when the file does not exist yet. getInstance builds it lazily under the class lock,
 * and blocking DAO calls may run on the main thread.
 */
package com.lorvarix.module_play_video_one.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zaltabex.libbasecoreui.BaseApplication;

@Database(entities = {WatchVideosBean.class}, version = 2,exportSchema = false)
public abstract class WatchVideosDataBase extends RoomDatabase {
    private static final String DB_NAME = "shiting.db";
    private static volatile WatchVideosDataBase instance;

    public static synchronized WatchVideosDataBase getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }
    public static WatchVideosDataBase create() {
        return Room.databaseBuilder(
                BaseApplication.getApplication(),
                WatchVideosDataBase.class, DB_NAME).allowMainThreadQueries()
                .createFromAsset(DB_NAME)
                .build();
    }
    public abstract WatchDao watchDao();
}
