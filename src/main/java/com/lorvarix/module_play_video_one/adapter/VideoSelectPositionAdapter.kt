/*
 * Shows each video as a bare number (position + 1) in a single-choice strip. selectPosition
 * decides which row root is drawn selected. Tapping another number sets it, redraws all rows, then
 * calls onBaseItemClickListener with the position and entity, while tapping the current number is
 * ignored. refreshData replaces the list reference and redraws.
 */
package com.lorvarix.module_play_video_one.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.lorvarix.module_play_video.databinding.ItemVideoSelectPositionLayoutBinding

class VideoSelectPositionAdapter(
    val context: Context,
    var videoList: MutableList<VideoInfoEntity>,
) : RecyclerView.Adapter<VideoSelectPositionAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemVideoSelectPositionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    var onBaseItemClickListener: OnListClickListener<VideoInfoEntity>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemVideoSelectPositionLayoutBinding.inflate(LayoutInflater.from(context),
            parent,
            false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = videoList[position]
        holder.binding.tvPosition.text = "${position + 1}"
        holder.binding.root.isSelected = position == selectPosition
        // Only the number view takes taps, not the whole row.
        holder.binding.tvPosition.setOnClickListener {
            if (selectPosition == position) {
                return@setOnClickListener
            }
            selectPosition = position
            notifyDataSetChanged()
            onBaseItemClickListener?.itemClick(position, bean)
        }
    }

    override fun getItemCount(): Int = videoList.size

    /**
     * Starts at -1 so no number is highlighted until a tap or a caller sets it; for example, 2
     * highlights the third row, labelled '3'.
     */
    var selectPosition = -1

    fun refreshData(videoList: MutableList<VideoInfoEntity>) {
        this.videoList = videoList
        this.notifyDataSetChanged()
    }
}
