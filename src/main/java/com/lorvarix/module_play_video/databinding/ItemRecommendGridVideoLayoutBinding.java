/*
 * Holds the preview image and the two texts of one recommendation grid cell under a LinearLayout
 * root. inflate builds the cell and passes it to bind, which finds the three children by id. An
 * adapter's bind callback fills these fields, and RecyclerView.bindAdapter can create the cell by
 * reflection through the three-argument inflate.
 */
package com.lorvarix.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvarix.module_play_video.R;

/**
 * Binding for item_recommend_grid_video_layout: one grid cell (preview, name, viewer count).
 */
public final class ItemRecommendGridVideoLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the cell's outer view must stay one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoPreviewImg;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvVideoName;

  private ItemRecommendGridVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoPreviewImg,
      @NonNull TextView tvSeeCount,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivVideoPreviewImg = ivVideoPreviewImg;
    this.tvSeeCount = tvSeeCount;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGridVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * createBindAdapter looks this method up by name with the parameter types LayoutInflater,
   * ViewGroup and boolean, so renaming it or changing its parameters makes bindAdapter fail with
   * NoSuchMethodException when it runs.
   */
  @NonNull
  public static ItemRecommendGridVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when asked.
    View root = inflater.inflate(R.layout.item_recommend_grid_video_layout, parent, false);
    // Rows for a RecyclerView come in with false, as createBindAdapter passes, because the
    // RecyclerView adds each row itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGridVideoLayoutBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with its id to report it.
    int id;
    // Children are checked in field order, and the first null stops the search: with only
    // tvSeeCount missing, the message names tvSeeCount and tvVideoName is never looked up.
    missingId: {
      id = R.id.ivVideoPreviewImg;
      ImageView ivVideoPreviewImg = rootView.findViewById(id);
      if (ivVideoPreviewImg == null) {
        break missingId;
      }

      id = R.id.tvSeeCount;
      TextView tvSeeCount = rootView.findViewById(id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      return new ItemRecommendGridVideoLayoutBinding((LinearLayout) rootView,
          ivVideoPreviewImg,
          tvSeeCount,
          tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
