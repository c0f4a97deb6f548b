/*
 * Binds the activity_new_run_one layout: ImageViews, TextViews, a map view, a RoundRelativeLayout,
 * a ViewPager2, a LinearLayout, and an included layout wrapped in LayoutRunXunlianPaoBinding.
 * inflate creates the view tree without letting the inflater attach it, then calls bind. bind
 * looks up each required id in turn and stops at the first one that is missing. Only when all are
 * found does it build the instance around the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.MapView;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.RoundRelativeLayout;

public final class ActivityNewRunOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEr;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgShezhi;

  @NonNull
  public final LinearLayout llVpPoints;

  /**
   * Map view from the AMap SDK; this class only holds the reference and calls no methods on it.
   */
  @NonNull
  public final MapView maptwo;

  @NonNull
  public final RoundRelativeLayout rlRound;

  /**
   * Nested binding for the included layout rather than a bare view, so callers reach its children
   * through this object.
   */
  @NonNull
  public final LayoutRunXunlianPaoBinding runXunlianpaoView;

  @NonNull
  public final TextView tvMubiaopao;

  @NonNull
  public final TextView tvXunlianpao;

  @NonNull
  public final TextView tvZiyoupao;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityNewRunOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgEr, @NonNull ImageView imgGo, @NonNull ImageView imgShezhi,
      @NonNull LinearLayout llVpPoints, @NonNull MapView maptwo,
      @NonNull RoundRelativeLayout rlRound, @NonNull LayoutRunXunlianPaoBinding runXunlianpaoView,
      @NonNull TextView tvMubiaopao, @NonNull TextView tvXunlianpao, @NonNull TextView tvZiyoupao,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgEr = imgEr;
    this.imgGo = imgGo;
    this.imgShezhi = imgShezhi;
    this.llVpPoints = llVpPoints;
    this.maptwo = maptwo;
    this.rlRound = rlRound;
    this.runXunlianpaoView = runXunlianpaoView;
    this.tvMubiaopao = tvMubiaopao;
    this.tvXunlianpao = tvXunlianpao;
    this.tvZiyoupao = tvZiyoupao;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRunOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRunOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent instead of the inflated root, which bind
    // needs. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_new_run_one, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRunOneBinding bind(@NonNull View rootView) {
    int id;
    // Single failure exit: each break skips the return and falls through to the throw, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_er;
      ImageView imgEr = ViewBindings.findChildViewById(rootView, id);
      if (imgEr == null) {
        break missingId;
      }

      id = R.id.img_go;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.img_shezhi;
      ImageView imgShezhi = ViewBindings.findChildViewById(rootView, id);
      if (imgShezhi == null) {
        break missingId;
      }

      id = R.id.ll_vp_points;
      LinearLayout llVpPoints = ViewBindings.findChildViewById(rootView, id);
      if (llVpPoints == null) {
        break missingId;
      }

      id = R.id.maptwo;
      MapView maptwo = ViewBindings.findChildViewById(rootView, id);
      if (maptwo == null) {
        break missingId;
      }

      id = R.id.rl_round;
      RoundRelativeLayout rlRound = ViewBindings.findChildViewById(rootView, id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.run_xunlianpao_view;
      // Located as a plain View and then wrapped. The nested bind runs at this point, before
      // tv_mubiaopao and the later ids are checked, so it runs even when one of those later views
      // turns out to be missing.
      View runXunlianpaoView = ViewBindings.findChildViewById(rootView, id);
      if (runXunlianpaoView == null) {
        break missingId;
      }
      LayoutRunXunlianPaoBinding binding_runXunlianpaoView = LayoutRunXunlianPaoBinding.bind(runXunlianpaoView);

      id = R.id.tv_mubiaopao;
      TextView tvMubiaopao = ViewBindings.findChildViewById(rootView, id);
      if (tvMubiaopao == null) {
        break missingId;
      }

      id = R.id.tv_xunlianpao;
      TextView tvXunlianpao = ViewBindings.findChildViewById(rootView, id);
      if (tvXunlianpao == null) {
        break missingId;
      }

      id = R.id.tv_ziyoupao;
      TextView tvZiyoupao = ViewBindings.findChildViewById(rootView, id);
      if (tvZiyoupao == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after every lookup succeeds; a root of another type
      // fails here with ClassCastException.
      return new ActivityNewRunOneBinding((LinearLayout) rootView, imgClose, imgEr, imgGo, imgShezhi,
          llVpPoints, maptwo, rlRound, binding_runXunlianpaoView, tvMubiaopao, tvXunlianpao,
          tvZiyoupao, vpContent);
    }
    // Example: if vp_content is the only absent view, all earlier lookups and the nested bind have
    // already run, id holds R.id.vp_content, and the exception message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
