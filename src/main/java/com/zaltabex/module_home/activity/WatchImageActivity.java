/*
 * Shows the sheet images of one song. The song's kind_classify arrives as the "paino_url" extra
 * from PiaonSongActivity. If the extra is empty, the activity finishes; otherwise it becomes the
 * action bar title and the query key for PianoViewModel.getPianoSongImage. Results arrive through
 * the pianoSongImageList LiveData, which fills a vertical list. Tapping an item opens a
 * full-screen ImageViewer over every image in that result, starting at the tapped one.
 */
package com.zaltabex.module_home.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.entity.piaon.PianoSong;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_home.GreenDaoListener;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.adapter.OnItemClickListener;
import com.zaltabex.module_home.adapter.PianoImageListAdapter;
import com.zaltabex.module_home.adapter.RVBaseAdapter;
import com.zaltabex.module_home.databinding.ActivityWatchImageBinding;
import com.zaltabex.module_home.model.PianoViewModel;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class WatchImageActivity extends BaseViewModelActivity2<PianoViewModel, ActivityWatchImageBinding> {
    private PianoImageListAdapter imageListAdapter;

    @Override
    protected PianoViewModel createViewModel() {
        return new PianoViewModel();
    }

    @Override
    protected ActivityWatchImageBinding createViewBinding() {
        return ActivityWatchImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        MyStatusBarUtils.setStatusBar(this, "#00000000");
        String songTitle = getIntent().getStringExtra("paino_url");
        // A null or empty extra both finish the screen. The return stops the rest of initView, so
        // no title or query is set up for a closing screen.
        if (TextUtils.isEmpty(songTitle)) {
            finish();
            return;
        }
        binding.myActionBar.setTitle(songTitle);
        model.getPianoSongImage(songTitle, new GreenDaoListener<PianoSong>() {
            @Override
            public void searchWin(List<PianoSong> list) {

            }

            @Override
            public void searchNull() {
                ToastUtils.showShort("未搜索到资源");
            }

            @Override
            public void error(String mesage) {
                ToastUtils.showShort("搜索失败");
            }
        });

        model.pianoSongImageList.observe(this, new Observer<List<PianoSong>>() {
            @Override
            public void onChanged(List<PianoSong> pianoSongs) {
                initAdapter(pianoSongs);
            }
        });

    }

    private void initAdapter(List<PianoSong> list) {
        // Built once, on the first result; later results reuse it through refreshData.
        if (imageListAdapter == null) {
            imageListAdapter = new PianoImageListAdapter(list);
            binding.rvImage.setLayoutManager(new LinearLayoutManager(this));
            binding.rvImage.setAdapter(imageListAdapter);
        } else {
            imageListAdapter.refreshData(list);
        }

        // The listener closes over this call's list and is set again on each call, so a tap after
        // a refresh opens the newest images.
        imageListAdapter.setOnItemClick(new OnItemClickListener<PianoSong>() {
            @Override
            public void onItemClick(RVBaseAdapter<PianoSong> adapter, View itemView, PianoSong object, int postion) {
                // getImageList keeps the order of list, so postion picks the same image in the
                // viewer. itemView is passed as the view the viewer opens from.
                ImageViewer.load(getImageList(list))
                        .imageLoader(new GlideImageLoader())
                        .selection(postion)
                        .placeholder(R.drawable.ic_load_gif)
                        .error(R.drawable.ic_error)
                        .start(WatchImageActivity.this, itemView);
            }
        });
    }


    private List<String> getImageList(List<PianoSong> list) {
        // Maps each song to its oss_file in the same order, one entry per song, so an empty list
        // gives an empty result.
        List<String> listdata = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            listdata.add(list.get(i).oss_file);
        }
        return listdata;
    }

}
