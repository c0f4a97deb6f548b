/*
 * Binds the item_my_grade_rv layout, whose root is a SwipeMenuLayout from the swipemenulib
 * library, to typed references. inflate creates the tree and forwards its root to bind, which
 * locates six required children: an image, a LinearLayout and four text views. The finished holder
 * exposes them as final fields, and getRoot returns the swipe layout itself. A missing child makes
 * bind throw before any holder exists.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.pelbevik.cn.R;

public final class ItemMyGradeRvBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvTime;

  private ItemMyGradeRvBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivLine,
      @NonNull LinearLayout llItem, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.llItem = llItem;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGradeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGradeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; addView below
    // attaches only when the caller requests it.
    View root = inflater.inflate(R.layout.item_my_grade_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGradeRvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id always holds the id of the last search, so the
    // first absent view, for example ll_item when it is missing, is the one named in the
    // exception.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root of any class other than SwipeMenuLayout fails this cast even when every child is
      // present.
      return new ItemMyGradeRvBinding((SwipeMenuLayout) rootView, ivLine, llItem, tvDelete, tvName,
          tvName1, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
