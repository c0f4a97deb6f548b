/*
 * Binds the fragment_run_startmap_heat_new layout to six typed fields under a FrameLayout root.
 * Calls go inflate, then bind, then the private constructor: bind searches semicircle_progressBar,
 * tv_mubiaoshu, tv_shengyu, tv_shengyu_mubiaoshu, tv_shuju and zh_progressBar in that order and
 * stops at the first one it cannot find. A holder therefore exists only with all six fields set,
 * and nothing changes after construction.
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

public final class FragmentRunStartmapHeatNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SemiCircleProgressBar semicircleProgressBar;

  @NonNull
  public final GradientLeftRightTextView tvMubiaoshu;

  @NonNull
  public final TextView tvShengyu;

  /**
   * Bound from R.id.tv_shengyu_mubiaoshu; the duration layout's binding uses
   * R.id.tv_shenyu_mubiaoshu instead, so the two ids are not interchangeable.
   */
  @NonNull
  public final GradientLeftRightTextView tvShengyuMubiaoshu;

  @NonNull
  public final TextView tvShuju;

  @NonNull
  public final ZzHorizontalProgressBar zhProgressBar;

  private FragmentRunStartmapHeatNewBinding(@NonNull FrameLayout rootView,
      @NonNull SemiCircleProgressBar semicircleProgressBar,
      @NonNull GradientLeftRightTextView tvMubiaoshu, @NonNull TextView tvShengyu,
      @NonNull GradientLeftRightTextView tvShengyuMubiaoshu, @NonNull TextView tvShuju,
      @NonNull ZzHorizontalProgressBar zhProgressBar) {
    this.rootView = rootView;
    this.semicircleProgressBar = semicircleProgressBar;
    this.tvMubiaoshu = tvMubiaoshu;
    this.tvShengyu = tvShengyu;
    this.tvShengyuMubiaoshu = tvShengyuMubiaoshu;
    this.tvShuju = tvShuju;
    this.zhProgressBar = zhProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunStartmapHeatNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunStartmapHeatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it derive layout parameters, and
    // the explicit addView below does the attaching, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_run_startmap_heat_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunStartmapHeatNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Every find is preceded by setting id, which is what the failure path reads: with the first
    // four views present and tv_shuju missing, id is R.id.tv_shuju and zh_progressBar is never
    // looked up.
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

      id = R.id.tv_shengyu_mubiaoshu;
      GradientLeftRightTextView tvShengyuMubiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyuMubiaoshu == null) {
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

      // Reached only when all six lookups returned non-null; the FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new FragmentRunStartmapHeatNewBinding((FrameLayout) rootView, semicircleProgressBar,
          tvMubiaoshu, tvShengyu, tvShengyuMubiaoshu, tvShuju, zhProgressBar);
    }
    // Turns the failed id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
