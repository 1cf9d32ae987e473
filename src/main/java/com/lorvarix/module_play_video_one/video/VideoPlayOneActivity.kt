/*
 * Plays one video from a WatchVideosBean passed in the launch intent, with a list of other
 * episodes to pick from and a collection toggle. The companion starts the activity, and its static
 * videoKind picks which database rows fill the episode list. initView wires the player, the
 * observer, the title and icon, and the list, in that order, then starts the launch video.
 * currentVideoEntity is shared static state: it starts as the launch item, is replaced on each
 * list pick, and is the item the collection button acts on.
 */
package com.lorvarix.module_play_video_one.video

import android.content.Context
import android.content.Intent
import android.util.Log
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.lorvarix.module_play_video.R
import com.lorvarix.module_play_video.databinding.ActivityPlayVideoOneBinding
import com.lorvarix.module_play_video_one.PlayVideoModuleInitUtils
import com.lorvarix.module_play_video_one.adapter.VideoSelectAdapter
import com.lorvarix.module_play_video_one.adapter.hide
import com.lorvarix.module_play_video_one.db.WatchVideosBean
import com.lorvarix.module_play_video_one.db.WatchVideosDataBase
import com.lorvarix.module_play_video_one.extension.initSelectVideoAdapter
import com.lorvarix.module_play_video_one.model.HomePageModel
import xyz.doikki.videocontroller.StandardVideoController

class VideoPlayOneActivity : BaseViewModelActivity2<HomePageModel, ActivityPlayVideoOneBinding>(){

    /**
     * Read lazily from the intent extra; null means the activity was started without a bean, and
     * initView then closes it.
     */
    private val videoData: WatchVideosBean? by lazy {
        intent.getParcelableExtra<WatchVideosBean>(VIDEO_BEAN)
    }
    private var videoSelectAdapter: VideoSelectAdapter? = null
    private var controller: StandardVideoController? = null

    companion object {
        const val VIDEO_BEAN = "video_bean"
        const val VIDEO_BEAN_NAME = "video_bean_name"
        /**
         * Static, so it outlives this activity and is overwritten by the next launch through
         * either function.
         */
        var videoKind:String ?=null
        fun playOneVideo(context: Context, bean: WatchVideosBean) {
            val intent = Intent(context, VideoPlayOneActivity::class.java)
            intent.putExtra(VIDEO_BEAN, bean)
            // The episode list is the lesson's own category.
            videoKind = bean.kind_fst
            context.startActivity(intent)
        }
        var currentVideoEntity: WatchVideosBean? = null
        fun playOneVideos(context: Context, bean: WatchVideosBean,name:String) {
            // Launches only when this check returns true; otherwise the call does nothing and
            // videoKind is left unchanged.
            if (PublicFunction.checkCanUsedByPosition(1,true)){
                val intent = Intent(context, VideoPlayOneActivity::class.java)
                intent.putExtra(VIDEO_BEAN, bean)
                intent.putExtra(VIDEO_BEAN_NAME, name)
                // The name is kept in the companion so initAdapter can read it after launch.
                videoKind=intent.getStringExtra(VIDEO_BEAN_NAME)
                context.startActivity(intent)
            }
        }
    }

    override fun createViewModel(): HomePageModel {
        return HomePageModel()
    }

    override fun createViewBinding(): ActivityPlayVideoOneBinding {
        return ActivityPlayVideoOneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Order matters: initVideoView sets currentVideoEntity and the controller before anything
        // plays, and setObserver is registered before the first collection click can reach the
        // model.
        if (videoData != null) {
            initVideoView()
            setObserver()
            setVideoInfo()
            initAdapter()
            // Playback starts from the launch item's oss_file, not from the first row of the list.
            playVideo(videoData!!.oss_file)
        } else {
            showToast("视频为空！")
            finish()
        }
    }

    private fun initAdapter() {
        videoSelectAdapter = binding.rvSelectView.initSelectVideoAdapter(
            ArrayList<WatchVideosBean>()) { position, data ->
            currentVideoEntity = data
            checkHasCollection()
            Log.d("TAG", "initAdapter: $data")
            playVideo(data.oss_file)
        }
        // Fills the selection list from the database rows that match videoKind.
        val videos= WatchVideosDataBase.getInstance().watchDao().getByKind(videoKind)
        videoSelectAdapter?.updateData(videos)
    }

    /**
     * Does nothing when no item is current.
     */
    private fun checkHasCollection() {
        currentVideoEntity?.let { model.checkVideoIsCollection(it) }
    }

    private fun setObserver() {
        // Each emission shows a toast and sets the icon: true gives icon_collection_02, false
        // gives icon_collection_01.
        model.collectionStatusData.observe(this) {
            if (it) {
                showToast("收藏成功！")
                binding.ivCollection.setImageResource(R.mipmap.icon_collection_02)
            } else {
                showToast("取消收藏！")
                binding.ivCollection.setImageResource(R.mipmap.icon_collection_01)
            }
        }
    }

    private fun initVideoView() {
        binding.tvRecommend.hide()
        binding.tvSelectTips.hide()
        // Flips isCollect on the playing item (the launch item until another episode is picked)
        // before passing it to the model. The icon changes only through the observer.
        currentVideoEntity = videoData
        binding.ivCollection.setOnClickListener {
            currentVideoEntity?.let {
                it.isCollect=!it.isCollect
                model.cancelCollectionVideo(this, it)
            }
        }

        controller = StandardVideoController(this)
        controller?.addDefaultControlComponent("",false)
        binding.videoView.setVideoController(controller)
    }

    /**
     * Sets the title and first icon only from the launch item; after a list pick, the icon changes
     * only through the observer.
     */
    private fun setVideoInfo() {
        if (videoData != null) {
            binding.tvVideoName.text = videoData!!.name
            if (videoData!!.isCollect) {
                binding.ivCollection.setImageResource(R.mipmap.icon_collection_02)
            } else {
                binding.ivCollection.setImageResource(R.mipmap.icon_collection_01)
            }

        }
    }

    private fun playVideo(videoUrl:String) {
        // Releasing first stops the current playback, so switching episodes never leaves two
        // sources loaded.
        binding.videoView.release()
        // The URL goes through the module's shared proxy, not straight to the player.
        binding.videoView.setUrl(PlayVideoModuleInitUtils.proxy.getProxyUrl(videoUrl))
        binding.videoView.start()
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
        // Release runs before super so the player is freed while the binding is still in use.
        binding.videoView.release()
        super.onDestroy()
    }


    override fun onBackPressed() {
        // If the player reports it handled the back press, the activity stays open; otherwise it
        // closes normally.
        if (!binding.videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
