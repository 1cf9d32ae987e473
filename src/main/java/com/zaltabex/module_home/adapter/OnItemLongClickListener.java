/*
 * Long-press callback from RVBaseAdapter; on an empty list it gets a null item and position 0.
 */
package com.zaltabex.module_home.adapter;

import android.view.View;

public interface OnItemLongClickListener<T> {
    boolean onItemLongClick(RVBaseAdapter<T> adapter, View view, T item, int position);
}
