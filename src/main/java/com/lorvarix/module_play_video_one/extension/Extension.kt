/*
 * Extension helpers that turn a bare RecyclerView into one of the player module's lists. Each one
 * sets a layout manager, builds the matching adapter around the caller's list, attaches it, wires
 * the click listener and returns the adapter. Callers keep the returned adapter to refresh rows
 * later, as VideoPlayActivity does with its episode strip and its recommendation list. The grid
 * and position-strip variants also add an item decoration. Decorations pile up on a RecyclerView,
 * while the layout manager and adapter are simply replaced.
 */
package com.lorvarix.module_play_video_one.extension

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration
import com.zaltabex.libbasecoreui.widget.GridSpacingItemDecoration
import com.lorvarix.module_play_video_one.adapter.VideoListAdapter
import com.lorvarix.module_play_video_one.adapter.VideoRecommendGridAdapter
import com.lorvarix.module_play_video_one.adapter.VideoSelectAdapter
import com.lorvarix.module_play_video_one.adapter.VideoSelectPositionAdapter
import com.lorvarix.module_play_video_one.db.WatchVideosBean

/**
 * 初始化适配器
 */
fun RecyclerView.initVideoListAdapter(
    list: MutableList<VideoInfoEntity>,
    onBaseItemClickListener: OnListClickListener<VideoInfoEntity>
): VideoListAdapter {
    // Vertical, not reversed. The returned adapter is the one attached here, so callers refresh
    // rows through it.
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // An empty list is fine here; VideoPlayActivity starts with one and fills it later through the
    // returned adapter's refreshData.
    val videoListAdapter = VideoListAdapter(context, list)
    adapter = videoListAdapter
    videoListAdapter.onBaseItemClickListener = onBaseItemClickListener
    return videoListAdapter
}

/**
 * 初始化 Grid 适配器
 */
fun RecyclerView.initGridVideoListAdapter(
    list: MutableList<VideoInfoEntity>,
    onBaseItemClickListener: OnListClickListener<VideoInfoEntity>
): VideoRecommendGridAdapter {
    // Two columns. The decoration below takes the same span count, so change both together.
    layoutManager = GridLayoutManager(context, 2)
    val videoListAdapter = VideoRecommendGridAdapter(context, list)
    // Converts 10 dp to whole pixels for the current density, e.g. 30 px at density 3.0.
    val spacingInPixels = ConvertUtils.dp2px(10f)
    // Each call adds one more decoration, so call this once per RecyclerView or the spacing stacks
    // up.
    addItemDecoration(GridSpacingItemDecoration(2, spacingInPixels, true))
    adapter = videoListAdapter
    videoListAdapter.onBaseItemClickListener = onBaseItemClickListener
    return videoListAdapter
}

/**
 * 初始化适配器
 */
fun RecyclerView.initSelectVideoPositionAdapter(
    list: MutableList<VideoInfoEntity>,
    onBaseItemClickListener: OnListClickListener<VideoInfoEntity>
): VideoSelectPositionAdapter {
    // Horizontal strip. The decoration receives both dp values already converted to pixel floats.
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    // Both dp values become whole pixels first and then floats, e.g. 20f and 32f at density 2.0.
    val itemDecoration = CustomItemDecoration(context,
        ConvertUtils.dp2px(10f).toFloat(), ConvertUtils.dp2px(16f).toFloat())
    val videoListAdapter = VideoSelectPositionAdapter(context, list)
    adapter = videoListAdapter
    // The decoration is added after the adapter is set; as with the grid helper, calling this
    // twice on one RecyclerView adds a second decoration.
    addItemDecoration(itemDecoration)
    videoListAdapter.onBaseItemClickListener = onBaseItemClickListener
    return videoListAdapter
}


/**
 * 初始化适配器
 */
fun RecyclerView.initSelectVideoAdapter(
    list: MutableList<WatchVideosBean>,
    onBaseItemClickListener: OnListClickListener<WatchVideosBean>
): VideoSelectAdapter {
    // Takes WatchVideosBean rows rather than VideoInfoEntity, unlike the other helpers.
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // This helper and initVideoListAdapter add no decoration, so running them again on the same
    // view only swaps the layout manager and adapter.
    val videoListAdapter = VideoSelectAdapter(context, list)
    adapter = videoListAdapter
    videoListAdapter.onBaseItemClickListener = onBaseItemClickListener
    return videoListAdapter
}
