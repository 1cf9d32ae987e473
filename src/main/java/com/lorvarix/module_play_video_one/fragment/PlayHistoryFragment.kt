/*
 * Lists play-history videos in a grid and opens the player for a tapped entry. initData starts
 * loadPlayHistoryList. initView creates the adapter and observes playHistoryVideoListData, which
 * replaces the adapter's items each time a new list is published.
 */
package com.lorvarix.module_play_video_one.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment
import com.lorvarix.module_play_video.databinding.FragmentPlayHistroyBinding
import com.lorvarix.module_play_video_one.adapter.VideoRecommendGridAdapter
import com.lorvarix.module_play_video_one.extension.initGridVideoListAdapter
import com.lorvarix.module_play_video_one.model.PlayVideoModel

class PlayHistoryFragment : BaseViewModelFragment<PlayVideoModel, FragmentPlayHistroyBinding>() {

    var videoListAdapter: VideoRecommendGridAdapter? = null

    override fun createViewModel(): PlayVideoModel = PlayVideoModel()

    override fun createViewBinding(): FragmentPlayHistroyBinding =
        FragmentPlayHistroyBinding.inflate(layoutInflater)

    override fun initData() {
        model.loadPlayHistoryList()
    }

    override fun initView(containerView: View?) {
        videoListAdapter = binding.rvVideoListView.initGridVideoListAdapter(
            ArrayList()
        ) { position, list ->
            if (QuickClickUtils.isFastClick()) {
                return@initGridVideoListAdapter
            }
            ARouter.getInstance().build("/playvideo/route/activity_video_play")
                .withString("videoId", list.vid)
                .withString("videoName", list.title)
                .withString("playListId", list.pid)
                .withString("recommendPid", "tx_0_0xr2q2jc5msrs1d")
                .navigation()
        }
        // The fragment itself is the lifecycle owner, so LiveData delivers updates only while it
        // is at least started.
        model.playHistoryVideoListData.observe(this) {
            videoListAdapter?.let { adapter ->
                adapter.refreshData(it)
            }
        }
    }
}
