/*
 * Shows each PianoSong as an image in an rv_piano_image row, loaded by Glide from the song's
 * oss_file string with loading and error drawables; RVBaseAdapter supplies inflation and click
 * wiring.
 */
package com.zaltabex.module_home.adapter;

import com.zaltabex.lib_data.entity.piaon.PianoSong;
import com.zaltabex.module_home.R;

import java.util.List;

public class PianoImageListAdapter extends RVBaseAdapter<PianoSong> {

    public PianoImageListAdapter(List<PianoSong> mList) {
        super(mList);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.rv_piano_image;
    }

    @Override
    public void convert(RVBaseViewHolder holder, List<PianoSong> mList
            , PianoSong song, int position) {
        // ic_load_gif shows while loading; ic_error shows on failure.
        holder.setImageFromGlide(R.id.iv_rv_piano_song_image,song.oss_file,R.drawable.ic_load_gif,R.drawable.ic_error);
    }

    /**
     * Zero names no layout, so setShowEmptyView must stay off for this adapter or the empty row
     * cannot be inflated.
     */
    @Override
    protected int bindNullLayoutId() {
        return 0;
    }
}
