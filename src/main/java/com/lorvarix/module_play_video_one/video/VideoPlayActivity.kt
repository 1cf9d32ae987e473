/*
 * Drives one playback screen. initView resolves the starting video, sets up the player, the
 * collection button and two lists, then plays the video and starts both playlist loads. play is
 * the single switch point: it updates currentVideo, the title, the collection icon and the episode
 * highlight, records the play and restarts the player on the new url. The lists arrive later
 * through LiveData observers, which refill the adapters and run the highlight again. Lifecycle
 * callbacks pause, resume and release the same player.
 */
package com.lorvarix.module_play_video_one.video

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.lorvarix.module_play_video.R
import com.lorvarix.module_play_video.databinding.ActivityPlayVideoOneBinding
import com.lorvarix.module_play_video_one.PlayVideoModuleInitUtils
import com.lorvarix.module_play_video_one.adapter.VideoListAdapter
import com.lorvarix.module_play_video_one.adapter.VideoSelectPositionAdapter
import com.lorvarix.module_play_video_one.extension.initSelectVideoPositionAdapter
import com.lorvarix.module_play_video_one.extension.initVideoListAdapter
import com.lorvarix.module_play_video_one.model.PlayVideoModel
import xyz.doikki.videocontroller.StandardVideoController

/**
 * The video route: plays the VideoInfoEntity named by the extra videoId, lists the playlist
 * playListId as numbered episodes and the playlist recommendPid below it; tapping either plays
 * that video. Every play is recorded in the history.
 */
@Route(path = "/playvideo/route/activity_video_play")
class VideoPlayActivity : BaseViewModelActivity2<PlayVideoModel, ActivityPlayVideoOneBinding>() {

    /**
     * Set only by play; the collection button and markSelected read it.
     */
    private var currentVideo: VideoInfoEntity? = null
    private var selectAdapter: VideoSelectPositionAdapter? = null
    private var recommendAdapter: VideoListAdapter? = null

    override fun createViewModel(): PlayVideoModel = PlayVideoModel()

    override fun createViewBinding(): ActivityPlayVideoOneBinding =
        ActivityPlayVideoOneBinding.inflate(layoutInflater)

    override fun initView() {
        // Goes through onBackPressed, so the player gets the first chance at the back action.
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Looked up directly; a missing extra or an unknown vid ends the screen before anything
        // else is set up.
        val video = intent.getStringExtra("videoId")?.let { model.findVideo(it) }
        if (video == null) {
            showToast("视频为空！")
            finish()
            return
        }
        val controller = StandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.videoView.setVideoController(controller)

        binding.ivCollection.setOnClickListener {
            // Acts on whichever video is playing at the tap, not the one the screen opened with.
            currentVideo?.let { model.toggleCollection(it) }
        }
        model.collectionStatusData.observe(this) {
            showToast(if (it) "收藏成功！" else "取消收藏！")
            showCollection(it)
        }

        // Both lists start empty and are filled by the observers below.
        selectAdapter = binding.rvSelectView.initSelectVideoPositionAdapter(ArrayList()) { _, data ->
            play(data)
        }
        recommendAdapter = binding.rvRecommendView.initVideoListAdapter(ArrayList()) { _, data ->
            play(data)
        }
        model.videoListData.observe(this) {
            selectAdapter?.refreshData(it)
            // Run again after each refresh, because the highlighted index depends on the new rows.
            markSelected()
        }
        model.recommendVideoListData.observe(this) {
            recommendAdapter?.refreshData(it)
        }
        // VideoListFragment sends no videoName: the entity's own title is shown then.
        play(video, intent.getStringExtra("videoName") ?: video.title)
        // These loads start after play, whose markSelected found no rows yet; the highlight is set
        // when videoListData arrives.
        model.loadVideoList(intent.getStringExtra("playListId") ?: video.pid, 50)
        // The same query, aimed at the recommendation LiveData; both loads ask for at most 50
        // rows.
        model.loadVideoList(
            intent.getStringExtra("recommendPid") ?: video.pid, 50, model.recommendVideoListData
        )
    }

    private fun play(video: VideoInfoEntity, name: String? = video.title) {
        currentVideo = video
        binding.tvVideoName.text = name
        showCollection(video.isCollection == 1)
        // A tapped recommendation that is not in the episode strip leaves no row highlighted.
        markSelected()
        model.recordPlay(video)
        // The previous stream is released before the new url is set and started.
        binding.videoView.release()
        binding.videoView.setUrl(PlayVideoModuleInitUtils.proxy.getProxyUrl(video.video_url))
        binding.videoView.start()
    }

    private fun showCollection(collected: Boolean) {
        binding.ivCollection.setImageResource(
            if (collected) R.mipmap.icon_collection_02 else R.mipmap.icon_collection_01
        )
    }

    /** Selects the episode that is playing (none when it is not in the playlist). */
    private fun markSelected() {
        selectAdapter?.let { adapter ->
            adapter.selectPosition = adapter.videoList.indexOfFirst { it.vid == currentVideo?.vid }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    override fun onDestroy() {
        binding.videoView.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (!binding.videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
