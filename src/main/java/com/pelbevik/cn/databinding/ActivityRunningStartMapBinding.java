/*
 * Binds the activity_running_start_map layout, whose CoordinatorLayout root doubles as the
 * crLayout field. Inside it are a RelativeLayout bottom sheet, an ImageView and an AMap MapView.
 * inflate builds the tree and calls bind, which checks bottom_sheet, iv_back and route_map in that
 * order and throws at the first one missing.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.pelbevik.cn.R;

public final class ActivityRunningStartMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  /**
   * The same object as rootView, so getRoot and crLayout hand back one view.
   */
  @NonNull
  public final CoordinatorLayout crLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView routeMap;

  private ActivityRunningStartMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull CoordinatorLayout crLayout,
      @NonNull ImageView ivBack, @NonNull MapView routeMap) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.crLayout = crLayout;
    this.ivBack = ivBack;
    this.routeMap = routeMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningStartMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunningStartMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_running_start_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningStartMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, which is why cr_layout, being the root
      // itself, is taken by a cast rather than a lookup.
      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The root view itself is the cr_layout view.
      CoordinatorLayout crLayout = (CoordinatorLayout) rootView;

      // Because the crLayout cast runs before this step, a root that is not a CoordinatorLayout
      // fails with ClassCastException before iv_back or route_map are checked.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.route_map;
      // The generic lookup casts the found view to MapView at this assignment, so a route_map
      // element of another class throws ClassCastException.
      MapView routeMap = ViewBindings.findChildViewById(rootView, id);
      if (routeMap == null) {
        break missingId;
      }

      return new ActivityRunningStartMapBinding((CoordinatorLayout) rootView, bottomSheet,
          crLayout, ivBack, routeMap);
    }
    // With route_map missing, id holds R.id.route_map and the message ends in
    // com.pelbevik.cn:id/route_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
