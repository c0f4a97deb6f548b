/*
 * Binds the dialog_bottom_mixedswim layout under a RelativeLayout root, exposing a MyGridView, a
 * close ImageView, the nested rv_center RelativeLayout and two TextViews. Callers inflate through
 * either overload or pass an existing root to bind. bind resolves the five ids in order and throws
 * a NullPointerException naming the first missing one. Every view field is final and set once by
 * the private constructor.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

public final class DialogBottomMixedswimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rvCenter;

  @NonNull
  public final TextView tvNubmer;

  @NonNull
  public final TextView tvZidingyi;

  /**
   * Private; bind reaches it only after all five lookups succeed, so none of these arguments is
   * null.
   */
  private DialogBottomMixedswimBinding(@NonNull RelativeLayout rootView,
      @NonNull MyGridView gridView, @NonNull ImageView imgClose, @NonNull RelativeLayout rvCenter,
      @NonNull TextView tvNubmer, @NonNull TextView tvZidingyi) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imgClose = imgClose;
    this.rvCenter = rvCenter;
    this.tvNubmer = tvNubmer;
    this.tvZidingyi = tvZidingyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMixedswimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMixedswimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the root's layout params without attaching it; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_bottom_mixedswim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMixedswimBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_center;
      RelativeLayout rvCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.tv_nubmer;
      TextView tvNubmer = ViewBindings.findChildViewById(rootView, id);
      if (tvNubmer == null) {
        break missingId;
      }

      id = R.id.tv_zidingyi;
      TextView tvZidingyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZidingyi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogBottomMixedswimBinding((RelativeLayout) rootView, gridView, imgClose,
          rvCenter, tvNubmer, tvZidingyi);
    }
    // id holds the first unresolved id in the order grid_view, img_close, rv_center, tv_nubmer,
    // tv_zidingyi. So if img_close and tv_zidingyi are both missing, the message names img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
