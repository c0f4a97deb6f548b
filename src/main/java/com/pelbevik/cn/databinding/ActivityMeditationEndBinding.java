/*
 * Gives typed access to the twelve child views of the activity_meditation_end layout and to its
 * LinearLayout root. Both inflate overloads end in bind, which looks the ids up one after another
 * and passes the results to the private constructor. A binding therefore exists only when every
 * lookup succeeded; otherwise bind throws, naming the first id it could not find. Every field is
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.ScatterChart;
import com.pelbevik.cn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMeditationEndBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * outermost element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is non-null once constructed, because bind throws before
   * calling the constructor if any lookup fails.
   */
  @NonNull
  public final ScatterChart chartXinlv;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llLookPaiming;

  @NonNull
  public final TextView tvLookPaiming;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvPjxl;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZdxl;

  @NonNull
  public final TextView tvZxxl;

  /**
   * Private, so instances come only from bind, after each argument has already been checked for
   * null.
   */
  private ActivityMeditationEndBinding(@NonNull LinearLayout rootView,
      @NonNull ScatterChart chartXinlv, @NonNull FrameLayout flView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llLookPaiming,
      @NonNull TextView tvLookPaiming, @NonNull TextView tvName, @NonNull TextView tvPaiming,
      @NonNull TextView tvPjxl, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvZdxl, @NonNull TextView tvZxxl) {
    this.rootView = rootView;
    this.chartXinlv = chartXinlv;
    this.flView = flView;
    this.ivHead = ivHead;
    this.llLookPaiming = llLookPaiming;
    this.tvLookPaiming = tvLookPaiming;
    this.tvName = tvName;
    this.tvPaiming = tvPaiming;
    this.tvPjxl = tvPjxl;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvZdxl = tvZdxl;
    this.tvZxxl = tvZxxl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // attaching by hand below keeps the layout's own root, not the parent, as the view handed to
    // bind.
    View root = inflater.inflate(R.layout.activity_meditation_end, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on failure it holds the first missing id; e.g.
      // with chart_xinlv and fl_view found but iv_head absent, the block is left with id equal to
      // R.id.iv_head and no later ids are tried.
      id = R.id.chart_xinlv;
      ScatterChart chartXinlv = ViewBindings.findChildViewById(rootView, id);
      if (chartXinlv == null) {
        break missingId;
      }

      id = R.id.fl_view;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_look_paiming;
      LinearLayout llLookPaiming = ViewBindings.findChildViewById(rootView, id);
      if (llLookPaiming == null) {
        break missingId;
      }

      id = R.id.tv_look_paiming;
      TextView tvLookPaiming = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPaiming == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paiming;
      TextView tvPaiming = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiming == null) {
        break missingId;
      }

      id = R.id.tv_pjxl;
      TextView tvPjxl = ViewBindings.findChildViewById(rootView, id);
      if (tvPjxl == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zdxl;
      TextView tvZdxl = ViewBindings.findChildViewById(rootView, id);
      if (tvZdxl == null) {
        break missingId;
      }

      id = R.id.tv_zxxl;
      TextView tvZxxl = ViewBindings.findChildViewById(rootView, id);
      if (tvZxxl == null) {
        break missingId;
      }

      return new ActivityMeditationEndBinding((LinearLayout) rootView, chartXinlv, flView, ivHead,
          llLookPaiming, tvLookPaiming, tvName, tvPaiming, tvPjxl, tvShare, tvTime, tvZdxl,
          tvZxxl);
    }
    // getResourceName turns the int id into package:type/entry form, so the message ends in
    // id/iv_head rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
