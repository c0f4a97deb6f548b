/*
 * Binds the fragment_run_startmap_duration_new layout to typed final fields. Each inflate overload
 * inflates the layout and hands its root to bind, which looks up six required children by id in a
 * fixed order and calls the private constructor only when every one is found. The first missing
 * child ends the search and becomes a NullPointerException naming its id, so a holder either has
 * all fields set or is never made.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.GradientLeftRightTextView;
import com.pelbevik.cn.customview.SemiCircleProgressBar;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;

public final class FragmentRunStartmapDurationNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SemiCircleProgressBar semicircleProgressBar;

  @NonNull
  public final GradientLeftRightTextView tvMubiaoshu;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final GradientLeftRightTextView tvShenyuMubiaoshu;

  @NonNull
  public final TextView tvShuju;

  @NonNull
  public final ZzHorizontalProgressBar zhProgressBar;

  private FragmentRunStartmapDurationNewBinding(@NonNull FrameLayout rootView,
      @NonNull SemiCircleProgressBar semicircleProgressBar,
      @NonNull GradientLeftRightTextView tvMubiaoshu, @NonNull TextView tvShengyu,
      @NonNull GradientLeftRightTextView tvShenyuMubiaoshu, @NonNull TextView tvShuju,
      @NonNull ZzHorizontalProgressBar zhProgressBar) {
    this.rootView = rootView;
    this.semicircleProgressBar = semicircleProgressBar;
    this.tvMubiaoshu = tvMubiaoshu;
    this.tvShengyu = tvShengyu;
    this.tvShenyuMubiaoshu = tvShenyuMubiaoshu;
    this.tvShuju = tvShuju;
    this.zhProgressBar = zhProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunStartmapDurationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is attached nowhere and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunStartmapDurationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout parameters; the root is
    // added by hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_run_startmap_duration_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunStartmapDurationNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each lookup sets id first, so a break leaves id on the failed view: if
    // semicircle_progressBar and tv_mubiaoshu are found but tv_shengyu is not, id is
    // R.id.tv_shengyu and the last three lookups never run.
    missingId: {
      id = R.id.semicircle_progressBar;
      SemiCircleProgressBar semicircleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (semicircleProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_mubiaoshu;
      GradientLeftRightTextView tvMubiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tvMubiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_shenyu_mubiaoshu;
      GradientLeftRightTextView tvShenyuMubiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tvShenyuMubiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_shuju;
      TextView tvShuju = ViewBindings.findChildViewById(rootView, id);
      if (tvShuju == null) {
        break missingId;
      }

      id = R.id.zh_progressBar;
      ZzHorizontalProgressBar zhProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zhProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a FrameLayout.
      return new FragmentRunStartmapDurationNewBinding((FrameLayout) rootView,
          semicircleProgressBar, tvMubiaoshu, tvShengyu, tvShenyuMubiaoshu, tvShuju, zhProgressBar);
    }
    // getResourceName gives the full name, in the form package:id/entry, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
