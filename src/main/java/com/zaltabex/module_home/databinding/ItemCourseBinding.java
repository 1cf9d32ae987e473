/*
 * Gives typed access to the course list item layout: a ConstraintLayout root holding two
 * ImageViews and two TextViews. inflate creates the item from item_course, optionally adds it to a
 * parent, and calls bind. bind finds the four child views by ID and throws NullPointerException
 * naming the first missing one.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final TextView people;

  @NonNull
  public final ImageView score;

  @NonNull
  public final TextView title;

  private ItemCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView courseImg,
      @NonNull TextView people, @NonNull ImageView score, @NonNull TextView title) {
    this.rootView = rootView;
    this.courseImg = courseImg;
    this.people = people;
    this.score = score;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the item layout params for that parent
    // without adding it, which is what a RecyclerView expects of a newly created item view.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_img;
      ImageView courseImg = rootView.findViewById(id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = rootView.findViewById(id);
      if (people == null) {
        break missingId;
      }

      // score is stored as an ImageView; if the layout declares that ID on another view type, this
      // assignment throws ClassCastException.
      id = R.id.score;
      ImageView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; people and title are both TextViews, so their
      // argument order matters.
      return new ItemCourseBinding((ConstraintLayout) rootView, courseImg, people, score, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
