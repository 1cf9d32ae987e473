/*
 * Builds a RecyclerView adapter from a config block and a ViewBinding class, and installs it with
 * its layout manager, decoration, header and footer. bindAdapter fills a BindViewAdapterConfig and
 * passes the reified binding class to createBindAdapter. createBindAdapter creates rows by calling
 * the binding's static inflate through reflection and hands each bound row to the config's
 * callbacks.
 */
package com.lorvarix.module_play_video_one.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Builds a ViewBindAdapter from the config block and attaches it, with the config's layout manager,
 * decoration, header and footer. Rows are inflated through VB's static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    block: BindViewAdapterConfig<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> {
    val config = BindViewAdapterConfig<T, VB>()
    config.block()
    return createBindAdapter(VB::class.java, config)
}

/**
 * The work of bindAdapter, with the binding class given explicitly.
 */
fun <T, VB : ViewBinding> RecyclerView.createBindAdapter(
    bindingClass: Class<VB>,
    config: BindViewAdapterConfig<T, VB>
): ViewBindAdapter<T, VB> {
    // Resolved once per adapter; throws NoSuchMethodException at once if VB lacks this exact
    // static signature.
    val inflate = bindingClass.getMethod(
        "inflate",
        LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    // Without a config list the adapter gets a fresh empty list; with one it keeps the caller's
    // list object itself.
    val adapter = object : ViewBindAdapter<T, VB>(config.dataList ?: ArrayList()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                // Header and footer view types only occur once addHeader or addFooter has set the
                // binding, so these non-null assertions hold.
                typeHeader -> HeaderViewHolder(headerViewBinding!!)
                typeFooter -> FooterViewHolder(footerViewBinding!!)
                else -> ViewBindViewHolder(
                    bindingClass.cast(
                        inflate.invoke(null, LayoutInflater.from(parent.context), parent, false)
                    )!!
                )
            }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) != typeNormal) {
                return
            }
            // Shifts past the header: with a header and three items, positions 1 to 3 map to
            // indexes 0 to 2.
            val dataPosition = if (headerViewBinding != null) position - 1 else position
            val vb = (holder as ViewBindViewHolder<VB>).bindView
            val item = dataList[dataPosition]
            config.bindView(vb, item, dataPosition)
            // Both listeners capture item and dataPosition from this bind, so they match the row
            // only as long as it is rebound after the list changes.
            holder.itemView.setOnClickListener {
                config.mOnItemClick?.invoke(vb, item, dataPosition)
            }
            holder.itemView.setOnLongClickListener {
                // Returns false when no long-click callback is set, leaving the event unconsumed.
                val onLongClick = config.mOnItemLongClick ?: return@setOnLongClickListener false
                onLongClick(vb, item, dataPosition)
                true
            }
        }
    }

    val itemDecoration = config.itemDecoration
    if (itemDecoration != null) {
        // Only the first existing decoration is removed, so calling this again on the same
        // RecyclerView replaces the previous one instead of adding offsets twice.
        if (itemDecorationCount > 0) {
            removeItemDecoration(getItemDecorationAt(0))
        }
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                itemDecoration(outRect, view, parent, state)
            }
        })
    }
    layoutManager = config.layoutManger ?: LinearLayoutManager(context)
    this.adapter = adapter
    // The header and footer are set after the adapter is attached, each through a call that
    // refreshes the whole list.
    config.headerViewBinding?.let { adapter.addHeader(it) }
    config.footerViewBinding?.let { adapter.addFooter(it) }
    return adapter
}
