/*
 * Shows the collection's videos in a grid and opens the player for a tapped item. The adapter
 * starts with an empty list. initData asks the model to load the collection, and the observer
 * registered in initView pushes each list the model publishes into that adapter, so the grid fills
 * once the data arrives.
 */
package com.lorvarix.module_play_video_one.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment
import com.lorvarix.module_play_video.databinding.FragmentCollectionVideoLayoutBinding
import com.lorvarix.module_play_video_one.adapter.VideoRecommendGridAdapter
import com.lorvarix.module_play_video_one.extension.initGridVideoListAdapter
import com.lorvarix.module_play_video_one.model.PlayVideoModel

class CollectionVideoFragment :
    BaseViewModelFragment<PlayVideoModel, FragmentCollectionVideoLayoutBinding>() {

    var videoListAdapter: VideoRecommendGridAdapter? = null

    override fun createViewModel(): PlayVideoModel = PlayVideoModel()

    override fun createViewBinding(): FragmentCollectionVideoLayoutBinding =
        FragmentCollectionVideoLayoutBinding.inflate(layoutInflater)

    override fun initData() {
        // This call only starts the load. The result reaches the screen through
        // collectionVideoListData, not through a return value.
        model.loadCollectionList()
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
        // The safe call means that if the adapter were still null, an update would be dropped
        // rather than kept for later.
        model.collectionVideoListData.observe(this) {
            videoListAdapter?.let { adapter ->
                adapter.refreshData(it)
            }
        }
    }
}
