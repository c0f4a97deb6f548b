/*
 * Gives typed access to the views of the layout_run_record_content layout, including a nested
 * LayoutNoRecordBinding for an included layout. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance has passed the full lookup. bind
 * looks up each required id in a fixed order and stops at the first one that is missing. Once
 * built, a binding only holds final references to the views it found and shares no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.GradientLeftRightTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private, so every public field is known
 * to be non-null once an instance exists.
 */
public final class LayoutRunRecordContentBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeBeijing;

  @NonNull
  public final ImageView imgNianLine;

  @NonNull
  public final ImageView imgYueLine;

  @NonNull
  public final ImageView imgZongLine;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llNian;

  @NonNull
  public final LinearLayout llPingjunpeisu;

  @NonNull
  public final LinearLayout llYue;

  @NonNull
  public final LinearLayout llZong;

  @NonNull
  public final LineChart mChart;

  @NonNull
  public final BarChart mChartShu;

  @NonNull
  public final SmartRefreshLayout refreshDetail;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvKaluli;

  @NonNull
  public final GradientLeftRightTextView tvLicheng;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvPingjunpeisu;

  @NonNull
  public final TextView tvShichang;

  @NonNull
  public final TextView tvShijian;

  @NonNull
  public final TextView tvWanchengci;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvYundongXunlian;

  @NonNull
  public final TextView tvZong;

  /**
   * Holds a binding for the view with id view_norecord rather than that view itself, so its fields
   * reach the included layout's children.
   */
  @NonNull
  public final LayoutNoRecordBinding viewNorecord;

  private LayoutRunRecordContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeBeijing, @NonNull ImageView imgNianLine, @NonNull ImageView imgYueLine,
      @NonNull ImageView imgZongLine, @NonNull LinearLayout llChart, @NonNull LinearLayout llNian,
      @NonNull LinearLayout llPingjunpeisu, @NonNull LinearLayout llYue,
      @NonNull LinearLayout llZong, @NonNull LineChart mChart, @NonNull BarChart mChartShu,
      @NonNull SmartRefreshLayout refreshDetail, @NonNull RecyclerView rvContent,
      @NonNull TextView tvKaluli, @NonNull GradientLeftRightTextView tvLicheng,
      @NonNull TextView tvNian, @NonNull TextView tvPingjunpeisu, @NonNull TextView tvShichang,
      @NonNull TextView tvShijian, @NonNull TextView tvWanchengci, @NonNull TextView tvYue,
      @NonNull TextView tvYundongXunlian, @NonNull TextView tvZong,
      @NonNull LayoutNoRecordBinding viewNorecord) {
    // The constructor does no checks of its own; bind has already rejected every null before
    // calling it.
    this.rootView = rootView;
    this.homeBeijing = homeBeijing;
    this.imgNianLine = imgNianLine;
    this.imgYueLine = imgYueLine;
    this.imgZongLine = imgZongLine;
    this.llChart = llChart;
    this.llNian = llNian;
    this.llPingjunpeisu = llPingjunpeisu;
    this.llYue = llYue;
    this.llZong = llZong;
    this.mChart = mChart;
    this.mChartShu = mChartShu;
    this.refreshDetail = refreshDetail;
    this.rvContent = rvContent;
    this.tvKaluli = tvKaluli;
    this.tvLicheng = tvLicheng;
    this.tvNian = tvNian;
    this.tvPingjunpeisu = tvPingjunpeisu;
    this.tvShichang = tvShichang;
    this.tvShijian = tvShijian;
    this.tvWanchengci = tvWanchengci;
    this.tvYue = tvYue;
    this.tvYundongXunlian = tvYundongXunlian;
    this.tvZong = tvZong;
    this.viewNorecord = viewNorecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use LinearLayout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static LayoutRunRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still passed so the inflater can create layout
    // params for the root that suit it. Attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.layout_run_record_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRunRecordContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw. Only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.home_beijing;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // when none of them has this id.
      TextView homeBeijing = ViewBindings.findChildViewById(rootView, id);
      if (homeBeijing == null) {
        break missingId;
      }

      id = R.id.img_nian_line;
      ImageView imgNianLine = ViewBindings.findChildViewById(rootView, id);
      if (imgNianLine == null) {
        break missingId;
      }

      id = R.id.img_yue_line;
      ImageView imgYueLine = ViewBindings.findChildViewById(rootView, id);
      if (imgYueLine == null) {
        break missingId;
      }

      id = R.id.img_zong_line;
      ImageView imgZongLine = ViewBindings.findChildViewById(rootView, id);
      if (imgZongLine == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_nian;
      LinearLayout llNian = ViewBindings.findChildViewById(rootView, id);
      if (llNian == null) {
        break missingId;
      }

      id = R.id.ll_pingjunpeisu;
      LinearLayout llPingjunpeisu = ViewBindings.findChildViewById(rootView, id);
      if (llPingjunpeisu == null) {
        break missingId;
      }

      id = R.id.ll_yue;
      LinearLayout llYue = ViewBindings.findChildViewById(rootView, id);
      if (llYue == null) {
        break missingId;
      }

      id = R.id.ll_zong;
      LinearLayout llZong = ViewBindings.findChildViewById(rootView, id);
      if (llZong == null) {
        break missingId;
      }

      id = R.id.mChart;
      LineChart mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      id = R.id.mChart_shu;
      // The generic lookup casts to the declared type without a check, so a view with this id that
      // is not a BarChart fails with ClassCastException rather than taking the missing-view path.
      BarChart mChartShu = ViewBindings.findChildViewById(rootView, id);
      if (mChartShu == null) {
        break missingId;
      }

      id = R.id.refresh_detail;
      SmartRefreshLayout refreshDetail = ViewBindings.findChildViewById(rootView, id);
      if (refreshDetail == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_kaluli;
      TextView tvKaluli = ViewBindings.findChildViewById(rootView, id);
      if (tvKaluli == null) {
        break missingId;
      }

      id = R.id.tv_licheng;
      // The view with id tv_licheng must be a GradientLeftRightTextView or a subclass of it. Any
      // other widget type throws ClassCastException here.
      GradientLeftRightTextView tvLicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvLicheng == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = ViewBindings.findChildViewById(rootView, id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_pingjunpeisu;
      TextView tvPingjunpeisu = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjunpeisu == null) {
        break missingId;
      }

      id = R.id.tv_shichang;
      TextView tvShichang = ViewBindings.findChildViewById(rootView, id);
      if (tvShichang == null) {
        break missingId;
      }

      id = R.id.tv_shijian;
      TextView tvShijian = ViewBindings.findChildViewById(rootView, id);
      if (tvShijian == null) {
        break missingId;
      }

      id = R.id.tv_wanchengci;
      TextView tvWanchengci = ViewBindings.findChildViewById(rootView, id);
      if (tvWanchengci == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_yundong_xunlian;
      TextView tvYundongXunlian = ViewBindings.findChildViewById(rootView, id);
      if (tvYundongXunlian == null) {
        break missingId;
      }

      id = R.id.tv_zong;
      TextView tvZong = ViewBindings.findChildViewById(rootView, id);
      if (tvZong == null) {
        break missingId;
      }

      id = R.id.view_norecord;
      // This lookup is typed as a plain View because it is only passed on to the nested binding,
      // not kept.
      View viewNorecord = ViewBindings.findChildViewById(rootView, id);
      if (viewNorecord == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the found view, so a view missing from the
      // included layout makes that call throw instead.
      LayoutNoRecordBinding binding_viewNorecord = LayoutNoRecordBinding.bind(viewNorecord);

      // rootView must be a LinearLayout. Otherwise this cast throws ClassCastException even though
      // every child was found.
      return new LayoutRunRecordContentBinding((LinearLayout) rootView, homeBeijing, imgNianLine,
          imgYueLine, imgZongLine, llChart, llNian, llPingjunpeisu, llYue, llZong, mChart,
          mChartShu, refreshDetail, rvContent, tvKaluli, tvLicheng, tvNian, tvPingjunpeisu,
          tvShichang, tvShijian, tvWanchengci, tvYue, tvYundongXunlian, tvZong,
          binding_viewNorecord);
    }
    // For example, if home_beijing through img_yue_line are found but img_zong_line is not, id
    // still holds R.id.img_zong_line. getResourceName turns it into a name of the form
    // package:id/img_zong_line for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding. Any missing id ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
