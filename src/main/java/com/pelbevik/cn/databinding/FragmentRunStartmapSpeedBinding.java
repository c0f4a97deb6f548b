/*
 * Binds the fragment_run_startmap_speed layout to a DashboardView and three TextViews under a
 * FrameLayout root. The inflate overloads delegate to bind, which requires dash_view, tv_shengyu,
 * tv_shuju and tv_unit, checked in that order, and hands them to the private constructor; a
 * missing one aborts with a NullPointerException carrying its resource name.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.DashboardView;

public final class FragmentRunStartmapSpeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.dash_view, the first id bind checks, so a layout lacking it fails before any
   * TextView is searched.
   */
  @NonNull
  public final DashboardView dashView;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvShuju;

  @NonNull
  public final TextView tvUnit;

  private FragmentRunStartmapSpeedBinding(@NonNull FrameLayout rootView,
      @NonNull DashboardView dashView, @NonNull TextView tvShengyu, @NonNull TextView tvShuju,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.dashView = dashView;
    this.tvShengyu = tvShengyu;
    this.tvShuju = tvShuju;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunStartmapSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunStartmapSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the root is never attached twice; attaching,
    // when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_run_startmap_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunStartmapSpeedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // A break jumps past the return to the lines after the block; if only tv_unit is missing, id
    // is R.id.tv_unit at that point.
    missingId: {
      id = R.id.dash_view;
      DashboardView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_shuju;
      TextView tvShuju = ViewBindings.findChildViewById(rootView, id);
      if (tvShuju == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new FragmentRunStartmapSpeedBinding((FrameLayout) rootView, dashView, tvShengyu,
          tvShuju, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
