/*
 * Inflates or wraps the layout_runend_map_bottom_sheet_new resource and exposes its FrameLayout
 * root and thirteen child views, one of them a MapView, as final fields. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so every field of a
 * returned instance has been found and is non-null. bind searches the given root for each expected
 * ID in a fixed order and stops at the first one that is absent. Apart from these view references,
 * the object holds no state.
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

public final class LayoutRunendMapBottomSheetNewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object that was passed to
   * bind, already cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView ivShebei;

  @NonNull
  public final LinearLayout llLookPaiming;

  @NonNull
  public final LinearLayout llMapBottom;

  @NonNull
  public final MapView routeMap;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLookPaiming;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvShebei;

  @NonNull
  public final TextView tvTopShare;

  @NonNull
  public final TextView tvTopShebei;

  /**
   * Private so that instances come only from bind, after every argument has been null-checked; it
   * only stores the references.
   */
  private LayoutRunendMapBottomSheetNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flView, @NonNull ImageView imageBack, @NonNull ImageView imgMap,
      @NonNull ImageView ivShebei, @NonNull LinearLayout llLookPaiming,
      @NonNull LinearLayout llMapBottom, @NonNull MapView routeMap, @NonNull ScrollView scrollView,
      @NonNull TextView tvLookPaiming, @NonNull TextView tvPaiming, @NonNull TextView tvShebei,
      @NonNull TextView tvTopShare, @NonNull TextView tvTopShebei) {
    this.rootView = rootView;
    this.flView = flView;
    this.imageBack = imageBack;
    this.imgMap = imgMap;
    this.ivShebei = ivShebei;
    this.llLookPaiming = llLookPaiming;
    this.llMapBottom = llMapBottom;
    this.routeMap = routeMap;
    this.scrollView = scrollView;
    this.tvLookPaiming = tvLookPaiming;
    this.tvPaiming = tvPaiming;
    this.tvShebei = tvShebei;
    this.tvTopShare = tvTopShare;
    this.tvTopShebei = tvTopShebei;
  }

  /**
   * Returns the view given to bind, so with either inflate overload this is the freshly inflated
   * layout root, not the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_* attributes, and the view is
   * left detached for the caller to add through getRoot().
   */
  @NonNull
  public static LayoutRunendMapBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunendMapBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params of the parent's
    // type without adding the view. Attaching separately below keeps root pointing at the inflated
    // view, whereas inflate(..., true) would return the parent.
    View root = inflater.inflate(R.layout.layout_runend_map_bottom_sheet_new, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunendMapBottomSheetNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and id still holds the
    // ID that was not found. For example, if tv_paiming is absent, the nine earlier checks pass,
    // the break fires with id == R.id.tv_paiming, and the message names that resource.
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

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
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

      id = R.id.tv_top_share;
      TextView tvTopShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTopShare == null) {
        break missingId;
      }

      id = R.id.tv_top_shebei;
      TextView tvTopShebei = ViewBindings.findChildViewById(rootView, id);
      if (tvTopShebei == null) {
        break missingId;
      }

      // The cast requires the top-level view passed in to be a FrameLayout. A root of any other
      // type throws ClassCastException here, only after every child lookup has succeeded.
      return new LayoutRunendMapBottomSheetNewBinding((FrameLayout) rootView, flView, imageBack,
          imgMap, ivShebei, llLookPaiming, llMapBottom, routeMap, scrollView, tvLookPaiming,
          tvPaiming, tvShebei, tvTopShare, tvTopShebei);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // This line is reached only through a break, so id always holds one of the IDs checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
