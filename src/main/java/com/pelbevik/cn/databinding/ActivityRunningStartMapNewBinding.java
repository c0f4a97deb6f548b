/*
 * Holds typed references to the views of the activity_running_start_map_new layout, so callers
 * read fields instead of looking views up by ID. A caller either inflates the layout through one
 * of the inflate overloads, which end in bind, or calls bind on a view tree it already has. bind
 * finds each required child, stops at the first one that is absent, and only builds the instance
 * when all are found. The root CoordinatorLayout is exposed twice, as getRoot() and as crLayout,
 * because bind takes crLayout to be the root itself rather than searching for it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.pelbevik.cn.R;

public final class ActivityRunningStartMapNewBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns it, and it is never reassigned.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout crLayout;

  @NonNull
  public final ImageView imgCha;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottominfo;

  @NonNull
  public final MapView routeMap;

  @NonNull
  public final TextView tvGongli;

  @NonNull
  public final TextView tvPaobuLeixingBottom;

  @NonNull
  public final TextView tvPingjupeisu;

  @NonNull
  public final TextView tvYongshi;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityRunningStartMapNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout crLayout, @NonNull ImageView imgCha, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottominfo, @NonNull MapView routeMap, @NonNull TextView tvGongli,
      @NonNull TextView tvPaobuLeixingBottom, @NonNull TextView tvPingjupeisu,
      @NonNull TextView tvYongshi) {
    this.rootView = rootView;
    this.crLayout = crLayout;
    this.imgCha = imgCha;
    this.ivBack = ivBack;
    this.llBottominfo = llBottominfo;
    this.routeMap = routeMap;
    this.tvGongli = tvGongli;
    this.tvPaobuLeixingBottom = tvPaobuLeixingBottom;
    this.tvPingjupeisu = tvPingjupeisu;
    this.tvYongshi = tvYongshi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningStartMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params from a container and
    // is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunningStartMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_running_start_map_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningStartMapNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labelled block
    // leaves id naming the first view that was not found. The lookups run in this fixed order, so
    // if both img_cha and tv_yongshi are absent, the message names img_cha.
    missingId: {
      // crLayout is not searched for: the root itself is cast, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, before any lookup runs.
      CoordinatorLayout crLayout = (CoordinatorLayout) rootView;

      id = R.id.img_cha;
      ImageView imgCha = ViewBindings.findChildViewById(rootView, id);
      if (imgCha == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottominfo;
      LinearLayout llBottominfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottominfo == null) {
        break missingId;
      }

      id = R.id.route_map;
      MapView routeMap = ViewBindings.findChildViewById(rootView, id);
      if (routeMap == null) {
        break missingId;
      }

      id = R.id.tv_gongli;
      TextView tvGongli = ViewBindings.findChildViewById(rootView, id);
      if (tvGongli == null) {
        break missingId;
      }

      id = R.id.tv_paobu_leixing_bottom;
      TextView tvPaobuLeixingBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPaobuLeixingBottom == null) {
        break missingId;
      }

      id = R.id.tv_pingjupeisu;
      TextView tvPingjupeisu = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjupeisu == null) {
        break missingId;
      }

      id = R.id.tv_yongshi;
      TextView tvYongshi = ViewBindings.findChildViewById(rootView, id);
      if (tvYongshi == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView and crLayout are the same object.
      return new ActivityRunningStartMapNewBinding((CoordinatorLayout) rootView, crLayout, imgCha,
          ivBack, llBottominfo, routeMap, tvGongli, tvPaobuLeixingBottom, tvPingjupeisu, tvYongshi);
    }
    // Turns the numeric ID into its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
