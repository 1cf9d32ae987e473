/*
 * Holds direct references to the two RecyclerViews of activity_collection under their
 * NestedScrollView root, so callers reach them without their own lookups. Either inflate creates
 * the view tree and hands it to bind, which finds each child by id. getRoot gives the root back
 * for setContentView or a parent. bind can also be called alone on a tree that is already
 * inflated.
 */
package com.lorvarix.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvarix.module_play_video.R;

/**
 * Binding for activity_collection: the lesson grid (rvVideoListView2) above the video grid (rvVideoListView).
 */
public final class ActivityCollectionBinding implements ViewBinding {
  /**
   * The layout's outer view; bind casts the given root to NestedScrollView, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvVideoListView;

  @NonNull
  public final RecyclerView rvVideoListView2;

  private ActivityCollectionBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvVideoListView,
      @NonNull RecyclerView rvVideoListView2) {
    this.rootView = rootView;
    this.rvVideoListView = rvVideoListView;
    this.rvVideoListView2 = rvVideoListView2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when asked.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.rvVideoListView;
      RecyclerView rvVideoListView = rootView.findViewById(id);
      if (rvVideoListView == null) {
        break missingId;
      }

      id = R.id.rvVideoListView2;
      RecyclerView rvVideoListView2 = rootView.findViewById(id);
      if (rvVideoListView2 == null) {
        break missingId;
      }

      return new ActivityCollectionBinding((NestedScrollView) rootView,
          rvVideoListView,
          rvVideoListView2);
    }
    // Reached only after a failed lookup; getResourceName gives the id's full package:id/name
    // form, for example ending in id/rvVideoListView2 when only the second list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
