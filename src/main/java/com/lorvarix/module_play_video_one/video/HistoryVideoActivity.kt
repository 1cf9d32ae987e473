/*
 * Builds a screen with two lists: a list of WatchVideosBean items loaded through HomePageModel,
 * and a grid of play history loaded through PlayVideoModel. The first list uses an adapter built
 * here from a BindViewAdapterConfig, whose bind and click lambdas the adapter calls back into for
 * each normal row; tapping an item opens VideoPlayOneActivity. The history list's adapter comes
 * from initGridVideoListAdapter and is refilled whenever playHistoryVideoListData emits; tapping
 * an entry routes to the play screen with its ids. Both observers are attached before the history
 * load starts, and both last only as long as the fragment's view.
 */
package com.lorvarix.module_play_video_one.video

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.mvp.BaseFragment
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zaltabex.libbasecoreui.widget.GridSpacingItemDecoration
import com.lorvarix.module_play_video.R
import com.lorvarix.module_play_video.databinding.ActivityCollectionBinding
import com.lorvarix.module_play_video.databinding.ItemRecommendGridVideoLayoutBinding
import com.lorvarix.module_play_video_one.adapter.BindViewAdapterConfig
import com.lorvarix.module_play_video_one.adapter.FooterViewHolder
import com.lorvarix.module_play_video_one.adapter.HeaderViewHolder
import com.lorvarix.module_play_video_one.adapter.VideoRecommendGridAdapter
import com.lorvarix.module_play_video_one.adapter.ViewBindAdapter
import com.lorvarix.module_play_video_one.adapter.ViewBindViewHolder
import com.lorvarix.module_play_video_one.db.WatchVideosBean
import com.lorvarix.module_play_video_one.extension.initGridVideoListAdapter
import com.lorvarix.module_play_video_one.model.HomePageModel
import com.lorvarix.module_play_video_one.model.PlayVideoModel
import com.lorvarix.module_play_video_one.utils.RandomUtils

/**
 * Despite the name this is a Fragment, put on screen by showCollection rather than started as an
 * activity.
 */
class HistoryVideoActivity : BaseFragment() {
    companion object {
        /** Shows the screen over the calling activity's content; back returns to that screen. */
        fun showCollection(context: Context) {
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
                .add(android.R.id.content, HistoryVideoActivity()).addToBackStack(null).commit()
        }
    }

    /**
     * Both view models are scoped to this fragment, so each instance added by showCollection gets
     * its own.
     */
    private val model: PlayVideoModel by viewModels()
    private val homeModel: HomePageModel by viewModels()
    /**
     * Public and nullable; assigned in onCreateView and read by the history observer.
     */
    var videoListAdapter: VideoRecommendGridAdapter? = null

    private lateinit var binding: ActivityCollectionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container; the fragment manager attaches the returned root itself.
        binding = ActivityCollectionBinding.inflate(layoutInflater)

        val rv = binding.rvVideoListView2
        // Holds the bind and click callbacks that the adapter below calls for each normal row.
        val config: BindViewAdapterConfig<WatchVideosBean, ItemRecommendGridVideoLayoutBinding> = BindViewAdapterConfig()
        config.layoutManger = LinearLayoutManager(requireContext())
        // Spacing of 10 dp converted to pixels; added first, so it is the decoration at index 0
        // that the custom-decoration branch below would remove.
        val itemDecoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        binding.rvVideoListView2.addItemDecoration(itemDecoration)
        config.onBindView { itemViewHolder, itemData, position ->
            itemViewHolder.ivVideoPreviewImg.background = AppCompatResources.getDrawable(
                requireContext(),
                R.mipmap.img_music
            )
            itemViewHolder.tvVideoName.text = itemData.name
            // The count text is RandomUtils.getSeeCount keyed on the item id as a string, with a
            // fixed suffix appended.
            itemViewHolder.tvSeeCount.text = RandomUtils.getSeeCount(itemData.id.toString()) + "人看过"
        }
        // Plays the tapped item, passing its kind_fst value along.
        config.onItemClick { itemViewHolder,itemData,position->
            VideoPlayOneActivity.playOneVideos(requireContext(), itemData, itemData.kind_fst)
        }

        // The observer clears and refills this same instance rather than building a new one,
        // because it is the list passed to the adapter.
        val list = config.dataList ?: ArrayList<WatchVideosBean>()
        val adapter: ViewBindAdapter<WatchVideosBean, ItemRecommendGridVideoLayoutBinding> = object : ViewBindAdapter<WatchVideosBean, ItemRecommendGridVideoLayoutBinding>(list) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val viewHolder: RecyclerView.ViewHolder
                // Header and footer rows reuse their single stored bindings; every other view type
                // gets a fresh item binding.
                if (viewType == typeHeader) {
                    viewHolder = HeaderViewHolder(headerViewBinding!!)
                } else if (viewType == typeFooter) {
                    viewHolder = FooterViewHolder(footerViewBinding!!)
                } else {
                    // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by
                    // reflection, with attachToParent false because RecyclerView adds the view
                    // itself.
                    val itemBinding = ItemRecommendGridVideoLayoutBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    )
                        .invoke(
                            null,
                            LayoutInflater.from(rv.context),
                            parent,
                            false
                        ) as ItemRecommendGridVideoLayoutBinding
                    viewHolder = ViewBindViewHolder(itemBinding)
                }
                return viewHolder
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Header and footer rows are left as inflated; only normal rows get data and
                // listeners.
                if (getItemViewType(position) == typeNormal) {
                    // With a header, adapter position 1 is data index 0; for example position 3
                    // binds dataList[2].
                    val bindPosition = if (headerViewBinding != null) position - 1 else position
                    config.bindView.invoke((holder as ViewBindViewHolder<*>).bindView as ItemRecommendGridVideoLayoutBinding, dataList[bindPosition], position)
                    holder.itemView.setOnClickListener {
                        // Without an item-click callback in the config, the tap does nothing.
                        if (config.mOnItemClick == null) return@setOnClickListener
                        config.mOnItemClick!!.invoke(holder.bindView,dataList[position],position)
                    }
                    holder.itemView.setOnLongClickListener {
                        config.mOnItemLongClick?.invoke(holder.bindView,dataList[position],position)
                        // Returning true consumes the long press even when no long-click callback
                        // is set.
                        true
                    }

                }
            }
        }

        // 设置RecyclerView同样的自定义间隔
        val customDecoration = config.itemDecoration
        // A config-supplied decoration replaces the first one on the RecyclerView, here the
        // spacing decoration, and is wrapped so its lambda supplies each item's offsets.
        if (customDecoration != null) {
            if (rv.itemDecorationCount > 0) {
                rv.removeItemDecoration(rv.getItemDecorationAt(0))
            }
            rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    customDecoration.invoke(outRect, view, parent, state)
                }
            })
        }
        val layoutManger = config.layoutManger
        // Falls back to a vertical LinearLayoutManager if the config has none.
        rv.layoutManager = layoutManger ?: LinearLayoutManager(rv.context)
        rv.adapter = adapter
        if (config.headerViewBinding != null) {
            adapter.addHeader(config.headerViewBinding!!)
        }
        if (config.footerViewBinding != null) {
            adapter.addFooter(config.footerViewBinding!!)
        }
        // The lesson list shows every lesson from Room, replaced on each emission.
        homeModel.loadVideoData(requireContext()).observe(viewLifecycleOwner) {
            list.clear()
            list.addAll(it)
            // A full refresh, since every row may have changed.
            adapter.notifyDataSetChanged()
        }
        // 播放历史列表数据适配器

        videoListAdapter = binding.rvVideoListView.initGridVideoListAdapter(
            ArrayList<VideoInfoEntity>()) { position, entity ->
            if (QuickClickUtils.isFastClick()) return@initGridVideoListAdapter
            Log.d(
                "TAG", "播单收藏数据: "
                        + entity
            )
            // Opens the play route by path; the entry's pid is sent both as playListId and as
            // recommendPid.
            ARouter.getInstance()
                .build("/playvideo/route/activity_video_play") // 指定目标Activity的路径
                .withString("videoId", entity.vid) // 传递参数
                .withString("videoName", entity.title) // 传递参数
                .withString("playListId", entity.pid) // 传递参数
                .withString("recommendPid", entity.pid) // 传递参数
                .navigation()
        }

        // The observer is bound to this fragment's view, so a rebuilt view drops the old one.
        model.playHistoryVideoListData.observe(viewLifecycleOwner) { historyList ->
            if (videoListAdapter != null) {
                videoListAdapter?.refreshData(historyList)
            }
        }
        // Started after the observer is attached, so its result reaches refreshData.
        model.loadPlayHistoryList()

        // The root is returned unattached; the fragment transaction places it in
        // android.R.id.content.
        return  binding.root
    }

}
