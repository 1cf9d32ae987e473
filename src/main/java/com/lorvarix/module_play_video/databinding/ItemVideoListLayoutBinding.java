/*
 * Gives typed access to one list row's preview ImageView and name TextView under a LinearLayout
 * root. inflate produces the row and bind resolves both children by id. An adapter built by
 * RecyclerView.bindAdapter can create the row through the three-argument inflate.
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
 * Binding for item_video_list_layout: one list row (preview, name).
 */
public final class ItemVideoListLayoutBinding implements ViewBinding {
  /**
   * bind casts the row's root to LinearLayout without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreviewImg;

  @NonNull
  public final TextView tvVideoName;

  private ItemVideoListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPreviewImg,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivPreviewImg = ivPreviewImg;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Called by name through reflection from createBindAdapter, with a RecyclerView as parent and
   * false, so the parameter list must remain LayoutInflater, ViewGroup, boolean.
   */
  @NonNull
  public static ItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when asked.
    View root = inflater.inflate(R.layout.item_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListLayoutBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with its id to report it.
    int id;
    // If ivPreviewImg is missing, the search stops there and its id is reported, even if
    // tvVideoName is missing too.
    missingId: {
      id = R.id.ivPreviewImg;
      ImageView ivPreviewImg = rootView.findViewById(id);
      if (ivPreviewImg == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      return new ItemVideoListLayoutBinding((LinearLayout) rootView, ivPreviewImg, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
