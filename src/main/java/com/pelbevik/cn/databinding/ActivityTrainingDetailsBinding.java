/*
 * Inflates or wraps the activity_training_details layout, rooted at a ScrollView, and keeps typed
 * references to twenty-four child views: four ScatterCharts, a HorizontalBarChart and a BarChart
 * from the charting library, a MyGridView, an ImageView, a LinearLayout and fifteen TextViews.
 * Both inflate overloads end in bind, which resolves the ids one after another in field order and
 * builds the binding only when all of them are found. A missing id ends the lookups at once and is
 * reported through a NullPointerException carrying its resource name, while a view of the wrong
 * class fails earlier with ClassCastException.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

public final class ActivityTrainingDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The child fields are public and final: callers read them directly, and only the constructor
   * assigns them.
   */
  @NonNull
  public final ScatterChart chartBufu;

  @NonNull
  public final ScatterChart chartBupin;

  @NonNull
  public final ScatterChart chartChudishijian;

  @NonNull
  public final ScatterChart chartChuizhizhenfu;

  @NonNull
  public final HorizontalBarChart chartPeisu;

  @NonNull
  public final BarChart chartXinlv;

  @NonNull
  public final MyGridView grInfo;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final LinearLayout llPeisuInfo;

  @NonNull
  public final TextView tvGongliConetnt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeisuLookmore;

  @NonNull
  public final TextView tvPjbf;

  @NonNull
  public final TextView tvPjbp;

  @NonNull
  public final TextView tvPjcdsj;

  @NonNull
  public final TextView tvPjczzf;

  @NonNull
  public final TextView tvPjczzfb;

  @NonNull
  public final TextView tvPjps;

  @NonNull
  public final TextView tvPjxl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZdbf;

  @NonNull
  public final TextView tvZdbp;

  @NonNull
  public final TextView tvZdps;

  @NonNull
  public final TextView tvZdxl;

  /**
   * Private, so instances come only from bind; the twenty-five parameters follow the same order as
   * the fields and as the constructor call in bind, and a new view needs all three updated.
   */
  private ActivityTrainingDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ScatterChart chartBufu, @NonNull ScatterChart chartBupin,
      @NonNull ScatterChart chartChudishijian, @NonNull ScatterChart chartChuizhizhenfu,
      @NonNull HorizontalBarChart chartPeisu, @NonNull BarChart chartXinlv,
      @NonNull MyGridView grInfo, @NonNull ImageView imgName, @NonNull LinearLayout llPeisuInfo,
      @NonNull TextView tvGongliConetnt, @NonNull TextView tvName,
      @NonNull TextView tvPeisuLookmore, @NonNull TextView tvPjbf, @NonNull TextView tvPjbp,
      @NonNull TextView tvPjcdsj, @NonNull TextView tvPjczzf, @NonNull TextView tvPjczzfb,
      @NonNull TextView tvPjps, @NonNull TextView tvPjxl, @NonNull TextView tvTime,
      @NonNull TextView tvZdbf, @NonNull TextView tvZdbp, @NonNull TextView tvZdps,
      @NonNull TextView tvZdxl) {
    this.rootView = rootView;
    this.chartBufu = chartBufu;
    this.chartBupin = chartBupin;
    this.chartChudishijian = chartChudishijian;
    this.chartChuizhizhenfu = chartChuizhizhenfu;
    this.chartPeisu = chartPeisu;
    this.chartXinlv = chartXinlv;
    this.grInfo = grInfo;
    this.imgName = imgName;
    this.llPeisuInfo = llPeisuInfo;
    this.tvGongliConetnt = tvGongliConetnt;
    this.tvName = tvName;
    this.tvPeisuLookmore = tvPeisuLookmore;
    this.tvPjbf = tvPjbf;
    this.tvPjbp = tvPjbp;
    this.tvPjcdsj = tvPjcdsj;
    this.tvPjczzf = tvPjczzf;
    this.tvPjczzfb = tvPjczzfb;
    this.tvPjps = tvPjps;
    this.tvPjxl = tvPjxl;
    this.tvTime = tvTime;
    this.tvZdbf = tvZdbf;
    this.tvZdbp = tvZdbp;
    this.tvZdps = tvZdps;
    this.tvZdxl = tvZdxl;
  }

  /**
   * The covariant return type lets callers use ScrollView methods on the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater hands back the layout root itself; parent is still
    // used to build the root's layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_training_details, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, which requires parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and breaks out on null, so control reaches the code after this
    // block only with id set to the first missing view.
    missingId: {
      id = R.id.chart_bufu;
      // The generic result of findChildViewById is cast to ScatterChart on assignment; if
      // chart_bufu in the layout were a BarChart, this line would throw ClassCastException instead
      // of reporting a missing id.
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
      // This chart differs in class from the four scatter charts before it, so changing its
      // element class in the layout means changing this declared type and the field together.
      HorizontalBarChart chartPeisu = ViewBindings.findChildViewById(rootView, id);
      if (chartPeisu == null) {
        break missingId;
      }

      id = R.id.chart_xinlv;
      // Bound as a BarChart; because the cast is checked here, a mismatch between layout and field
      // types shows up when bind runs, not later when the chart is used.
      BarChart chartXinlv = ViewBindings.findChildViewById(rootView, id);
      if (chartXinlv == null) {
        break missingId;
      }

      id = R.id.gr_info;
      // MyGridView is the app's own view class, so the layout must declare this element with that
      // class or a subclass for the cast to succeed.
      MyGridView grInfo = ViewBindings.findChildViewById(rootView, id);
      if (grInfo == null) {
        break missingId;
      }

      id = R.id.img_name;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.ll_peisu_info;
      // The LinearLayout type is checked like the others; a differently typed container with this
      // id fails the cast.
      LinearLayout llPeisuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPeisuInfo == null) {
        break missingId;
      }

      id = R.id.tv_gongli_conetnt;
      TextView tvGongliConetnt = ViewBindings.findChildViewById(rootView, id);
      if (tvGongliConetnt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_peisu_lookmore;
      TextView tvPeisuLookmore = ViewBindings.findChildViewById(rootView, id);
      if (tvPeisuLookmore == null) {
        break missingId;
      }

      id = R.id.tv_pjbf;
      // The TextView lookups from here to tv_zdxl are all checked the same way, so an id can be
      // moved among TextViews in the layout without changing this code.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The cast requires the layout's root element to be a ScrollView, matching the field and
      // getRoot types.
      return new ActivityTrainingDetailsBinding((ScrollView) rootView, chartBufu, chartBupin,
          chartChudishijian, chartChuizhizhenfu, chartPeisu, chartXinlv, grInfo, imgName,
          llPeisuInfo, tvGongliConetnt, tvName, tvPeisuLookmore, tvPjbf, tvPjbp, tvPjcdsj, tvPjczzf,
          tvPjczzfb, tvPjps, tvPjxl, tvTime, tvZdbf, tvZdbp, tvZdps, tvZdxl);
    }
    // The message uses the resource name, such as "com.pelbevik.cn:id/tv_zdxl", rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failure is reported: with tv_pjbf and tv_zdxl both absent, the block breaks
    // at tv_pjbf and the message names that id alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
