/*
 * Holds the one image view and four text views of the layout_exercise_sport_performance layout.
 * The inflate overloads create the tree and pass it to bind, which checks each id in turn and
 * builds the binding only when all five are present. The same tree and fields stay fixed for the
 * life of the object.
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

public final class LayoutExerciseSportPerformanceBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot. bind casts it to LinearLayout
   * without checking its type first.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYundongchengjiRight;

  @NonNull
  public final TextView tvYundongchengjiRight;

  @NonNull
  public final TextView tvZongfen;

  @NonNull
  public final TextView tvZonggongli;

  @NonNull
  public final TextView tvZongshi;

  /**
   * Private, so a binding can only come from bind, which has already rejected any null view.
   */
  private LayoutExerciseSportPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivYundongchengjiRight, @NonNull TextView tvYundongchengjiRight,
      @NonNull TextView tvZongfen, @NonNull TextView tvZonggongli, @NonNull TextView tvZongshi) {
    this.rootView = rootView;
    this.ivYundongchengjiRight = ivYundongchengjiRight;
    this.tvYundongchengjiRight = tvYundongchengjiRight;
    this.tvZongfen = tvZongfen;
    this.tvZonggongli = tvZonggongli;
    this.tvZongshi = tvZongshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form equals inflate(inflater, null, false): the result is detached and has
   * no parent-derived layout parameters.
   */
  @NonNull
  public static LayoutExerciseSportPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseSportPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so root is always the layout's own LinearLayout
    // and never the parent group.
    View root = inflater.inflate(R.layout.layout_exercise_sport_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseSportPerformanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared. The first null stops the rest, so if
    // tv_zongfen and tv_zongshi are both absent, only tv_zongfen is reported.
    missingId: {
      id = R.id.iv_yundongchengji_right;
      ImageView ivYundongchengjiRight = ViewBindings.findChildViewById(rootView, id);
      if (ivYundongchengjiRight == null) {
        break missingId;
      }

      id = R.id.tv_yundongchengji_right;
      TextView tvYundongchengjiRight = ViewBindings.findChildViewById(rootView, id);
      if (tvYundongchengjiRight == null) {
        break missingId;
      }

      id = R.id.tv_zongfen;
      TextView tvZongfen = ViewBindings.findChildViewById(rootView, id);
      if (tvZongfen == null) {
        break missingId;
      }

      id = R.id.tv_zonggongli;
      TextView tvZonggongli = ViewBindings.findChildViewById(rootView, id);
      if (tvZonggongli == null) {
        break missingId;
      }

      id = R.id.tv_zongshi;
      TextView tvZongshi = ViewBindings.findChildViewById(rootView, id);
      if (tvZongshi == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the
      // NullPointerException used for missing ids.
      return new LayoutExerciseSportPerformanceBinding((LinearLayout) rootView, ivYundongchengjiRight,
          tvYundongchengjiRight, tvZongfen, tvZonggongli, tvZongshi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
