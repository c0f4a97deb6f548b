/*
 * Inflates activity_meditation_breathing and binds its LinearLayout root to six children: a
 * CircleProgressBar, three ImageViews, a nested LinearLayout and a TextView. inflate always routes
 * through bind, which finds each id in declaration order. bind returns an instance only when every
 * view was found and otherwise throws a NullPointerException for the first missing id.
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

public final class ActivityMeditationBreathingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom CircleProgressBar, so its own methods are available without casting.
   */
  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final ImageView ivBofang;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llJielun;

  @NonNull
  public final TextView tvJielun;

  private ActivityMeditationBreathingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull ImageView ivBofang,
      @NonNull ImageView ivNext, @NonNull ImageView ivUp, @NonNull LinearLayout llJielun,
      @NonNull TextView tvJielun) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivBofang = ivBofang;
    this.ivNext = ivNext;
    this.ivUp = ivUp;
    this.llJielun = llJielun;
    this.tvJielun = tvJielun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationBreathingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root keeps default layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_meditation_breathing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationBreathingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id name circle_progressBar mixes cases. A missing view is reported under exactly that
      // entry name.
      id = R.id.circle_progressBar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_bofang;
      ImageView ivBofang = ViewBindings.findChildViewById(rootView, id);
      if (ivBofang == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_jielun;
      LinearLayout llJielun = ViewBindings.findChildViewById(rootView, id);
      if (llJielun == null) {
        break missingId;
      }

      id = R.id.tv_jielun;
      TextView tvJielun = ViewBindings.findChildViewById(rootView, id);
      if (tvJielun == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The three ImageView arguments
      // share a type, so their order must match the constructor.
      return new ActivityMeditationBreathingBinding((LinearLayout) rootView, circleProgressBar,
          ivBofang, ivNext, ivUp, llJielun, tvJielun);
    }
    // Example: if iv_up and tv_jielun are both missing, the message names iv_up, the earlier of
    // the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
