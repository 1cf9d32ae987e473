/*
 * Generic holder that exposes any ViewBinding and uses its root as the item view.
 */
package com.lorvarix.module_play_video_one.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewBindViewHolder<B:ViewBinding> (val bindView:B) :RecyclerView.ViewHolder( bindView.root){

}
