/*
 * Lets the user browse piano songs by category or by name and open a song's sheet images. A
 * three-column grid lists the categories from PianoClassifyInformation. Tapping one, or submitting
 * the search box, asks PianoViewModel for songs; a miss shows a toast and an error is logged.
 * Category songs reach the screen through the pianoSongClassifyList LiveData, whose observer
 * builds or refreshes the song list. Tapping a song, when PublicFunction allows it, opens
 * WatchImageActivity with the song's kind_classify under the "paino_url" key.
 */
package com.zaltabex.module_home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.entity.piaon.PianoSong;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_home.GreenDaoListener;
import com.zaltabex.module_home.PianoClassifyInformation;
import com.zaltabex.module_home.adapter.OnItemClickListener;
import com.zaltabex.module_home.adapter.PianoSongClassifyAdapter;
import com.zaltabex.module_home.adapter.PianoSongTitleAdapter;
import com.zaltabex.module_home.adapter.RVBaseAdapter;
import com.zaltabex.module_home.databinding.ActivityPiaonSongBinding;
import com.zaltabex.module_home.model.PianoViewModel;

import java.util.List;

public class PiaonSongActivity extends BaseViewModelActivity2<PianoViewModel, ActivityPiaonSongBinding> {
    /**
     * Created on the first list result and kept after that, so later results refresh it instead of
     * replacing it.
     */
    private PianoSongTitleAdapter pianoSongTitleAdapter;
    @Override
    protected PianoViewModel createViewModel() {
        return new PianoViewModel();
    }

    @Override
    protected ActivityPiaonSongBinding createViewBinding() {
        return ActivityPiaonSongBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        MyStatusBarUtils.setStatusBar(this, "#00000000");
        // Loads the RUDIMENT category first, so the list has content before the user picks a
        // category.
        initPiano();
        PianoSongClassifyAdapter classifyAdapter = new PianoSongClassifyAdapter(PianoClassifyInformation.getInformation());
        binding.rvPianoSongClassify.setAdapter(classifyAdapter);
        binding.rvPianoSongClassify.setLayoutManager(new GridLayoutManager(this, 3));
        classifyAdapter.setOnItemClick((adapter, itemView, itemData, position) -> {
            // Marks the tapped cell before querying, so the selection moves whatever the query
            // returns.
            adapter.setCurrentPosition(position);
            model.getPianoSongClassifyList(itemData, new GreenDaoListener<PianoSong>() {
                @Override
                public void searchWin(List<PianoSong> list) {

                }

                @Override
                public void searchNull() {
                    ToastUtils.showShort("资源加载失败");
                }

                @Override
                public void error(String mesage) {
                    LogUtils.d(mesage);
                }
            });
        });

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A blank term returns false, so no query runs and the keyboard action is not
                // consumed.
                if(TextUtils.isEmpty(v.getText())){
                    return false;
                }
                // Soft-keyboard actions deliver a null event
                if(actionId==EditorInfo.IME_ACTION_SEARCH||(event!=null&&event.getKeyCode()==KeyEvent.KEYCODE_ENTER)){
                    model.getPianoSongLikeList(v.getText().toString(), new GreenDaoListener<PianoSong>() {
                        @Override
                        public void searchWin(List<PianoSong> list) {

                        }

                        @Override
                        public void searchNull() {
                            ToastUtils.showShort("未搜索到资源");
                        }

                        @Override
                        public void error(String mesage) {
                            LogUtils.d(mesage);
                        }
                    });
                    // Returning true consumes the action, here a search action or an Enter key
                    // press.
                    return true;
                }
                return false;
            }
        });

        // LiveData hands its latest value to an observer once the lifecycle is active, so a result
        // from initPiano that is set before this line is still shown.
        model.pianoSongClassifyList.observe(this, new Observer<List<PianoSong>>() {
            @Override
            public void onChanged(List<PianoSong> pianoSongs) {
                initAdapter(pianoSongs);
            }
        });

    }

    private void initPiano() {
        model.getPianoSongClassifyList(PianoClassifyInformation.RUDIMENT, new GreenDaoListener<PianoSong>() {
            @Override
            public void searchWin(List<PianoSong> list) {

            }

            @Override
            public void searchNull() {
                ToastUtils.showShort("资源加载失败");
            }

            @Override
            public void error(String mesage) {
                LogUtils.d(mesage);
            }
        });
    }

    private void initAdapter(List<PianoSong> list){
        // The first result creates the adapter and attaches a vertical LinearLayoutManager. Later
        // results go through refreshData on the same adapter.
        if(pianoSongTitleAdapter==null){
            pianoSongTitleAdapter = new PianoSongTitleAdapter(list);
            pianoSongTitleAdapter.setShowEmptyView(true);
            binding.rvPianoSongSong.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.rvPianoSongSong.setAdapter(pianoSongTitleAdapter);
        }else {
            pianoSongTitleAdapter.refreshData(list);
        }

        // Set on every call, after either branch, so the adapter has this listener whether it was
        // just created or only refreshed.
        pianoSongTitleAdapter.setOnItemClick(new OnItemClickListener<PianoSong>() {
            @Override
            public void onItemClick(RVBaseAdapter<PianoSong> adapter, View itemView, PianoSong object, int postion) {
                // The song opens only when checkCanUsedByPosition(2, true) returns true; otherwise
                // the tap does nothing here.
                if(PublicFunction.checkCanUsedByPosition(2,true)){
                    // The key is spelled "paino_url" because WatchImageActivity reads exactly that
                    // string. It then uses kind_classify as its title and as its image query.
                    startActivity(new Intent(PiaonSongActivity.this, WatchImageActivity.class).putExtra("paino_url",object.kind_classify));
                }
            }
        });

    }

}
