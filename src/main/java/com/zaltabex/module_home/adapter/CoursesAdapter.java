/*
 * Binds each WatchVideosBean to one item_course row, writing only its name into the title text
 * view; the base library adapter handles inflation, holder reuse and calling convert for every
 * visible position.
 */
package com.zaltabex.module_home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltabex.module_home.R;
import com.lorvarix.module_play_video_one.db.WatchVideosBean;

import java.util.List;

public class CoursesAdapter extends BaseQuickAdapter<WatchVideosBean, BaseViewHolder> {

    public CoursesAdapter(List<WatchVideosBean> data) {
        super(R.layout.item_course, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WatchVideosBean watchVideosBean) {
        // The title view is looked up on every bind, and its text is fully replaced each time.
        TextView title = baseViewHolder.getView(R.id.title);
        title.setText(watchVideosBean.getName());
    }
}
