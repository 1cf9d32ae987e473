// Stand-in for ImageViewer (com.king.image.imageviewer): GlideImageLoader, loads any image source with Glide.
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(@NonNull Context context, @NonNull Object path, @NonNull ImageView imageView,
                             int placeholderDrawableId, int errorDrawableId) {
        Glide.with(context)
                .load(path)
                .placeholder(placeholderDrawableId)
                .error(errorDrawableId)
                .into(imageView);
    }
}
