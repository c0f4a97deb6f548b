/*
 * Binds the dialog_bottom_running_data layout to typed fields: five BarChart views, a
 * RelativeLayout and seven TextView views, all under a LinearLayout root. Both inflate overloads
 * end in bind, which looks up each child by ID in a fixed order. Only when every lookup succeeds
 * does bind call the private constructor, so a returned object has every field filled. If a child
 * is absent, bind stops at the first missing ID and throws a NullPointerException naming that
 * resource, and no partial binding is returned.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.pelbevik.cn.R;

public final class DialogBottomRunningDataBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; bind fills it by casting the view it receives
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartBufu;

  @NonNull
  public final BarChart chartBupin;

  @NonNull
  public final BarChart chartPasheng;

  @NonNull
  public final BarChart chartPeisu;

  @NonNull
  public final BarChart chartXinlv;

  @NonNull
  public final RelativeLayout rvCenter;

  @NonNull
  public final TextView tvBupin;

  @NonNull
  public final TextView tvPasheng;

  @NonNull
  public final TextView tvPinjunXinlv;

  @NonNull
  public final TextView tvPjbf;

  @NonNull
  public final TextView tvPjps;

  @NonNull
  public final TextView tvZdbf;

  @NonNull
  public final TextView tvZuidaXinlv;

  private DialogBottomRunningDataBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartBufu,
      @NonNull BarChart chartBupin, @NonNull BarChart chartPasheng, @NonNull BarChart chartPeisu,
      @NonNull BarChart chartXinlv, @NonNull RelativeLayout rvCenter, @NonNull TextView tvBupin,
      @NonNull TextView tvPasheng, @NonNull TextView tvPinjunXinlv, @NonNull TextView tvPjbf,
      @NonNull TextView tvPjps, @NonNull TextView tvZdbf, @NonNull TextView tvZuidaXinlv) {
    this.rootView = rootView;
    this.chartBufu = chartBufu;
    this.chartBupin = chartBupin;
    this.chartPasheng = chartPasheng;
    this.chartPeisu = chartPeisu;
    this.chartXinlv = chartXinlv;
    this.rvCenter = rvCenter;
    this.tvBupin = tvBupin;
    this.tvPasheng = tvPasheng;
    this.tvPinjunXinlv = tvPinjunXinlv;
    this.tvPjbf = tvPjbf;
    this.tvPjps = tvPjps;
    this.tvZdbf = tvZdbf;
    this.tvZuidaXinlv = tvZuidaXinlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRunningDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * with addView before binding.
   */
  @NonNull
  public static DialogBottomRunningDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with true returns the
    // parent rather than the layout root, and bind needs the root; the parent is still passed so
    // that its layout params are used for the root.
    View root = inflater.inflate(R.layout.dialog_bottom_running_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated root; any view tree works if its root is
   * a LinearLayout and all thirteen IDs are found below it.
   */
  @NonNull
  public static DialogBottomRunningDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code, with id still
    // holding the ID that failed. Example: if chart_bufu is found but chart_bupin is not, the
    // break leaves id equal to R.id.chart_bupin, and the eleven later IDs are never searched.
    missingId: {
      id = R.id.chart_bufu;
      BarChart chartBufu = ViewBindings.findChildViewById(rootView, id);
      if (chartBufu == null) {
        break missingId;
      }

      id = R.id.chart_bupin;
      BarChart chartBupin = ViewBindings.findChildViewById(rootView, id);
      if (chartBupin == null) {
        break missingId;
      }

      id = R.id.chart_pasheng;
      BarChart chartPasheng = ViewBindings.findChildViewById(rootView, id);
      if (chartPasheng == null) {
        break missingId;
      }

      id = R.id.chart_peisu;
      BarChart chartPeisu = ViewBindings.findChildViewById(rootView, id);
      if (chartPeisu == null) {
        break missingId;
      }

      id = R.id.chart_xinlv;
      BarChart chartXinlv = ViewBindings.findChildViewById(rootView, id);
      if (chartXinlv == null) {
        break missingId;
      }

      id = R.id.rv_center;
      RelativeLayout rvCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.tv_bupin;
      TextView tvBupin = ViewBindings.findChildViewById(rootView, id);
      if (tvBupin == null) {
        break missingId;
      }

      id = R.id.tv_pasheng;
      TextView tvPasheng = ViewBindings.findChildViewById(rootView, id);
      if (tvPasheng == null) {
        break missingId;
      }

      id = R.id.tv_pinjun_xinlv;
      TextView tvPinjunXinlv = ViewBindings.findChildViewById(rootView, id);
      if (tvPinjunXinlv == null) {
        break missingId;
      }

      id = R.id.tv_pjbf;
      TextView tvPjbf = ViewBindings.findChildViewById(rootView, id);
      if (tvPjbf == null) {
        break missingId;
      }

      id = R.id.tv_pjps;
      TextView tvPjps = ViewBindings.findChildViewById(rootView, id);
      if (tvPjps == null) {
        break missingId;
      }

      id = R.id.tv_zdbf;
      TextView tvZdbf = ViewBindings.findChildViewById(rootView, id);
      if (tvZdbf == null) {
        break missingId;
      }

      id = R.id.tv_zuida_xinlv;
      TextView tvZuidaXinlv = ViewBindings.findChildViewById(rootView, id);
      if (tvZuidaXinlv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout, and the missing-view check does not catch that.
      return new DialogBottomRunningDataBinding((LinearLayout) rootView, chartBufu, chartBupin,
          chartPasheng, chartPeisu, chartXinlv, rvCenter, tvBupin, tvPasheng, tvPinjunXinlv, tvPjbf,
          tvPjps, tvZdbf, tvZuidaXinlv);
    }
    // Turns the numeric ID into its full resource name of package, type and entry, so the message
    // names the view, for example com.pelbevik.cn:id/chart_bupin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required view fails when bind
    // runs rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
