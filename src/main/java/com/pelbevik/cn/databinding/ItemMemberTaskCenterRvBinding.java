/*
 * Binds the item_member_task_center_rv layout to typed fields so callers avoid their own view
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * one image view and four text views below a LinearLayout root and stores them, with the root, in
 * final fields. If any required view is absent, bind builds no holder and throws a
 * NullPointerException naming that view.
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

import com.pelbevik.cn.R;

public final class ItemMemberTaskCenterRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvQuwancheng;

  @NonNull
  public final TextView tvYiwancheng;

  private ItemMemberTaskCenterRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvQuwancheng,
      @NonNull TextView tvYiwancheng) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvQuwancheng = tvQuwancheng;
    this.tvYiwancheng = tvYiwancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberTaskCenterRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberTaskCenterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params without
    // attaching during inflation; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_member_task_center_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberTaskCenterRvBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id at the first view not found.
    // For example, a layout without tv_name stops at the second lookup with id equal to
    // R.id.tv_name.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.tv_quwancheng;
      TextView tvQuwancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvQuwancheng == null) {
        break missingId;
      }

      id = R.id.tv_yiwancheng;
      TextView tvYiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYiwancheng == null) {
        break missingId;
      }

      return new ItemMemberTaskCenterRvBinding((LinearLayout) rootView, img, tvName, tvName1,
          tvQuwancheng, tvYiwancheng);
    }
    // getResourceName turns the kept id into a readable name such as the package, type and entry
    // of tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
