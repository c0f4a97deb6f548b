/*
 * Binds the item_myfans_recyclerview layout, holding its LinearLayout root, one CircleImageView
 * and four text views in final fields. inflate creates the views and calls bind. bind searches
 * below the root for each required id, one at a time. The holder is built only when all five views
 * are found, and getRoot returns the root so callers can use the whole row.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyfansRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvHuxiangGuanzhu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYichu;

  private ItemMyfansRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull TextView tvGuanzhu,
      @NonNull TextView tvHuxiangGuanzhu, @NonNull TextView tvName, @NonNull TextView tvYichu) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvGuanzhu = tvGuanzhu;
    this.tvHuxiangGuanzhu = tvHuxiangGuanzhu;
    this.tvName = tvName;
    this.tvYichu = tvYichu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyfansRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyfansRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating with false lets the same path serve both attaching
    // and detached callers; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_myfans_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyfansRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor with id holding the id just searched. For
    // example, if tv_huxiang_guanzhu is absent, id is R.id.tv_huxiang_guanzhu and tv_name is never
    // looked up.
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_huxiang_guanzhu;
      TextView tvHuxiangGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvHuxiangGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_yichu;
      TextView tvYichu = ViewBindings.findChildViewById(rootView, id);
      if (tvYichu == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast requires a LinearLayout root.
      return new ItemMyfansRecyclerviewBinding((LinearLayout) rootView, ivImage, tvGuanzhu,
          tvHuxiangGuanzhu, tvName, tvYichu);
    }
    // The name comes from the id recorded at the break, not from the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
