/*
 * Gives direct access to the bar chart and two text views of the layout_heart_rate_barchart
 * layout. inflate builds the tree and passes it to bind. bind looks up chart_xinlv, tv_pjxl and
 * tv_zdxl in that order and throws on the first one absent. The binding object then holds those
 * views for its whole life.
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

import com.github.mikephil.charting.charts.BarChart;
import com.pelbevik.cn.R;

public final class LayoutHeartRateBarchartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * BarChart from the MPAndroidChart library. bind requires it to be present, so the field is
   * never null on a returned binding.
   */
  @NonNull
  public final BarChart chartXinlv;

  @NonNull
  public final TextView tvPjxl;

  @NonNull
  public final TextView tvZdxl;

  private LayoutHeartRateBarchartBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartXinlv, @NonNull TextView tvPjxl, @NonNull TextView tvZdxl) {
    this.rootView = rootView;
    this.chartXinlv = chartXinlv;
    this.tvPjxl = tvPjxl;
    this.tvZdxl = tvZdxl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartRateBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach. The returned root
    // has to be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartRateBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching still lets the inflater produce layout parameters that
    // match parent's type when parent is non-null.
    View root = inflater.inflate(R.layout.layout_heart_rate_barchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartRateBarchartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If chart_xinlv is absent, the later ids are never searched and the error names chart_xinlv,
    // even when the text views are missing too.
    missingId: {
      id = R.id.chart_xinlv;
      BarChart chartXinlv = ViewBindings.findChildViewById(rootView, id);
      if (chartXinlv == null) {
        break missingId;
      }

      id = R.id.tv_pjxl;
      TextView tvPjxl = ViewBindings.findChildViewById(rootView, id);
      if (tvPjxl == null) {
        break missingId;
      }

      id = R.id.tv_zdxl;
      TextView tvZdxl = ViewBindings.findChildViewById(rootView, id);
      if (tvZdxl == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check. A root of a different type throws
      // ClassCastException after all three lookups have passed.
      return new LayoutHeartRateBarchartBinding((LinearLayout) rootView, chartXinlv, tvPjxl,
          tvZdxl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
