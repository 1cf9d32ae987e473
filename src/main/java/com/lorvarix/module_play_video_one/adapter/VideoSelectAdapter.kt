/*
 * Lists episodes as numbered rows ('第N集', where N = position + 1) and keeps one selected row in
 * selectPosition. A tap on a different row moves the selection, redraws all rows so the old row
 * loses its selected state, then passes the position and bean to onBaseItemClickListener. A tap on
 * the already selected row does nothing. updateData refills the held list in place, while
 * refreshData replaces the list reference.
 */
package com.lorvarix.module_play_video_one.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.lorvarix.module_play_video.databinding.ItemVideoSelectBinding
import com.lorvarix.module_play_video_one.db.WatchVideosBean

class VideoSelectAdapter(val context: Context, var videoList: MutableList<WatchVideosBean>) :
    RecyclerView.Adapter<VideoSelectAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemVideoSelectBinding) : RecyclerView.ViewHolder(binding.root)

    var onBaseItemClickListener: OnListClickListener<WatchVideosBean>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVideoSelectBinding.inflate(LayoutInflater.from(context),
                parent,
                false))
    }

    /**
     * Clears the held list and refills it from the argument, keeping the same list object. The
     * argument is copied first, so passing the held list itself keeps its rows.
     */
    fun updateData(mutableList: MutableList<WatchVideosBean>) {
        val rows = mutableList.toList()
        videoList.clear()
        videoList.addAll(rows)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = videoList[position]
        holder.binding.titler.text = "第${position + 1}集"
        // Selected state is recomputed on every bind, so a reused holder never keeps a stale
        // highlight from the row it showed before.
        holder.binding.root.isSelected = position == selectPosition
        holder.binding.itemList.setOnClickListener {
            if(selectPosition == position){
                return@setOnClickListener
            }
            selectPosition = position
            notifyDataSetChanged()
            onBaseItemClickListener?.itemClick(position, bean)
        }
    }

    override fun getItemCount(): Int = videoList.size

    /**
     * -1 matches no position, so nothing starts selected. updateData and refreshData leave it
     * unchanged, so after a list change the same index stays highlighted.
     */
    var selectPosition = -1


    fun refreshData(videoList: MutableList<WatchVideosBean>) {
        this.videoList = videoList
        this.notifyDataSetChanged()
    }
}
