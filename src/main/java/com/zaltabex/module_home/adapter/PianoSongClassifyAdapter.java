/*
 * Lists category name strings in rv_piano_song_classify rows, giving the row at the base adapter's
 * currentPosition the selected background; setCurrentPosition rebinds all rows, so the highlight
 * moves.
 */
package com.zaltabex.module_home.adapter;

import com.zaltabex.module_home.R;

import java.util.List;

public class PianoSongClassifyAdapter extends RVBaseAdapter<String> {

    public PianoSongClassifyAdapter(List<String> mData) {
        super(mData);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.rv_piano_song_classify;
    }

    @Override
    public void convert(RVBaseViewHolder holder, List<String> mList
            , String classify, int position) {
        holder.setText(R.id.tv_rv_piano_song_classify, classify);
        // Both branches set a background because holders are recycled; a reused row that was once
        // selected would otherwise keep the selected shape.
        if (currentPosition == position) {
            holder.setBackGround(R.id.ll_rv_piano_song_classify, R.drawable.shape_bg_piano_song_sel );
        } else {
            holder.setBackGround(R.id.ll_rv_piano_song_classify, R.drawable.shape_bg_piano_song_nor );
        }
    }

    @Override
    protected int bindNullLayoutId() {
        return 0;
    }


}
