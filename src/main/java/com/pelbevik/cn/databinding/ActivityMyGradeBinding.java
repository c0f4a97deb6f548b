/*
 * Holds typed references to the views of the activity_my_grade layout, so callers do not have to
 * look each one up themselves. An instance comes either from inflate, which builds the layout and
 * then delegates to bind, or from bind called on a view tree that already exists. bind resolves
 * every required child id in a fixed order. It wraps the view_hart subtree in its own
 * LayoutHeartRateBarchartBinding, then passes everything to the private constructor. All fields
 * are final, so an instance keeps the views it was bound to.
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

import com.github.mikephil.charting.charts.LineChart;
import com.pelbevik.cn.R;

public final class ActivityMyGradeBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the bound view to LinearLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LineChart mChart;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvContentFen;

  @NonNull
  public final TextView tvContentFenUnit;

  @NonNull
  public final TextView tvContentMiao;

  @NonNull
  public final TextView tvContentMiaoUnit;

  @NonNull
  public final TextView tvContentShi;

  @NonNull
  public final TextView tvContentShiUnit;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvLeftContentUnit;

  @NonNull
  public final TextView tvLeftUnit;

  @NonNull
  public final TextView tvMubiaoGongli;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvRightUnit;

  @NonNull
  public final TextView tvShijiGongli;

  @NonNull
  public final TextView tvTian;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvYundongXunlian;

  @NonNull
  public final TextView tvZhou;

  @NonNull
  public final TextView tvZong;

  /**
   * Not a raw view: bind finds the view_hart child and hands it to
   * LayoutHeartRateBarchartBinding.bind, so callers reach that included layout's views through
   * this nested binding.
   */
  @NonNull
  public final LayoutHeartRateBarchartBinding viewHart;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the constructor just stores the references.
   */
  private ActivityMyGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull LinearLayout llChart, @NonNull LineChart mChart,
      @NonNull RecyclerView rvContent, @NonNull TextView tvContentFen,
      @NonNull TextView tvContentFenUnit, @NonNull TextView tvContentMiao,
      @NonNull TextView tvContentMiaoUnit, @NonNull TextView tvContentShi,
      @NonNull TextView tvContentShiUnit, @NonNull TextView tvLeftContent,
      @NonNull TextView tvLeftContentUnit, @NonNull TextView tvLeftUnit,
      @NonNull TextView tvMubiaoGongli, @NonNull TextView tvNian, @NonNull TextView tvRightUnit,
      @NonNull TextView tvShijiGongli, @NonNull TextView tvTian, @NonNull TextView tvYue,
      @NonNull TextView tvYundongXunlian, @NonNull TextView tvZhou, @NonNull TextView tvZong,
      @NonNull LayoutHeartRateBarchartBinding viewHart) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.llChart = llChart;
    this.mChart = mChart;
    this.rvContent = rvContent;
    this.tvContentFen = tvContentFen;
    this.tvContentFenUnit = tvContentFenUnit;
    this.tvContentMiao = tvContentMiao;
    this.tvContentMiaoUnit = tvContentMiaoUnit;
    this.tvContentShi = tvContentShi;
    this.tvContentShiUnit = tvContentShiUnit;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftContentUnit = tvLeftContentUnit;
    this.tvLeftUnit = tvLeftUnit;
    this.tvMubiaoGongli = tvMubiaoGongli;
    this.tvNian = tvNian;
    this.tvRightUnit = tvRightUnit;
    this.tvShijiGongli = tvShijiGongli;
    this.tvTian = tvTian;
    this.tvYue = tvYue;
    this.tvYundongXunlian = tvYundongXunlian;
    this.tvZhou = tvZhou;
    this.tvZong = tvZong;
    this.viewHart = viewHart;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout so callers can use its methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no LayoutParams from a container and the view
   * is left unattached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: with true, LayoutInflater returns the parent
    // instead of the inflated layout, but bind needs the layout's own root. The parent is still
    // used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_grade, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGradeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when a lookup fails and the block is left, it holds
    // the id of the missing view for the error message.
    int id;
    // Labeled block that acts as a single failure exit: any break jumps past the return to the
    // throw below, while full success returns from inside the block.
    missingId: {
      id = R.id.img_left;
      // The result is assigned straight to the declared type; a view with this id but of another
      // class would fail at this assignment with a ClassCastException, not through the
      // missing-view path.
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.mChart;
      LineChart mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_fen;
      TextView tvContentFen = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFen == null) {
        break missingId;
      }

      id = R.id.tv_content_fen_unit;
      TextView tvContentFenUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFenUnit == null) {
        break missingId;
      }

      id = R.id.tv_content_miao;
      TextView tvContentMiao = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMiao == null) {
        break missingId;
      }

      id = R.id.tv_content_miao_unit;
      TextView tvContentMiaoUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMiaoUnit == null) {
        break missingId;
      }

      id = R.id.tv_content_shi;
      TextView tvContentShi = ViewBindings.findChildViewById(rootView, id);
      if (tvContentShi == null) {
        break missingId;
      }

      id = R.id.tv_content_shi_unit;
      TextView tvContentShiUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContentShiUnit == null) {
        break missingId;
      }

      id = R.id.tv_left_content;
      TextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_left_content_unit;
      TextView tvLeftContentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContentUnit == null) {
        break missingId;
      }

      id = R.id.tv_left_unit;
      TextView tvLeftUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftUnit == null) {
        break missingId;
      }

      id = R.id.tv_mubiao_gongli;
      TextView tvMubiaoGongli = ViewBindings.findChildViewById(rootView, id);
      if (tvMubiaoGongli == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = ViewBindings.findChildViewById(rootView, id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_right_unit;
      TextView tvRightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRightUnit == null) {
        break missingId;
      }

      id = R.id.tv_shiji_gongli;
      TextView tvShijiGongli = ViewBindings.findChildViewById(rootView, id);
      if (tvShijiGongli == null) {
        break missingId;
      }

      id = R.id.tv_tian;
      TextView tvTian = ViewBindings.findChildViewById(rootView, id);
      if (tvTian == null) {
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

      id = R.id.tv_zhou;
      TextView tvZhou = ViewBindings.findChildViewById(rootView, id);
      if (tvZhou == null) {
        break missingId;
      }

      id = R.id.tv_zong;
      TextView tvZong = ViewBindings.findChildViewById(rootView, id);
      if (tvZong == null) {
        break missingId;
      }

      id = R.id.view_hart;
      // Looked up as a plain View because it is the root of an included layout, which is bound by
      // its own binding class below.
      View viewHart = ViewBindings.findChildViewById(rootView, id);
      if (viewHart == null) {
        break missingId;
      }
      // Built before the constructor call, so the nested binding is complete by the time this
      // binding is returned.
      LayoutHeartRateBarchartBinding binding_viewHart = LayoutHeartRateBarchartBinding.bind(viewHart);

      // The cast happens only after every lookup has succeeded; if the bound view is not a
      // LinearLayout, this throws ClassCastException instead of the missing-view error.
      return new ActivityMyGradeBinding((LinearLayout) rootView, imgLeft, imgRight, llChart, mChart,
          rvContent, tvContentFen, tvContentFenUnit, tvContentMiao, tvContentMiaoUnit, tvContentShi,
          tvContentShiUnit, tvLeftContent, tvLeftContentUnit, tvLeftUnit, tvMubiaoGongli, tvNian,
          tvRightUnit, tvShijiGongli, tvTian, tvYue, tvYundongXunlian, tvZhou, tvZong,
          binding_viewHart);
    }
    // Example: if every view up to tv_nian is present but tv_nian is absent, id still holds
    // R.id.tv_nian, getResourceName gives it in package:type/entry form ending in id/tv_nian, and
    // the message reports that name. Only the first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
