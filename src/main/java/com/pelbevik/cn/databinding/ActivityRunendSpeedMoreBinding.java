/*
 * Binds the activity_runend_speed_more layout, whose ScrollView root holds a HorizontalBarChart
 * from the charting library, a LinearLayout and two TextViews. inflate builds the view tree and
 * hands it to bind. bind resolves the four children by ID and either returns a holder with all of
 * them or throws, naming the first one that is absent.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.pelbevik.cn.R;

public final class ActivityRunendSpeedMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HorizontalBarChart chartPeisu;

  @NonNull
  public final LinearLayout llPeisuInfo;

  @NonNull
  public final TextView tvPjps;

  @NonNull
  public final TextView tvZdps;

  /**
   * Every field is set once here and never changes, so the references stay tied to the tree that
   * was passed to bind.
   */
  private ActivityRunendSpeedMoreBinding(@NonNull ScrollView rootView,
      @NonNull HorizontalBarChart chartPeisu, @NonNull LinearLayout llPeisuInfo,
      @NonNull TextView tvPjps, @NonNull TextView tvZdps) {
    this.rootView = rootView;
    this.chartPeisu = chartPeisu;
    this.llPeisuInfo = llPeisuInfo;
    this.tvPjps = tvPjps;
    this.tvZdps = tvZdps;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunendSpeedMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunendSpeedMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.activity_runend_speed_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunendSpeedMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_peisu;
      // findChildViewById searches the descendants of rootView, so the chart may sit at any depth
      // inside the scroll view.
      HorizontalBarChart chartPeisu = ViewBindings.findChildViewById(rootView, id);
      if (chartPeisu == null) {
        break missingId;
      }

      id = R.id.ll_peisu_info;
      LinearLayout llPeisuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPeisuInfo == null) {
        break missingId;
      }

      id = R.id.tv_pjps;
      TextView tvPjps = ViewBindings.findChildViewById(rootView, id);
      if (tvPjps == null) {
        break missingId;
      }

      id = R.id.tv_zdps;
      TextView tvZdps = ViewBindings.findChildViewById(rootView, id);
      if (tvZdps == null) {
        break missingId;
      }

      // The ScrollView cast is reached only after all four views are found, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new ActivityRunendSpeedMoreBinding((ScrollView) rootView, chartPeisu, llPeisuInfo,
          tvPjps, tvZdps);
    }
    // getResourceName gives "package:type/entry". A missing tv_zdps yields "Missing required view
    // with ID: com.pelbevik.cn:id/tv_zdps".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
