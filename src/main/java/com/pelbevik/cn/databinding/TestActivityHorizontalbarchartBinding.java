/*
 * Binds the test_activity_horizontalbarchart layout: a RelativeLayout root holding an
 * MPAndroidChart HorizontalBarChart, two SeekBars and two TextViews. inflate inflates the layout
 * and passes the root to bind. bind resolves all five ids in order and creates the binding only
 * when each is present. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.pelbevik.cn.R;

public final class TestActivityHorizontalbarchartBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a layout with another top element fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The chart field is typed as the library's HorizontalBarChart, so the view under id chart1 must
   * be that class; it is not just any chart.
   */
  @NonNull
  public final HorizontalBarChart chart1;

  /**
   * seekBar1 and seekBar2 are separate ids, and both must exist for bind to succeed.
   */
  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView tvXMax;

  @NonNull
  public final TextView tvYMax;

  private TestActivityHorizontalbarchartBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalBarChart chart1, @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2,
      @NonNull TextView tvXMax, @NonNull TextView tvYMax) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.tvXMax = tvXMax;
    this.tvYMax = tvYMax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityHorizontalbarchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityHorizontalbarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the RelativeLayout root rather than parent. When
    // attachToParent is true, addView runs afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.test_activity_horizontalbarchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityHorizontalbarchartBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup. For example, if chart1 and seekBar1 are found but
    // seekBar2 is not, id holds R.id.seekBar2 at the break, and tvXMax and tvYMax are not checked.
    missingId: {
      id = R.id.chart1;
      HorizontalBarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.tvXMax;
      TextView tvXMax = ViewBindings.findChildViewById(rootView, id);
      if (tvXMax == null) {
        break missingId;
      }

      id = R.id.tvYMax;
      TextView tvYMax = ViewBindings.findChildViewById(rootView, id);
      if (tvYMax == null) {
        break missingId;
      }

      return new TestActivityHorizontalbarchartBinding((RelativeLayout) rootView, chart1, seekBar1,
          seekBar2, tvXMax, tvYMax);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
