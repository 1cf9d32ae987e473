/*
 * Callback that RVBaseAdapter invokes with the tapped row's item and position.
 */
package com.zaltabex.module_home.adapter;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(RVBaseAdapter<T> adapter, View view, T item, int position);
}
