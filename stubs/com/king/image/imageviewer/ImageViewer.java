// Stand-in for ImageViewer (com.king.image.imageviewer): the builder that opens the full-screen viewer.
package com.king.image.imageviewer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class ImageViewer {

    /** The config of the viewer being opened; ImageViewerActivity reads it (an Intent cannot carry a loader). */
    static ImageViewer sConfig;

    final List<Object> images;
    ImageLoader imageLoader;
    int selection;
    @DrawableRes int placeholder;
    @DrawableRes int error;

    private ImageViewer(List<?> images) {
        this.images = new ArrayList<>(images);
    }

    public static ImageViewer load(@NonNull List<?> images) {
        return new ImageViewer(images);
    }

    public ImageViewer imageLoader(@NonNull ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewer selection(int selection) {
        this.selection = selection;
        return this;
    }

    public ImageViewer placeholder(@DrawableRes int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageViewer error(@DrawableRes int error) {
        this.error = error;
        return this;
    }

    /** Opens the viewer; when a view is given the viewer grows out of it. */
    public void start(@NonNull Activity activity, @Nullable View view) {
        sConfig = this;
        Intent intent = new Intent(activity, ImageViewerActivity.class);
        if (view != null) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(
                    view, 0, 0, view.getWidth(), view.getHeight());
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }
}
