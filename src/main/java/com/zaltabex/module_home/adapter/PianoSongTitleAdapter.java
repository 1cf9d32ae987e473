/*
 * Lists PianoSong entries in rv_piano_song rows, showing each song's kind_classify text, and
 * supplies rv_piano_null as the row RVBaseAdapter inflates when setShowEmptyView(true) is on and
 * the list is null or empty.
 */
package com.zaltabex.module_home.adapter;

import com.zaltabex.lib_data.entity.piaon.PianoSong;
import com.zaltabex.module_home.R;

import java.util.List;

public class PianoSongTitleAdapter extends RVBaseAdapter<PianoSong> {

    public PianoSongTitleAdapter(List<PianoSong> mData) {
        super(mData);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.rv_piano_song;
    }

    /**
     * Unlike the other piano adapters, this returns a real layout, so the empty placeholder row
     * can be turned on.
     */
    @Override
    protected int bindNullLayoutId() {
        return R.layout.rv_piano_null;
    }


    @Override
    public void convert(RVBaseViewHolder holder, List<PianoSong> mList
            , PianoSong song, int position) {
        // The title comes from the kind_classify field, so songs sharing a classification show
        // identical text.
        holder.setText(R.id.tv_rv_piano_song_title,song.kind_classify);
    }



    /**
     * Returns the text before the last '.'; null, empty or no match returns the input
     * unchanged.
     */
    private String getFileNameNoEx(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < filename.length())) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }

}
