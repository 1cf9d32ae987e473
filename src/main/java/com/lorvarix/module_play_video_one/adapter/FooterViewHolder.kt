/*
 * Holds a footer binding's root view as a plain RecyclerView row.
 */
package com.lorvarix.module_play_video_one.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class FooterViewHolder(footerView: ViewBinding):RecyclerView.ViewHolder(footerView.root) {

}
