/*
 * Binds the fragment_run_startmap_distance_new layout to seven typed fields under a FrameLayout
 * root. Besides the semicircle bar and the text views, it binds two GradientLeftRightTextView
 * fields and a ZzHorizontalProgressBar. inflate inflates the layout and calls bind, and bind can
 * also take a tree inflated elsewhere. bind resolves the ids in field order and throws a
 * NullPointerException naming the first one it cannot find, so a returned instance never holds a
 * null view.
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

public final class FragmentRunStartmapDistanceNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the same id, semicircle_progressBar, as in the other run start map bindings; each
   * binding resolves it only within its own tree.
   */
  @NonNull
  public final SemiCircleProgressBar semicircleProgressBar;

  /**
   * The view with id tv_mubiaoshu must be a GradientLeftRightTextView or a subclass, or bind
   * throws ClassCastException at its assignment.
   */
  @NonNull
  public final GradientLeftRightTextView tvMubiaoshu;

  @NonNull
  public final TextView tvShengyu;

  /**
   * Same type rule as tvMubiaoshu, applied to id tv_shengyu_mubiaoshu.
   */
  @NonNull
  public final GradientLeftRightTextView tvShengyuMubiaoshu;

  @NonNull
  public final TextView tvShuju;

  @NonNull
  public final TextView tvUnit;

  /**
   * The view with id zh_progressBar must be a ZzHorizontalProgressBar or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ZzHorizontalProgressBar zhProgressBar;

  private FragmentRunStartmapDistanceNewBinding(@NonNull FrameLayout rootView,
      @NonNull SemiCircleProgressBar semicircleProgressBar,
      @NonNull GradientLeftRightTextView tvMubiaoshu, @NonNull TextView tvShengyu,
      @NonNull GradientLeftRightTextView tvShengyuMubiaoshu, @NonNull TextView tvShuju,
      @NonNull TextView tvUnit, @NonNull ZzHorizontalProgressBar zhProgressBar) {
    this.rootView = rootView;
    this.semicircleProgressBar = semicircleProgressBar;
    this.tvMubiaoshu = tvMubiaoshu;
    this.tvShengyu = tvShengyu;
    this.tvShengyuMubiaoshu = tvShengyuMubiaoshu;
    this.tvShuju = tvShuju;
    this.tvUnit = tvUnit;
    this.zhProgressBar = zhProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunStartmapDistanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunStartmapDistanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the attach decision is made in the next step.
    View root = inflater.inflate(R.layout.fragment_run_startmap_distance_new, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunStartmapDistanceNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.semicircle_progressBar;
      // findChildViewById searches only below rootView, so an id carried by the root itself is not
      // found.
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.zh_progressBar;
      ZzHorizontalProgressBar zhProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zhProgressBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; throws ClassCastException if the root is not
      // a FrameLayout.
      return new FragmentRunStartmapDistanceNewBinding((FrameLayout) rootView,
          semicircleProgressBar, tvMubiaoshu, tvShengyu, tvShengyuMubiaoshu, tvShuju, tvUnit,
          zhProgressBar);
    }
    // id still holds the failed lookup, e.g. "com.pelbevik.cn:id/zh_progressBar" when only the last
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_mubiaoshu and tv_unit are both missing, the second lookup already fails, so
    // only tv_mubiaoshu appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
