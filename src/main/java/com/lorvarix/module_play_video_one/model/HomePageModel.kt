/*
 * Backs a video home screen: clearing the cache, loading watch history and checking collection
 * status each run in a coroutine started by this view model. Their results return through the
 * LiveData fields below, set with postValue so background work can update them. Database queries
 * are turned into LiveData with asLiveData, so observers get a new list each time the query emits.
 */
package com.lorvarix.module_play_video_one.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.lib_data.database.DaoUtils
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.lib_data.entity.db.VideoInfoEntityDao
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.lorvarix.module_play_video_one.db.WatchVideosBean
import com.lorvarix.module_play_video_one.db.WatchVideosDataBase
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomePageModel : BaseViewModel2() {
    val videoUrlData = MutableLiveData<String>()
    val textLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val collectionCheckStatusData = MutableLiveData<Boolean>()
    val playHistoryVideoListData = MutableLiveData<List<VideoInfoEntity>>()
    val collectionStatusData = MutableLiveData<Boolean>()


    /**
     * 清除缓存
     */
    fun clearCache(context: Context): Job {

        // Posts a progress message first, then runs the deletion inside runCatching so an
        // exception lands in result instead of escaping the coroutine.
        return launch(coroutineContext) {

            textLiveData.postValue("清理缓存")

            val result = runCatching {
                clearCacheFolder(
                    File(getCachDir(context)),
                    System.currentTimeMillis()
                )
            }

            if (
                result.exceptionOrNull() != null
            )

                textLiveData.postValue("清理完成")

            result.onSuccess {
                textLiveData.postValue(
                    "清理完成"
                )
            }


        }
    }

    /**
     * 获取内部存储的缓存目录  data/data/包名/cache
     */
    fun getCachDir(context: Context): String = context.cacheDir.path;

    /**
     * 清除G缓存目录内的数据
     *
     * @param dir  缓存目录
     * @param curTime 当前系统时间
     * @return 删除的文件数量
     */
    fun clearCacheFolder(dir: File?, curTime: Long): Int {
        var deletedFiles = 0;
        // A null argument, or a path that is not a directory, returns 0 without touching the
        // filesystem.
        if (dir != null && dir.isDirectory()) {
            try {
                // If listFiles returns null, the count so far (0) is returned.
                for (child in dir.listFiles() ?: return deletedFiles) {
                    // A subdirectory is emptied first so the delete below can remove the directory
                    // itself. For example, two old files plus a folder holding one old file gives
                    // 1 + 1 (the folder) + 2 = 4.
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, curTime);
                    }
                    if (child.lastModified() < curTime) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return deletedFiles;
    }

    fun loadVideoData(context: Context): LiveData<List<WatchVideosBean>> {

        return WatchVideosDataBase.getInstance().watchDao().getAllVideos()
            .asLiveData(coroutineContext)
    }

    fun findVideoDataByCollection(context: Context): LiveData<List<WatchVideosBean>> {

        return WatchVideosDataBase.getInstance().watchDao().getcollect()
            .asLiveData(coroutineContext)

    }


    fun cancelCollectionVideo(context: Context, videoData: WatchVideosBean): Job {
        return launch() {
            val result = WatchVideosDataBase.getInstance().watchDao().updateVideoData(videoData)

            // Only a result other than -1 posts the bean's isCollect flag, so observers see the
            // value that was saved.
            if (result != -1) {
                collectionStatusData.postValue(videoData.isCollect)

            }
        }

    }

    fun checkVideoIsCollection(videoData: WatchVideosBean) {


        launch(coroutineContext) {

            // Matches stored entities whose Vid equals the bean's id and whose IsCollection is 1.
            // A null or empty result posts false, and any match posts true.
            val list: List<VideoInfoEntity>? = DaoUtils.getVideoCollectionManager().query(
                VideoInfoEntity::class.java,
                VideoInfoEntityDao.Properties.Vid.eq(videoData.id),
                VideoInfoEntityDao.Properties.IsCollection.eq(1)
            );

            LogUtils.d("检查是否存在收藏：${list != null && list.size > 0}")
            collectionCheckStatusData.postValue(list != null && list.size > 0)


        }

    }

}
