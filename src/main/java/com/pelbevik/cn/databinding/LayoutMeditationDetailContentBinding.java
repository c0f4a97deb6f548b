/*
 * Holds the three views of the layout_meditation_detail_content layout, which has a LinearLayout
 * root: a ScatterChart from the MPAndroidChart library and two TextViews. The inflate overloads
 * load the layout and pass its root to bind. bind looks up chart_xinlv, tv_pjxl and tv_xlbh in
 * that order and throws a NullPointerException naming the first missing id.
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

import com.github.mikephil.charting.charts.ScatterChart;
import com.pelbevik.cn.R;

public final class LayoutMeditationDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScatterChart chartXinlv;

  @NonNull
  public final TextView tvPjxl;

  @NonNull
  public final TextView tvXlbh;

  private LayoutMeditationDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull ScatterChart chartXinlv, @NonNull TextView tvPjxl, @NonNull TextView tvXlbh) {
    this.rootView = rootView;
    this.chartXinlv = chartXinlv;
    this.tvPjxl = tvPjxl;
    this.tvXlbh = tvXlbh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeditationDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeditationDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the returned view is this layout's root, not the parent. The
    // parent only lends layout params, and the following addView attaches the root when requested.
    View root = inflater.inflate(R.layout.layout_meditation_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeditationDetailContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.chart_xinlv;
      // The lookup is typed by the assignment, so a view under chart_xinlv that is not a
      // ScatterChart ends in ClassCastException instead of the missing-view exception.
      ScatterChart chartXinlv = ViewBindings.findChildViewById(rootView, id);
      if (chartXinlv == null) {
        break missingId;
      }

      id = R.id.tv_pjxl;
      TextView tvPjxl = ViewBindings.findChildViewById(rootView, id);
      if (tvPjxl == null) {
        break missingId;
      }

      id = R.id.tv_xlbh;
      TextView tvXlbh = ViewBindings.findChildViewById(rootView, id);
      if (tvXlbh == null) {
        break missingId;
      }

      return new LayoutMeditationDetailContentBinding((LinearLayout) rootView, chartXinlv, tvPjxl,
          tvXlbh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
