/*
 * Room DAO for the shiting_old table. The two Flow queries emit again whenever the table changes,
 * and the other reads run once and block. The update returns how many rows it changed, and the two
 * LIKE searches match the given text anywhere in kind_fst or name.
 */
package com.lorvarix.module_play_video_one.db;

import androidx.room.Dao;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface WatchDao {
    @Query("SELECT * FROM shiting_old")
    Flow<List<WatchVideosBean>> getAllVideos();
    @Query("SELECT * FROM shiting_old where collect =1 ")
    Flow<List<WatchVideosBean>> getcollect();
    @Query("SELECT * FROM shiting_old where collect =1 ")
    List<WatchVideosBean> getcollects();
    @Update(onConflict = OnConflictStrategy.ABORT)
    int updateVideoData(WatchVideosBean obj);
    @Query("SELECT * FROM shiting_old WHERE kind_fst LIKE '%' || :name || '%' ")
    List<WatchVideosBean> getByKind(String name);
    @Query("SELECT * FROM shiting_old WHERE name LIKE '%' || :name || '%' ")
    List<WatchVideosBean> gettitle(String name);
}
