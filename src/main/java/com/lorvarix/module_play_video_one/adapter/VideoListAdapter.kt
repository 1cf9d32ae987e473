/*
 * Shows VideoInfoEntity items in a RecyclerView, with one inflated row per item. Each row gets a
 * preview image loaded through ImageLoadManager and shows the title as text. A tap on a row sends
 * its position and item to onBaseItemClickListener. refreshData replaces the whole list and
 * redraws every row.
 */
package com.lorvarix.module_play_video_one.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.lorvarix.module_play_video.databinding.ItemVideoListLayoutBinding

class VideoListAdapter(
    val context: Context,
    var videoList: List<VideoInfoEntity>
) :
    RecyclerView.Adapter<VideoListAdapter.ViewHolder>() {

    /**
     * Optional; while it is null, tapping a row does nothing.
     */
    var onBaseItemClickListener: OnListClickListener<VideoInfoEntity>? = null


    class ViewHolder(val binding: ItemVideoListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoListLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView passes a position from 0 until getItemCount(), so this index stays within
        // videoList.
        val itemData = videoList[position]
        ImageLoadManager.loadForImageView(
            holder.binding.ivPreviewImg,
            itemData.img_oss_id,
        )
        holder.binding.tvVideoName.text = itemData.title
        holder.binding.root.setOnClickListener {
            onBaseItemClickListener?.itemClick(position, itemData)
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    fun refreshData(videoList: List<VideoInfoEntity>) {
        this.videoList = videoList
        // Notifies a change to the whole data set with no item diffing, so every visible row is
        // bound again.
        notifyDataSetChanged()
    }

}
