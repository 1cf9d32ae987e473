/*
 * Loads video rows from the shared greenDAO session, publishes them through LiveData, and writes
 * back collection and play-time changes. Each loader runs its query inside launch and posts the
 * result, so observers receive it on the main thread. findVideo alone queries directly and returns
 * the row. toggleCollection and recordPlay change the entity the caller passes in, then update its
 * row by key.
 */
package com.lorvarix.module_play_video_one.model

import androidx.lifecycle.MutableLiveData
import com.zaltabex.lib_data.database.DaoUtils
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.lib_data.entity.db.VideoInfoEntityDao
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

/**
 * Video rows (VideoInfoEntity) of the greenDAO database: a playlist, the collected ones and the
 * play history, each posted to its LiveData.
 */
class PlayVideoModel : BaseViewModel2() {
    /**
     * Filled by loadVideoList when no target is given; VideoPlayActivity shows it as the numbered
     * episode strip.
     */
    val videoListData = MutableLiveData<MutableList<VideoInfoEntity>>()
    val collectionVideoListData = MutableLiveData<MutableList<VideoInfoEntity>>()
    val playHistoryVideoListData = MutableLiveData<MutableList<VideoInfoEntity>>()

    /** The player's second playlist (its recommendations), loaded through loadVideoList. */
    val recommendVideoListData = MutableLiveData<MutableList<VideoInfoEntity>>()

    /** New collection state after toggleCollection: true = collected. */
    val collectionStatusData = MutableLiveData<Boolean>()

    /**
     * A getter, so DaoUtils is asked on each use; it returns the same cached DaoManager every
     * time.
     */
    private val manager get() = DaoUtils.getVideoCollectionManager()

    /**
     * The first count videos of playlist pid, in _id order, posted to target (videoListData unless
     * given).
     */
    fun loadVideoList(
        pid: String,
        count: Int,
        target: MutableLiveData<MutableList<VideoInfoEntity>> = videoListData
    ) {
        launch {
            // limit caps the rows: 50 gives at most the 50 lowest _id values of that pid, and an
            // unknown pid posts an empty list.
            val list = manager.queryBuilder(VideoInfoEntity::class.java)
                .where(VideoInfoEntityDao.Properties.Pid.eq(pid))
                .orderAsc(VideoInfoEntityDao.Properties.Id)
                .limit(count)
                .list()
            target.postValue(list)
        }
    }

    /**
     * The collected videos (IsCollection = 1), in _id order.
     */
    fun loadCollectionList() {
        launch {
            val list = manager.queryBuilder(VideoInfoEntity::class.java)
                .where(VideoInfoEntityDao.Properties.IsCollection.eq(1))
                .orderAsc(VideoInfoEntityDao.Properties.Id)
                .list()
            collectionVideoListData.postValue(list)
        }
    }

    /**
     * The videos played at least once, the latest play first.
     */
    fun loadPlayHistoryList() {
        launch {
            // Never-played rows keep play_time 0 and fall out of gt(0); the newest timestamp comes
            // first.
            val list = manager.queryBuilder(VideoInfoEntity::class.java)
                .where(VideoInfoEntityDao.Properties.Play_time.gt(0))
                .orderDesc(VideoInfoEntityDao.Properties.Play_time)
                .list()
            playHistoryVideoListData.postValue(list)
        }
    }

    /**
     * The row with this vid, or null.
     */
    fun findVideo(vid: String): VideoInfoEntity? =
        manager.query(
            VideoInfoEntity::class.java,
            VideoInfoEntityDao.Properties.Vid.eq(vid)
        ).firstOrNull()

    /**
     * Flips the entity's collection flag, saves it and posts the new state.
     */
    fun toggleCollection(entity: VideoInfoEntity) {
        launch {
            // Only an exact 1 flips to 0; 0 or any other value becomes 1.
            entity.isCollection = if (entity.isCollection == 1) 0 else 1
            // update matches the row by id, so the entity must have come from the database.
            manager.update(entity)
            collectionStatusData.postValue(entity.isCollection == 1)
        }
    }

    /**
     * Stamps the entity as played now and saves it.
     */
    fun recordPlay(entity: VideoInfoEntity) {
        launch {
            // Milliseconds since the epoch, which puts this video at the top of
            // loadPlayHistoryList.
            entity.play_time = System.currentTimeMillis()
            manager.update(entity)
        }
    }
}
