// Stand-in for ImageViewer (com.king.image.imageviewer): the loader that puts one image source into an ImageView.
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public interface ImageLoader {

    void displayImage(@NonNull Context context, @NonNull Object path, @NonNull ImageView imageView,
                      @DrawableRes int placeholderDrawableId, @DrawableRes int errorDrawableId);
}
