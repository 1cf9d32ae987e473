/*
 * Runs local database queries over PianoSong rows and reports each result twice: synchronously to
 * the caller's GreenDaoListener and asynchronously through a LiveData. The name search and the
 * category query both publish to pianoSongClassifyList, so whichever runs last decides what its
 * observers see. The score-page query has its own pianoSongImageList. Queries run on the calling
 * thread, and postValue lets them be called off the main thread.
 */
package com.zaltabex.module_home.model;

import androidx.lifecycle.MutableLiveData;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.piaon.PianoSong;
import com.zaltabex.lib_data.entity.piaon.PianoSongDao;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.module_home.GreenDaoListener;

import java.util.List;

public class PianoViewModel extends BaseViewModel2{
    /**
     * Written by both getPianoSongLikeList and getPianoSongClassifyList.
     */
    public MutableLiveData<List<PianoSong>> pianoSongClassifyList = new MutableLiveData();
    public MutableLiveData<List<PianoSong>> pianoSongImageList = new MutableLiveData();

    //模糊查找数据库的内容
    public void getPianoSongLikeList(String key,GreenDaoListener<PianoSong> greenDaoListener){
        try {
            // The key is wrapped for a substring match: "moon" becomes LIKE "%moon%", matching any
            // name that contains it. A null key becomes "%null%" through string concatenation.
            List<PianoSong> songs =DaoUtils.getPianoSongStringActionDaoManager().query(PianoSong.class,PianoSongDao.Properties.Name.like("%"+key+"%"));
            // An empty but non-null list still takes the success path; searchNull fires only on a
            // null result.
            if (songs != null) {
                greenDaoListener.searchWin(songs);
                pianoSongClassifyList.postValue(songs);
            } else {
                greenDaoListener.searchNull();
            }
        }catch (Exception e){
            // Only the exception's string form reaches the listener, and the LiveData keeps its
            // previous value.
            greenDaoListener.error(e.toString());
        }
    }

    //获取歌曲分类
    public void getPianoSongClassifyList(String key,GreenDaoListener<PianoSong> greenDaoListener){
        // Unlike the name search, this query shows the loading state. Both the success path and
        // the exception path hide it again before calling the listener.
        showLoading();
        try {
            // GROUP BY kind_classify collapses the rows under one kind_scd to one row per
            // category, so the list holds a single song for each category rather than every song.
            List<PianoSong> songs = DaoUtils.getPianoSongStringActionDaoManager().query(PianoSong.class,"WHERE kind_scd =? GROUP BY kind_classify",key);
            hideLoading();
            if (songs != null) {
                greenDaoListener.searchWin(songs);
                pianoSongClassifyList.postValue(songs);
            } else {
                greenDaoListener.searchNull();
            }
        }catch (Exception e){
            hideLoading();
            greenDaoListener.error(e.toString());
        }
    }

    //获取谱图列表
    public void getPianoSongImage(String key,GreenDaoListener<PianoSong> greenDaoListener){
        showLoading();
        try {
            // Casting kind_paixu to int sorts numerically: values "2", "10" and "9" come back as
            // 2, 9, 10, where a text sort would give "10", "2", "9".
            List<PianoSong> songs = DaoUtils.getPianoSongStringActionDaoManager().query(PianoSong.class,"WHERE kind_classify =? ORDER BY CAST(kind_paixu as int)ASC",key);
            hideLoading();
            if (songs != null) {
                greenDaoListener.searchWin(songs);
                pianoSongImageList.postValue(songs);
            } else {
                greenDaoListener.searchNull();
            }
        }catch (Exception e){
            hideLoading();
            greenDaoListener.error(e.toString());
        }
    }
}
