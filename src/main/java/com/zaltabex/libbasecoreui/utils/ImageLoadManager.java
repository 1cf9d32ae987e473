/*
 * Glide loads the URL into the view, bound to the view's lifecycle, showing ic_load_gif while
 * loading and ic_error if the load fails.
 */
package com.zaltabex.libbasecoreui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaltabex.libbasecoreui.R;

public class ImageLoadManager {

    public static void loadForImageView(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.ic_load_gif)
                .error(R.drawable.ic_error)
                .into(imageView);
    }
}
