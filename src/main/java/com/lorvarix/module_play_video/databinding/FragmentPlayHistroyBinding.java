/*
 * Exposes the FrameLayout root of fragment_play_histroy and the one RecyclerView inside it as
 * typed fields. Both inflate methods build the tree and delegate to bind, which resolves the list
 * by id and throws if it is absent. getRoot hands the FrameLayout back to whoever shows it.
 */
package com.lorvarix.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvarix.module_play_video.R;

/**
 * Binding for fragment_play_histroy: one list, rvVideoListView.
 */
public final class FragmentPlayHistroyBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; another root type fails that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvVideoListView;

  private FragmentPlayHistroyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvVideoListView) {
    this.rootView = rootView;
    this.rvVideoListView = rvVideoListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when asked.
    View root = inflater.inflate(R.layout.fragment_play_histroy, parent, false);
    // Passing true with a null parent fails at addView; a fragment passes false, since the
    // fragment manager adds the returned view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayHistroyBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with its id to report it.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the list may sit at any depth
      // under the FrameLayout.
      id = R.id.rvVideoListView;
      RecyclerView rvVideoListView = rootView.findViewById(id);
      if (rvVideoListView == null) {
        break missingId;
      }

      return new FragmentPlayHistroyBinding((FrameLayout) rootView, rvVideoListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
