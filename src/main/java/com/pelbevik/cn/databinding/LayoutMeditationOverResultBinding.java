/*
 * Holds a single BarChart from the MPAndroidChart library, found under the LinearLayout root of
 * the layout_meditation_over_result layout. Inflate loads the layout and hands the root to bind.
 * bind throws a NullPointerException naming mChart when that id is absent, and otherwise wraps the
 * root and the chart in a new instance.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.pelbevik.cn.R;

public final class LayoutMeditationOverResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart mChart;

  private LayoutMeditationOverResultBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart mChart) {
    this.rootView = rootView;
    this.mChart = mChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeditationOverResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeditationOverResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False attachment makes the inflater return the layout root that bind expects. A given parent
    // only supplies layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.layout_meditation_over_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeditationOverResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mChart;
      BarChart mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and any other root type throws ClassCastException.
      return new LayoutMeditationOverResultBinding((LinearLayout) rootView, mChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
