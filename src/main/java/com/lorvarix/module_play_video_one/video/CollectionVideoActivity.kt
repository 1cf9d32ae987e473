/*
 * A fragment that shows the user's collected videos in two grids. The first grid is built with
 * bindAdapter over WatchVideosBean rows from HomePageModel's collection LiveData, and a tap opens
 * VideoPlayOneActivity. The second grid starts empty and is filled from
 * PlayVideoModel.collectionVideoListData once loadCollectionList runs. A tap on that grid
 * navigates through an ARouter route. Both observers use viewLifecycleOwner, so they stop when the
 * view is destroyed, even while the fragment stays on the back stack.
 */
package com.lorvarix.module_play_video_one.video

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.mvp.BaseFragment
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zaltabex.libbasecoreui.widget.GridSpacingItemDecoration
import com.lorvarix.module_play_video.R
import com.lorvarix.module_play_video.databinding.ActivityCollectionBinding
import com.lorvarix.module_play_video.databinding.ItemRecommendGridVideoLayoutBinding
import com.lorvarix.module_play_video_one.adapter.VideoRecommendGridAdapter
import com.lorvarix.module_play_video_one.adapter.bindAdapter
import com.lorvarix.module_play_video_one.db.WatchVideosBean
import com.lorvarix.module_play_video_one.extension.initGridVideoListAdapter
import com.lorvarix.module_play_video_one.model.HomePageModel
import com.lorvarix.module_play_video_one.model.PlayVideoModel
import com.lorvarix.module_play_video_one.utils.RandomUtils

class CollectionVideoActivity : BaseFragment() {

    companion object {
        /** Shows the screen over the calling activity's content; back returns to that screen. */
        fun showCollection(context: Context) {
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
                .add(android.R.id.content, CollectionVideoActivity()).addToBackStack(null).commit()
        }
    }

    private lateinit var binding: ActivityCollectionBinding
    private val model: PlayVideoModel by viewModels()
    private val homeModel: HomePageModel by viewModels()
    var videoListAdapter: VideoRecommendGridAdapter? = null;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned first because the adapter setup below reads
        // binding.rvVideoListView2.
        binding = ActivityCollectionBinding.inflate(layoutInflater)
        // 在binding基础上创建ViewBindAdapter
        val viewBindAdapter = binding.rvVideoListView2.bindAdapter<WatchVideosBean, ItemRecommendGridVideoLayoutBinding> {
            layoutManger = GridLayoutManager(requireContext(), 1)
            // The spacing is 10 dp, converted to pixels for the current screen density.
            val decoration = GridSpacingItemDecoration(
                2,
                ConvertUtils.dp2px(10f), true
            )
            binding.rvVideoListView2.addItemDecoration(decoration)
            // Every row shows the same fixed image, the item's name, and a viewer count that
            // RandomUtils derives from the item's id string, followed by the "人看过" suffix.
            onBindView { vb, data, pos ->
                vb.ivVideoPreviewImg.background =
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.mipmap.img_music
                    )
                vb.tvVideoName.text = data.name
                vb.tvSeeCount.text = RandomUtils.getSeeCount(data.id.toString()) + "人看过"
            }
            onItemClick { vb, item, position ->
                VideoPlayOneActivity.playOneVideos(this@CollectionVideoActivity.requireContext(), item, item.kind_fst)
            }
        }
        // The returned LiveData replaces the rows on each emission, so later changes to the
        // collection refresh this grid while the view exists.
        var list = homeModel.findVideoDataByCollection(requireContext())
        list.observe(viewLifecycleOwner, Observer {
            // An empty result clears the rows, so the last lesson uncollected leaves the grid.
            if (it != null) {
                viewBindAdapter.dataList.clear()
                viewBindAdapter.dataList.addAll(it)
                viewBindAdapter.notifyDataSetChanged()
            }
        })

        // This grid starts with an empty list and receives its data only through the observer on
        // collectionVideoListData.
        videoListAdapter = binding.rvVideoListView.initGridVideoListAdapter(
            ArrayList()
        ) label@{ _, data ->
            if (QuickClickUtils.isFastClick()) return@label
            // data.pid is sent as both playListId and recommendPid.
            ARouter.getInstance().build("/playvideo/route/activity_video_play")
                .withString("videoId", data.vid)
                .withString("videoName", data.title)
                .withString("playListId", data.pid)
                .withString("recommendPid", data.pid)
                .navigation()
        }

        // The adapter is nullable, so a null adapter skips the refresh.
        model.collectionVideoListData.observe(viewLifecycleOwner) {
            videoListAdapter?.refreshData(it)
        }

        // The observer is registered before the load is requested, so the result reaches the
        // adapter when it arrives.
        model.loadCollectionList();

        return binding.root
    }
}
