/*
 * Shows one fixed playlist in a grid and opens the player on tap. initData requests that playlist
 * by id with a second argument of 50. The observer in initView then feeds each list from
 * videoListData into the adapter created there.
 */
package com.lorvarix.module_play_video_one.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment
import com.lorvarix.module_play_video.databinding.FragmentVideoListBinding
import com.lorvarix.module_play_video_one.adapter.VideoRecommendGridAdapter
import com.lorvarix.module_play_video_one.extension.initGridVideoListAdapter
import com.lorvarix.module_play_video_one.model.PlayVideoModel

class VideoListFragment : BaseViewModelFragment<PlayVideoModel, FragmentVideoListBinding>() {

    var videoListAdapter: VideoRecommendGridAdapter? = null

    override fun createViewModel(): PlayVideoModel = PlayVideoModel()

    override fun createViewBinding(): FragmentVideoListBinding =
        FragmentVideoListBinding.inflate(layoutInflater)

    override fun initData() {
        // The same playlist id is repeated in the navigation extras below. Changing one without
        // the other would send the player a different playListId from the one the list was loaded
        // with.
        model.loadVideoList("iqy_m_217742214",50)
    }

    override fun initView(containerView: View?) {
        videoListAdapter = binding.rvVideoListView.initGridVideoListAdapter(
            ArrayList()
        ) { position, list ->
            if (QuickClickUtils.isFastClick()) {
                return@initGridVideoListAdapter
            }
            // Unlike the other two screens, this one sends no videoName extra, and its playListId
            // is the constant rather than the item's pid.
            ARouter.getInstance().build("/playvideo/route/activity_video_play")
                .withString("videoId", list.vid)
                .withString("playListId", "iqy_m_217742214")
                .withString("recommendPid", "tx_0_0xr2q2jc5msrs1d")
                .navigation()
        }
        model.videoListData.observe(this) {
            videoListAdapter?.let { adapter ->
                adapter.refreshData(it)
            }
        }
    }
}
