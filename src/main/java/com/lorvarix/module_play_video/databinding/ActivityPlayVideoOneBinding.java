/*
 * Keeps typed references to the player page's eight views (two images, two lists, three texts and
 * a VideoView) under a LinearLayout root, so an activity can use them straight after inflating.
 * inflate builds the tree from activity_play_video_one and passes it to bind, which looks each
 * view up by id and fails fast on the first one missing. getRoot returns the LinearLayout to hand
 * to setContentView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvarix.module_play_video.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Binding for activity_play_video_one: the player page (back, video, name and collect button, episode and recommendation lists).
 */
public final class ActivityPlayVideoOneBinding implements ViewBinding {
  /**
   * bind casts whatever root it is given to LinearLayout, so only a tree whose outer view is a
   * LinearLayout can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final RecyclerView rvRecommendView;

  @NonNull
  public final RecyclerView rvSelectView;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSelectTips;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final VideoView videoView;

  private ActivityPlayVideoOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection,
      @NonNull RecyclerView rvRecommendView,
      @NonNull RecyclerView rvSelectView,
      @NonNull TextView tvRecommend,
      @NonNull TextView tvSelectTips,
      @NonNull TextView tvVideoName,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.rvRecommendView = rvRecommendView;
    this.rvSelectView = rvSelectView;
    this.tvRecommend = tvRecommend;
    this.tvSelectTips = tvSelectTips;
    this.tvVideoName = tvVideoName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and its own layout_ attributes get no
    // LayoutParams until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when asked.
    View root = inflater.inflate(R.layout.activity_play_video_one, parent, false);
    // With attachToParent true the parent must be non-null; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoOneBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with its id to report it.
    int id;
    // Lookups run in field order, so the reported id is the earliest one missing: if both
    // tvSelectTips and videoView are absent, id still holds R.id.tvSelectTips when the block is
    // left, and only that name appears in the message.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.rvRecommendView;
      RecyclerView rvRecommendView = rootView.findViewById(id);
      if (rvRecommendView == null) {
        break missingId;
      }

      id = R.id.rvSelectView;
      RecyclerView rvSelectView = rootView.findViewById(id);
      if (rvSelectView == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSelectTips;
      TextView tvSelectTips = rootView.findViewById(id);
      if (tvSelectTips == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The view found here must be the player library's VideoView, because assigning
      // findViewById's generic result casts to that type and throws ClassCastException otherwise.
      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityPlayVideoOneBinding((LinearLayout) rootView,
          ivBack,
          ivCollection,
          rvRecommendView,
          rvSelectView,
          tvRecommend,
          tvSelectTips,
          tvVideoName,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
