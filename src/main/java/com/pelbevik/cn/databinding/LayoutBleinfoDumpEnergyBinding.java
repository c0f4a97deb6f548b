/*
 * Exposes the inflated layout_bleinfo_dump_energy tree as an object with its LinearLayout root,
 * one ImageView, two CircleProgressBar views and three TextViews as final fields. Every instance
 * is created through bind, called either from an inflate overload or by a caller holding an
 * inflated root. bind either finds all six children or throws, and once built the binding's fields
 * cannot be reassigned.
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
import com.pelbevik.cn.customview.CircleProgressBar;

public final class LayoutBleinfoDumpEnergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDianlian;

  @NonNull
  public final CircleProgressBar pbDianliang;

  @NonNull
  public final CircleProgressBar pbYinliang;

  @NonNull
  public final TextView tvDianliang;

  @NonNull
  public final TextView tvXuhangShijian;

  @NonNull
  public final TextView tvYinliang;

  private LayoutBleinfoDumpEnergyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDianlian, @NonNull CircleProgressBar pbDianliang,
      @NonNull CircleProgressBar pbYinliang, @NonNull TextView tvDianliang,
      @NonNull TextView tvXuhangShijian, @NonNull TextView tvYinliang) {
    this.rootView = rootView;
    this.imgDianlian = imgDianlian;
    this.pbDianliang = pbDianliang;
    this.pbYinliang = pbYinliang;
    this.tvDianliang = tvDianliang;
    this.tvXuhangShijian = tvXuhangShijian;
    this.tvYinliang = tvYinliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBleinfoDumpEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBleinfoDumpEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout root, and adding it to the
    // parent is left to the attachToParent check.
    View root = inflater.inflate(R.layout.layout_bleinfo_dump_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBleinfoDumpEnergyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Six lookups run in order inside this labeled block, and each null result breaks out with id
    // still holding the id just searched.
    missingId: {
      id = R.id.img_dianlian;
      ImageView imgDianlian = ViewBindings.findChildViewById(rootView, id);
      if (imgDianlian == null) {
        break missingId;
      }

      id = R.id.pb_dianliang;
      CircleProgressBar pbDianliang = ViewBindings.findChildViewById(rootView, id);
      if (pbDianliang == null) {
        break missingId;
      }

      id = R.id.pb_yinliang;
      CircleProgressBar pbYinliang = ViewBindings.findChildViewById(rootView, id);
      if (pbYinliang == null) {
        break missingId;
      }

      id = R.id.tv_dianliang;
      TextView tvDianliang = ViewBindings.findChildViewById(rootView, id);
      if (tvDianliang == null) {
        break missingId;
      }

      id = R.id.tv_xuhang_shijian;
      TextView tvXuhangShijian = ViewBindings.findChildViewById(rootView, id);
      if (tvXuhangShijian == null) {
        break missingId;
      }

      id = R.id.tv_yinliang;
      TextView tvYinliang = ViewBindings.findChildViewById(rootView, id);
      if (tvYinliang == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null views, which is why every
      // field can be declared @NonNull.
      return new LayoutBleinfoDumpEnergyBinding((LinearLayout) rootView, imgDianlian, pbDianliang,
          pbYinliang, tvDianliang, tvXuhangShijian, tvYinliang);
    }
    // Example: if tv_dianliang is absent, img_dianlian, pb_dianliang and pb_yinliang are found, id
    // becomes R.id.tv_dianliang and the block breaks. The exception message then ends with
    // id/tv_dianliang, and tv_xuhang_shijian and tv_yinliang are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
