/*
 * Holds the home fragment layout, whose NestedScrollView root contains six ImageViews, a
 * LinearLayout, a RecyclerView and two TextViews, and exposes each as a non-null field. inflate
 * creates the tree from fragment_home and delegates to bind, which resolves ten IDs in turn. Any
 * absent ID ends the search and raises NullPointerException carrying that ID's resource name.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView letb;

  @NonNull
  public final ImageView lexl;

  @NonNull
  public final ImageView leys;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView ylcj;

  @NonNull
  public final ImageView ylhx;

  @NonNull
  public final ImageView ylyc;

  /**
   * Ten child views plus the root, in the same order as the lookups in bind; only bind calls this.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView letb,
      @NonNull ImageView lexl, @NonNull ImageView leys, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rvVideo, @NonNull TextView textView, @NonNull TextView title,
      @NonNull ImageView ylcj, @NonNull ImageView ylhx, @NonNull ImageView ylyc) {
    this.rootView = rootView;
    this.letb = letb;
    this.lexl = lexl;
    this.leys = leys;
    this.linearLayout = linearLayout;
    this.rvVideo = rvVideo;
    this.textView = textView;
    this.title = title;
    this.ylcj = ylcj;
    this.ylhx = ylhx;
    this.ylyc = ylyc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's container-dependent layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every findViewById, so a break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.letb;
      ImageView letb = rootView.findViewById(id);
      if (letb == null) {
        break missingId;
      }

      id = R.id.lexl;
      ImageView lexl = rootView.findViewById(id);
      if (lexl == null) {
        break missingId;
      }

      id = R.id.leys;
      ImageView leys = rootView.findViewById(id);
      if (leys == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so textView and title may sit at
      // any depth under the scroll view.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ylcj;
      ImageView ylcj = rootView.findViewById(id);
      if (ylcj == null) {
        break missingId;
      }

      id = R.id.ylhx;
      ImageView ylhx = rootView.findViewById(id);
      if (ylhx == null) {
        break missingId;
      }

      id = R.id.ylyc;
      ImageView ylyc = rootView.findViewById(id);
      if (ylyc == null) {
        break missingId;
      }

      // Casting to NestedScrollView requires the layout root to be that type or a subclass;
      // otherwise ClassCastException.
      return new FragmentHomeBinding((NestedScrollView) rootView, letb, lexl, leys, linearLayout,
          rvVideo, textView, title, ylcj, ylhx, ylyc);
    }
    // Example: if only ylhx is missing, the seven earlier lookups succeed, id holds R.id.ylhx, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
