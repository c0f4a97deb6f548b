/*
 * Wraps the views of layout_runend_map_bottom_chartinfo, whose root is a LinearLayout. inflate
 * turns the layout resource into a view tree and hands its root to bind. bind looks up nineteen
 * required views beneath that root by id, in a fixed order, and stores them in final public fields
 * through a private constructor. A binding exists only when every lookup succeeded; the first
 * missing id ends bind with a NullPointerException that names it. Six of the views are charts from
 * the MPAndroidChart library: four scatter charts, one horizontal bar chart and one bar chart.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.pelbevik.cn.R;

/**
 * A view binding implementation for {@code layout_runend_map_bottom_chartinfo.xml}.
 * Provides direct access to the views defined in that layout file.
 */
public final class LayoutRunendMapBottomChartinfoBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and reached only through getRoot; every
   * public field below refers to a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is assigned once in the constructor and is never null,
   * because bind throws before construction when any lookup fails, so callers need no null check.
   */
  @NonNull
  public final ScatterChart chartBufu;

  @NonNull
  public final ScatterChart chartBupin;

  @NonNull
  public final ScatterChart chartChudishijian;

  @NonNull
  public final ScatterChart chartChuizhizhenfu;

  /**
   * The lookup result is assigned to this declared class, so the view with id chart_peisu must be
   * a HorizontalBarChart or a subclass; otherwise bind fails with a ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final HorizontalBarChart chartPeisu;

  @NonNull
  public final BarChart chartXinlv;

  @NonNull
  public final LinearLayout llPeisuInfo;

  @NonNull
  public final TextView tvPeisuLookmore;

  /** 跑姿布幅平均 */
  @NonNull
  public final TextView tvPjbf;

  /** 平均步频（步/每分钟） */
  @NonNull
  public final TextView tvPjbp;

  /** 平均触地时间 */
  @NonNull
  public final TextView tvPjcdsj;

  /** 平均垂直震幅 */
  @NonNull
  public final TextView tvPjczzf;

  /** 平均垂直振幅比 */
  @NonNull
  public final TextView tvPjczzfb;

  /** 平均跑速 */
  @NonNull
  public final TextView tvPjps;

  /** 平均心率 */
  @NonNull
  public final TextView tvPjxl;

  /** 跑姿布幅最大 */
  @NonNull
  public final TextView tvZdbf;

  /** 最大步频（步/每分钟） */
  @NonNull
  public final TextView tvZdbp;

  /** 最大跑速 */
  @NonNull
  public final TextView tvZdps;

  /** 最大心率 */
  @NonNull
  public final TextView tvZdxl;

  /**
   * Private so that only bind creates instances, which keeps the fields' never-null guarantee.
   * Most parameters share the type TextView, so their order must match the argument order in bind
   * exactly; swapping two would still compile but would attach fields to the wrong views.
   */
  private LayoutRunendMapBottomChartinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ScatterChart chartBufu, @NonNull ScatterChart chartBupin,
      @NonNull ScatterChart chartChudishijian, @NonNull ScatterChart chartChuizhizhenfu,
      @NonNull HorizontalBarChart chartPeisu, @NonNull BarChart chartXinlv,
      @NonNull LinearLayout llPeisuInfo, @NonNull TextView tvPeisuLookmore, @NonNull TextView tvPjbf,
      @NonNull TextView tvPjbp, @NonNull TextView tvPjcdsj, @NonNull TextView tvPjczzf,
      @NonNull TextView tvPjczzfb, @NonNull TextView tvPjps, @NonNull TextView tvPjxl,
      @NonNull TextView tvZdbf, @NonNull TextView tvZdbp, @NonNull TextView tvZdps,
      @NonNull TextView tvZdxl) {
    this.rootView = rootView;
    this.chartBufu = chartBufu;
    this.chartBupin = chartBupin;
    this.chartChudishijian = chartChudishijian;
    this.chartChuizhizhenfu = chartChuizhizhenfu;
    this.chartPeisu = chartPeisu;
    this.chartXinlv = chartXinlv;
    this.llPeisuInfo = llPeisuInfo;
    this.tvPeisuLookmore = tvPeisuLookmore;
    this.tvPjbf = tvPjbf;
    this.tvPjbp = tvPjbp;
    this.tvPjcdsj = tvPjcdsj;
    this.tvPjczzf = tvPjczzf;
    this.tvPjczzfb = tvPjczzfb;
    this.tvPjps = tvPjps;
    this.tvPjxl = tvPjxl;
    this.tvZdbf = tvZdbf;
    this.tvZdbp = tvZdbp;
    this.tvZdps = tvZdps;
    this.tvZdxl = tvZdxl;
  }

  /**
   * Meets the ViewBinding contract with the return type narrowed to LinearLayout, matching the
   * cast bind applies to the root before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params and the returned root is attached to nothing.
   */
  @NonNull
  public static LayoutRunendMapBottomChartinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunendMapBottomChartinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout params for the root, but with attach set
    // to false. Adding then happens only in the explicit step below, and inflate returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_runend_map_bottom_chartinfo, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each of the nineteen ids in turn, from chart_bufu to tv_zdxl, and returns a binding
   * only if all are found beneath rootView; rootView itself must be a LinearLayout for the final
   * cast.
   */
  @NonNull
  public static LayoutRunendMapBottomChartinfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and updated before each lookup, so after a break it still
    // holds the id that failed. For example, if chart_bufu and chart_bupin are found but
    // chart_chudishijian is not, id equals R.id.chart_chudishijian when control leaves the block.
    int id;
    // Every lookup breaks out of this block on null, and the block otherwise ends with a return,
    // so the statements after it run only when a view is missing.
    missingId: {
      id = R.id.chart_bufu;
      // Searches the views beneath rootView for this id and yields null when none has it; that
      // null is the signal for the break below.
      ScatterChart chartBufu = ViewBindings.findChildViewById(rootView, id);
      if (chartBufu == null) {
        break missingId;
      }

      id = R.id.chart_bupin;
      ScatterChart chartBupin = ViewBindings.findChildViewById(rootView, id);
      if (chartBupin == null) {
        break missingId;
      }

      id = R.id.chart_chudishijian;
      ScatterChart chartChudishijian = ViewBindings.findChildViewById(rootView, id);
      if (chartChudishijian == null) {
        break missingId;
      }

      id = R.id.chart_chuizhizhenfu;
      ScatterChart chartChuizhizhenfu = ViewBindings.findChildViewById(rootView, id);
      if (chartChuizhizhenfu == null) {
        break missingId;
      }

      id = R.id.chart_peisu;
      HorizontalBarChart chartPeisu = ViewBindings.findChildViewById(rootView, id);
      if (chartPeisu == null) {
        break missingId;
      }

      id = R.id.chart_xinlv;
      BarChart chartXinlv = ViewBindings.findChildViewById(rootView, id);
      if (chartXinlv == null) {
        break missingId;
      }

      id = R.id.ll_peisu_info;
      LinearLayout llPeisuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPeisuInfo == null) {
        break missingId;
      }

      id = R.id.tv_peisu_lookmore;
      TextView tvPeisuLookmore = ViewBindings.findChildViewById(rootView, id);
      if (tvPeisuLookmore == null) {
        break missingId;
      }

      id = R.id.tv_pjbf;
      TextView tvPjbf = ViewBindings.findChildViewById(rootView, id);
      if (tvPjbf == null) {
        break missingId;
      }

      id = R.id.tv_pjbp;
      TextView tvPjbp = ViewBindings.findChildViewById(rootView, id);
      if (tvPjbp == null) {
        break missingId;
      }

      id = R.id.tv_pjcdsj;
      TextView tvPjcdsj = ViewBindings.findChildViewById(rootView, id);
      if (tvPjcdsj == null) {
        break missingId;
      }

      id = R.id.tv_pjczzf;
      TextView tvPjczzf = ViewBindings.findChildViewById(rootView, id);
      if (tvPjczzf == null) {
        break missingId;
      }

      id = R.id.tv_pjczzfb;
      TextView tvPjczzfb = ViewBindings.findChildViewById(rootView, id);
      if (tvPjczzfb == null) {
        break missingId;
      }

      id = R.id.tv_pjps;
      TextView tvPjps = ViewBindings.findChildViewById(rootView, id);
      if (tvPjps == null) {
        break missingId;
      }

      id = R.id.tv_pjxl;
      TextView tvPjxl = ViewBindings.findChildViewById(rootView, id);
      if (tvPjxl == null) {
        break missingId;
      }

      id = R.id.tv_zdbf;
      TextView tvZdbf = ViewBindings.findChildViewById(rootView, id);
      if (tvZdbf == null) {
        break missingId;
      }

      id = R.id.tv_zdbp;
      TextView tvZdbp = ViewBindings.findChildViewById(rootView, id);
      if (tvZdbp == null) {
        break missingId;
      }

      id = R.id.tv_zdps;
      TextView tvZdps = ViewBindings.findChildViewById(rootView, id);
      if (tvZdps == null) {
        break missingId;
      }

      id = R.id.tv_zdxl;
      TextView tvZdxl = ViewBindings.findChildViewById(rootView, id);
      if (tvZdxl == null) {
        break missingId;
      }

      // Reached only after all nineteen views were found; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutRunendMapBottomChartinfoBinding((LinearLayout) rootView, chartBufu,
          chartBupin, chartChudishijian, chartChuizhizhenfu, chartPeisu, chartXinlv, llPeisuInfo,
          tvPeisuLookmore, tvPjbf, tvPjbp, tvPjcdsj, tvPjczzf, tvPjczzfb, tvPjps, tvPjxl, tvZdbf,
          tvZdbp, tvZdps, tvZdxl);
    }
    // Turns the numeric id into its full name for the message, in the form
    // "com.pelbevik.cn:id/tv_pjxl".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partly filled binding is never returned; the message ends with the
    // resource name built just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
