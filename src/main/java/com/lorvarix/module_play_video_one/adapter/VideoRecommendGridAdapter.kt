/*
 * Binds a grid of recommended videos. Each row loads its preview image from the entity's
 * img_oss_id, shows the title and a view-count label, and reports taps to onBaseItemClickListener.
 * refreshData swaps in a new list and redraws every row.
 */
package com.lorvarix.module_play_video_one.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.lorvarix.module_play_video.databinding.ItemRecommendGridVideoLayoutBinding
import com.lorvarix.module_play_video_one.utils.RandomUtils

class VideoRecommendGridAdapter(val context: Context, var videoList: MutableList<VideoInfoEntity>) : RecyclerView.Adapter<VideoRecommendGridAdapter.ViewHolder>() {
    var onBaseItemClickListener: OnListClickListener<VideoInfoEntity>? = null
    class ViewHolder(val binding: ItemRecommendGridVideoLayoutBinding):RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRecommendGridVideoLayoutBinding.inflate(LayoutInflater.from(context), parent,false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = videoList[position]
        ImageLoadManager.loadForImageView(holder.binding.ivVideoPreviewImg,bean.img_oss_id)
        holder.binding.tvVideoName.text = bean.title
        // The number comes from RandomUtils.getSeeCount keyed by vid, so the label follows the
        // video id rather than any count stored on the entity; '人看过' is appended after it.
        holder.binding.tvSeeCount.text = "${RandomUtils.getSeeCount(bean.vid)}人看过"
        holder.binding.root.setOnClickListener {
            // Passes the position captured when this row was bound; with no listener set, the tap
            // is dropped.
            onBaseItemClickListener?.itemClick(position,bean)
        }
    }

    override fun getItemCount(): Int = videoList.size
    fun refreshData(videoList:MutableList<VideoInfoEntity>){
        this.videoList = videoList
        this.notifyDataSetChanged()
    }
}
