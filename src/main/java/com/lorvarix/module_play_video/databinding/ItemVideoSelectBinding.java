/*
 * Gives typed access to the views of the item_video_select layout. Either inflate overload
 * inflates the layout with no attachment, optionally adds it to the parent, and hands the root to
 * bind. bind looks up each child by id and builds the holder only when all of them are found;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final and
 * set once by the private constructor.
 */
package com.lorvarix.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvarix.module_play_video.R;

public final class ItemVideoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout itemList;

  @NonNull
  public final TextView people;

  @NonNull
  public final ImageView score;

  @NonNull
  public final TextView titler;

  private ItemVideoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull ConstraintLayout itemList, @NonNull TextView people,
      @NonNull ImageView score, @NonNull TextView titler) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.itemList = itemList;
    this.people = people;
    this.score = score;
    this.titler = titler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the returned view is the layout root and
    // not the parent. Attaching happens afterwards through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSelectBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      // itemList is not looked up by id. The root itself is cast, so itemList and rootView hold
      // the same object, and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout itemList = (ConstraintLayout) rootView;

      id = R.id.people;
      TextView people = rootView.findViewById(id);
      if (people == null) {
        break missingId;
      }

      id = R.id.score;
      ImageView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.titler;
      TextView titler = rootView.findViewById(id);
      if (titler == null) {
        break missingId;
      }

      return new ItemVideoSelectBinding((ConstraintLayout) rootView, imageView5, itemList, people,
          score, titler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
