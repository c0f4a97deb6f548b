/*
 * Inflates or wraps the activity_run_record_new layout and keeps typed references to six of its
 * views under a LinearLayout root. Both inflate overloads end in bind. bind looks up each view by
 * ID and builds the immutable holder only when all six are found; otherwise it throws. Callers
 * keep the returned object, read its public final fields, and use getRoot for the view to display.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.cn.R;

public final class ActivityRunRecordNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent1;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RelativeLayout rlQiehuan;

  @NonNull
  public final TextView tvPaobu;

  @NonNull
  public final TextView tvYouyong;

  @NonNull
  public final ViewPager2 vpContent1;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views it has
   * already found to be non-null.
   */
  private ActivityRunRecordNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent1, @NonNull ImageView ivReturn,
      @NonNull RelativeLayout rlQiehuan, @NonNull TextView tvPaobu, @NonNull TextView tvYouyong,
      @NonNull ViewPager2 vpContent1) {
    this.rootView = rootView;
    this.flContent1 = flContent1;
    this.ivReturn = ivReturn;
    this.rlQiehuan = rlQiehuan;
    this.tvPaobu = tvPaobu;
    this.tvYouyong = tvYouyong;
    this.vpContent1 = vpContent1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the parent only supplies LayoutParams and the
    // returned view is the layout root. The view is added by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_run_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunRecordNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break id names the first missing view
    // in the order flContent1, ivReturn, rlQiehuan, tvPaobu, tvYouyong, vpContent1.
    missingId: {
      id = R.id.fl_content_1;
      FrameLayout flContent1 = ViewBindings.findChildViewById(rootView, id);
      if (flContent1 == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.rl_qiehuan;
      RelativeLayout rlQiehuan = ViewBindings.findChildViewById(rootView, id);
      if (rlQiehuan == null) {
        break missingId;
      }

      id = R.id.tv_paobu;
      TextView tvPaobu = ViewBindings.findChildViewById(rootView, id);
      if (tvPaobu == null) {
        break missingId;
      }

      id = R.id.tv_youyong;
      TextView tvYouyong = ViewBindings.findChildViewById(rootView, id);
      if (tvYouyong == null) {
        break missingId;
      }

      id = R.id.vp_content_1;
      ViewPager2 vpContent1 = ViewBindings.findChildViewById(rootView, id);
      if (vpContent1 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a layout whose root is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityRunRecordNewBinding((LinearLayout) rootView, flContent1, ivReturn,
          rlQiehuan, tvPaobu, tvYouyong, vpContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
