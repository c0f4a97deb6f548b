/*
 * Wraps the views of layout_runend_map_bottom_sheet, whose root is a FrameLayout. inflate turns
 * the layout into a view tree and passes its root to bind. bind finds eleven required views
 * beneath the root by id, in a fixed order, and stores them through a private constructor. One of
 * them is an AMap MapView; the binding only finds it and forwards no lifecycle calls to it. A
 * missing view ends bind with a NullPointerException naming its id, so an instance always holds
 * all eleven views.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.pelbevik.cn.R;

/**
 * A view binding implementation for {@code layout_runend_map_bottom_sheet.xml}.
 * Provides direct access to the views defined in that layout file.
 */
public final class LayoutRunendMapBottomSheetBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is assigned once and is non-null, because the constructor runs only
   * after bind has found all eleven views.
   */
  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivShebei;

  @NonNull
  public final LinearLayout llLookPaiming;

  @NonNull
  public final LinearLayout llMapBottom;

  /**
   * Found under id route_map; any map setup or lifecycle handling is left to the code that holds
   * this binding.
   */
  @NonNull
  public final MapView routeMap;

  @NonNull
  public final ScrollView scrollView;

  /**
   * 点击查看榜单
   */
  @NonNull
  public final TextView tvLookPaiming;

  /**
   * 排名
   */
  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvShebei;

  @NonNull
  public final TextView tvTopShebei;

  /**
   * Private so only bind can build a binding. Four parameters are TextView and two are ImageView,
   * so the argument order in bind must match this list to keep each field on its own view.
   */
  private LayoutRunendMapBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flView, @NonNull ImageView imageBack, @NonNull ImageView ivShebei,
      @NonNull LinearLayout llLookPaiming, @NonNull LinearLayout llMapBottom,
      @NonNull MapView routeMap, @NonNull ScrollView scrollView, @NonNull TextView tvLookPaiming,
      @NonNull TextView tvPaiming, @NonNull TextView tvShebei, @NonNull TextView tvTopShebei) {
    this.rootView = rootView;
    this.flView = flView;
    this.imageBack = imageBack;
    this.ivShebei = ivShebei;
    this.llLookPaiming = llLookPaiming;
    this.llMapBottom = llMapBottom;
    this.routeMap = routeMap;
    this.scrollView = scrollView;
    this.tvLookPaiming = tvLookPaiming;
    this.tvPaiming = tvPaiming;
    this.tvShebei = tvShebei;
    this.tvTopShebei = tvTopShebei;
  }

  /**
   * Returns the root typed as FrameLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunendMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and its layout_ attributes are not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunendMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays off, so the explicit addView below
    // is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.layout_runend_map_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunendMapBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path names the failed view. For example, if
    // fl_view through ll_map_bottom are found but route_map is not, id is R.id.route_map after the
    // break.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the exception
    // below.
    missingId: {
      id = R.id.fl_view;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.iv_shebei;
      ImageView ivShebei = ViewBindings.findChildViewById(rootView, id);
      if (ivShebei == null) {
        break missingId;
      }

      id = R.id.ll_look_paiming;
      LinearLayout llLookPaiming = ViewBindings.findChildViewById(rootView, id);
      if (llLookPaiming == null) {
        break missingId;
      }

      id = R.id.ll_map_bottom;
      LinearLayout llMapBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMapBottom == null) {
        break missingId;
      }

      id = R.id.route_map;
      MapView routeMap = ViewBindings.findChildViewById(rootView, id);
      if (routeMap == null) {
        break missingId;
      }

      // This id resource is spelled scrollView rather than in the snake_case of the ids around it,
      // so the layout must declare it under exactly that name.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_look_paiming;
      TextView tvLookPaiming = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPaiming == null) {
        break missingId;
      }

      id = R.id.tv_paiming;
      TextView tvPaiming = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiming == null) {
        break missingId;
      }

      id = R.id.tv_shebei;
      TextView tvShebei = ViewBindings.findChildViewById(rootView, id);
      if (tvShebei == null) {
        break missingId;
      }

      id = R.id.tv_top_shebei;
      TextView tvTopShebei = ViewBindings.findChildViewById(rootView, id);
      if (tvTopShebei == null) {
        break missingId;
      }

      // Reached only after all eleven lookups; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new LayoutRunendMapBottomSheetBinding((FrameLayout) rootView, flView, imageBack, ivShebei,
          llLookPaiming, llMapBottom, routeMap, scrollView, tvLookPaiming, tvPaiming, tvShebei,
          tvTopShebei);
    }
    // Turns the numeric id into its full name for the message, in the form
    // "com.pelbevik.cn:id/route_map".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding; the message carries the resource name built
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
