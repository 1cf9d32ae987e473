// Stand-in for ImageViewer (com.king.image.imageviewer): the full-screen, swipeable viewer; a tap closes it.
package com.king.image.imageviewer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ImageViewerActivity extends Activity {

    private ImageViewer config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = ImageViewer.sConfig;
        if (config == null || config.imageLoader == null) {
            finish();
            return;
        }
        ViewPager2 viewPager = new ViewPager2(this);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                config.imageLoader.displayImage(ImageViewerActivity.this, config.images.get(position),
                        (ImageView) holder.itemView, config.placeholder, config.error);
            }

            @Override
            public int getItemCount() {
                return config.images.size();
            }
        });
        setContentView(viewPager);
        viewPager.setCurrentItem(config.selection, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the config once this viewer is closed for good (not when it is recreated).
        if (isFinishing() && ImageViewer.sConfig == config) {
            ImageViewer.sConfig = null;
        }
    }
}
