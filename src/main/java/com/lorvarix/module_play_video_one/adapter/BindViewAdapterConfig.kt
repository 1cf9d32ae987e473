/*
 * Holds the settings and callbacks that createBindAdapter reads once when it builds the adapter;
 * the DSL functions store the caller's lambdas in these fields. Click callbacks are kept with a
 * ViewBinding parameter, and the wrappers cast it back to VB.
 */
package com.lorvarix.module_play_video_one.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What RecyclerView.bindAdapter builds its adapter from. Callbacks get the row's binding, its
 * item and the item's index in dataList.
 */
class BindViewAdapterConfig<T, VB : ViewBinding> {
    /** Null: a vertical LinearLayoutManager. */
    var layoutManger: RecyclerView.LayoutManager? = null

    /** Set: replaces the RecyclerView's first decoration with these item offsets. */
    var itemDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null

    /**
     * The default does nothing, so rows keep their inflated content when onBindView is never
     * called.
     */
    var bindView: (VB, T, Int) -> Unit = { _, _, _ -> }
    var mOnItemClick: ((ViewBinding, T, Int) -> Unit)? = null
    var mOnItemLongClick: ((ViewBinding, T, Int) -> Unit)? = null
    /**
     * Passed to the adapter's addHeader and addFooter after it is attached; the same binding
     * object serves as the single header row.
     */
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    /** Null: the adapter starts with a new empty list. */
    var dataList: MutableList<T>? = null

    fun onBindView(block: (vb: VB, data: T, position: Int) -> Unit) {
        bindView = block
    }

    @Suppress("UNCHECKED_CAST")
    fun onItemClick(block: (vb: VB, data: T, position: Int) -> Unit) {
        mOnItemClick = { vb, data, position -> block(vb as VB, data, position) }
    }

    @Suppress("UNCHECKED_CAST")
    fun onItemLongClick(block: (vb: VB, data: T, position: Int) -> Unit) {
        mOnItemLongClick = { vb, data, position -> block(vb as VB, data, position) }
    }
}
