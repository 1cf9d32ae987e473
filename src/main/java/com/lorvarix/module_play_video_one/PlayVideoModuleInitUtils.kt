/*
 * Sets up video playback for the module: a caching HTTP proxy that names its cache files with
 * VideoCacheFileNameGenerator, and a global player config that uses the Ijk player factory.
 */
package com.lorvarix.module_play_video_one

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import com.lorvarix.module_play_video_one.utils.VideoCacheFileNameGenerator
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * @Description: 视频播放模块初始化工具类
 */
object PlayVideoModuleInitUtils {
    /**
     * Assigned only in init, so reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var proxy: HttpProxyCacheServer
    fun init(context:Context){
        proxy = HttpProxyCacheServer.Builder(context)
            .fileNameGenerator(VideoCacheFileNameGenerator())
            .build()
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .build()
        )
    }
}
