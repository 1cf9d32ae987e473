/*
 * Home screen that opens lesson videos from a local lesson database. Six category buttons share
 * one click handler. Each queries lessons by a fixed kind string and starts the player on the
 * first result, passing that same kind string as the category. A short course list shows rows from
 * one kind's query. Tapping an item plays that lesson under its own kind_fst.
 */
package com.zaltabex.module_home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.adapter.CoursesAdapter;
import com.zaltabex.module_home.databinding.FragmentHomeBinding;
import com.lorvarix.module_play_video_one.model.HomePageModel;
import com.lorvarix.module_play_video_one.db.WatchVideosBean;
import com.lorvarix.module_play_video_one.db.WatchVideosDataBase;
import com.lorvarix.module_play_video_one.video.VideoPlayOneActivity;

import java.util.List;

public class HomeFragment extends BaseViewModelFragment2<HomePageModel, FragmentHomeBinding> implements View.OnClickListener {

    private String style;
    /**
     * Kept as a field because the item-click listener reads it later by position. It must be the
     * same trimmed list the adapter shows.
     */
    private List<WatchVideosBean> list;

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentHomeBinding createViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initView(View view) {
        // All six buttons go to the one onClick method below, which tells them apart by view id.
        binding.ylcj.setOnClickListener(this::onClick);
        binding.ylhx.setOnClickListener(this::onClick);
        binding.ylyc.setOnClickListener(this::onClick);
        binding.leys.setOnClickListener(this::onClick);
        binding.letb.setOnClickListener(this::onClick);
        binding.lexl.setOnClickListener(this::onClick);


       // The query runs while the view is being set up, and the result is used directly below.
       list =WatchVideosDataBase.getInstance().watchDao().getByKind("练耳旋律");
       // subList(1, 3) keeps the rows at indexes 1 and 2, so two items are shown and row 0 is
       // skipped. It needs at least three rows; with fewer it throws IndexOutOfBoundsException.
       // The sublist is a view over the query result.
       list=list.subList(1,3);
       CoursesAdapter adapter=new CoursesAdapter(list);
        binding.rvVideo.setAdapter(adapter);
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(getContext()));

        // The raw OnItemClickListener gives the adapter position, which maps straight into the
        // field list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the trimmed list. Position 0 here is row 1 of the query. The
                // player lists the lesson's category.
                VideoPlayOneActivity.Companion.playOneVideos(getContext(),list.get(position),list.get(position).getKind_fst());
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // An if/else chain on getId() works whether or not R.id values are compile-time constants,
        // which a switch would require. An id not listed here does nothing.
        if(v.getId()==R.id.ylcj){
            List<WatchVideosBean> lessons =WatchVideosDataBase.getInstance().watchDao().getByKind("乐理初级");
            // Logs the whole result through the list's toString, which can be long for large
            // kinds.
            LogUtils.d("Lorvarix"+lessons);
            // get(0) requires the query to return at least one lesson; an empty result throws
            // IndexOutOfBoundsException. The literal passed as category must match the one
            // queried.
            VideoPlayOneActivity.Companion.playOneVideos(getContext(),lessons.get(0),"乐理初级");
        }else if(v.getId()==R.id.ylhx){
            List<WatchVideosBean> lessons =WatchVideosDataBase.getInstance().watchDao().getByKind("乐理和弦");
            LogUtils.d("Lorvarix"+lessons);
            VideoPlayOneActivity.Companion.playOneVideos(getContext(),lessons.get(0),"乐理和弦");
        }else if(v.getId()==R.id.ylyc){
            List<WatchVideosBean> lessons =WatchVideosDataBase.getInstance().watchDao().getByKind("乐理音程");
            LogUtils.d("Lorvarix"+lessons);
            VideoPlayOneActivity.Companion.playOneVideos(getContext(),lessons.get(0),"乐理音程");
        }else if(v.getId()==R.id.leys){
            List<WatchVideosBean> lessons =WatchVideosDataBase.getInstance().watchDao().getByKind("练耳有声");
            LogUtils.d("Lorvarix"+lessons);
            VideoPlayOneActivity.Companion.playOneVideos(getContext(),lessons.get(0),"练耳有声");
        }else if(v.getId()==R.id.letb){
            List<WatchVideosBean> lessons=WatchVideosDataBase.getInstance().watchDao().getByKind("练耳听辨");
            LogUtils.d("Lorvarix"+lessons);
            VideoPlayOneActivity.Companion.playOneVideos(getContext(),lessons.get(0),"练耳听辨");
        }else if(v.getId()==R.id.lexl){
            List<WatchVideosBean> lessons =WatchVideosDataBase.getInstance().watchDao().getByKind("练耳旋律");
            LogUtils.d("Lorvarix"+lessons);
            VideoPlayOneActivity.Companion.playOneVideos(getContext(),lessons.get(0),"练耳旋律");
        }
    }
}
