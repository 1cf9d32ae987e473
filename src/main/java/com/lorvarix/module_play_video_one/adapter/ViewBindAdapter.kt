/*
 * Adds header and footer rows around a data list by reserving position 0 and the last position and
 * raising the count to match. The view type tells subclasses which kind of row to create and bind.
 */
package com.lorvarix.module_play_video_one.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base of the binding adapters: rows of dataList, plus an optional header (position 0) and footer
 * (last position). Subclasses create and bind the holders.
 */
abstract class ViewBindAdapter<T, VB : ViewBinding>(val dataList: MutableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val typeHeader = 1
    val typeFooter = 2
    val typeNormal = 0

    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    fun addHeader(headerViewBinding: ViewBinding) {
        this.headerViewBinding = headerViewBinding
        notifyDataSetChanged()
    }

    fun addFooter(footerViewBinding: ViewBinding) {
        this.footerViewBinding = footerViewBinding
        notifyDataSetChanged()
    }

    /**
     * The header is tested first; with a header, a footer and two items, itemCount is 4, so
     * position 0 is the header, 3 is the footer and 1 to 2 are normal.
     */
    override fun getItemViewType(position: Int): Int = when {
        headerViewBinding != null && position == 0 -> typeHeader
        footerViewBinding != null && position == itemCount - 1 -> typeFooter
        else -> typeNormal
    }

    override fun getItemCount(): Int =
        dataList.size + (if (headerViewBinding != null) 1 else 0) + (if (footerViewBinding != null) 1 else 0)
}
