/*
 * Sets only left and right offsets, based on the item's adapter position. For 3 items with
 * horizontalSpace 10 and edgeSpace 20, item 0 gets left 20, item 1 gets left 10, and item 2 gets
 * left 10 and right 20. A single item gets 20 on both sides.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal strip: horizontalSpace between items, edgeSpace before the first and
 * after the last item (all in px).
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int edgeSpace;

    public CustomItemDecoration(Context context, float horizontalSpace, float edgeSpace) {
        // Rounds to whole pixels: 7.5 becomes 8 and 7.4 becomes 7.
        this.horizontalSpace = Math.round(horizontalSpace);
        this.edgeSpace = Math.round(edgeSpace);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items being removed have no adapter position, so their offsets are left as they were
        // passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int last = state.getItemCount() - 1;
        outRect.left = position == 0 ? edgeSpace : horizontalSpace;
        outRect.right = position == last ? edgeSpace : 0;
    }
}
