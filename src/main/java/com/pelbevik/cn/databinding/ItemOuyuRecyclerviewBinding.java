/*
 * Wraps the item_ouyu_recyclerview layout, exposing its LinearLayout root plus one
 * CircleImageView, one ImageView and four TextViews as final fields. Either inflate overload
 * creates the tree and hands its root to bind. bind fills the fields in a fixed order and fails on
 * the first id it cannot find, so a returned binding has every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOuyuRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaiyipai;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeLocation;

  private ItemOuyuRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull ImageView ivNameRight, @NonNull TextView tvName,
      @NonNull TextView tvPaiyipai, @NonNull TextView tvState,
      @NonNull TextView tvTimeLocation) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivNameRight = ivNameRight;
    this.tvName = tvName;
    this.tvPaiyipai = tvPaiyipai;
    this.tvState = tvState;
    this.tvTimeLocation = tvTimeLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOuyuRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no LayoutParams, so a
    // parent that later adds it falls back to its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOuyuRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand after inflation,
    // so bind always receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.item_ouyu_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOuyuRecyclerviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order: if both iv_image and tv_state are absent, the message names
      // iv_image, since the block is left at the first null.
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_name_right;
      ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNameRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paiyipai;
      TextView tvPaiyipai = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiyipai == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time_location;
      TextView tvTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLocation == null) {
        break missingId;
      }

      return new ItemOuyuRecyclerviewBinding((LinearLayout) rootView, ivImage, ivNameRight, tvName,
          tvPaiyipai, tvState, tvTimeLocation);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, so
    // rootView must carry Resources that know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
