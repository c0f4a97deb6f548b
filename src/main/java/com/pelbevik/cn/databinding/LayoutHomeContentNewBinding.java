/*
 * Holds direct references to the views of the layout_home_content_new layout, whose root is a
 * LinearLayout, so callers reach them through fields instead of repeated id lookups. Either
 * inflate overload loads the layout and hands its root to bind. bind looks up every required view
 * by id and wraps three included blocks in their own binding classes. All references are fixed
 * once in the private constructor, so an instance exists only when every lookup succeeded. A
 * missing view ends bind with a NullPointerException naming that view's id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.GradientLeftRightTextView;
import com.pelbevik.cn.home.view.ClassicsFooterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutHomeContentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by LayoutHomeNoAiplanBinding.bind on the view found under id aino_view, so the inner
   * views of that block are reached as ainoView's fields. The same applies to aiyesView and
   * viewNorecord with their own binding classes.
   */
  @NonNull
  public final LayoutHomeNoAiplanBinding ainoView;

  @NonNull
  public final LayoutHomeYesAiplanBinding aiyesView;

  @NonNull
  public final ClassicsFooterView footer;

  @NonNull
  public final ImageView imgDianlian;

  @NonNull
  public final ImageView imgTopBleBg;

  @NonNull
  public final ImageView imgTopErjiBg;

  @NonNull
  public final ImageView imgTopModel;

  @NonNull
  public final ImageView imgTopMoshi;

  @NonNull
  public final LinearLayout llVpPoints;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDianlian;

  @NonNull
  public final GradientLeftRightTextView tvState;

  @NonNull
  public final TextView tvTopMoshi;

  @NonNull
  public final TextView tvYundongXunlian;

  @NonNull
  public final LayoutNoRecordBinding viewNorecord;

  @NonNull
  public final ViewPager2 vpHome;

  private LayoutHomeContentNewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHomeNoAiplanBinding ainoView, @NonNull LayoutHomeYesAiplanBinding aiyesView,
      @NonNull ClassicsFooterView footer, @NonNull ImageView imgDianlian,
      @NonNull ImageView imgTopBleBg, @NonNull ImageView imgTopErjiBg,
      @NonNull ImageView imgTopModel, @NonNull ImageView imgTopMoshi,
      @NonNull LinearLayout llVpPoints, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDianlian,
      @NonNull GradientLeftRightTextView tvState, @NonNull TextView tvTopMoshi,
      @NonNull TextView tvYundongXunlian, @NonNull LayoutNoRecordBinding viewNorecord,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.ainoView = ainoView;
    this.aiyesView = aiyesView;
    this.footer = footer;
    this.imgDianlian = imgDianlian;
    this.imgTopBleBg = imgTopBleBg;
    this.imgTopErjiBg = imgTopErjiBg;
    this.imgTopModel = imgTopModel;
    this.imgTopMoshi = imgTopMoshi;
    this.llVpPoints = llVpPoints;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvDianlian = tvDianlian;
    this.tvState = tvState;
    this.tvTopMoshi = tvTopMoshi;
    this.tvYundongXunlian = tvYundongXunlian;
    this.viewNorecord = viewNorecord;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, unchanged, so placing getRoot() in a container places
    // the whole layout.
    return rootView;
  }

  @NonNull
  public static LayoutHomeContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container and
    // stays detached until the caller adds it, for example with setContentView or addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call even when a parent is given. The parent only
    // supplies layout params, and the addView below attaches the root when attachToParent is set.
    // This way bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeContentNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each of the 17 lookups assigns id before searching, and the return below is reached only
    // when all 17 found a view.
    missingId: {
      id = R.id.aino_view;
      View ainoView = ViewBindings.findChildViewById(rootView, id);
      if (ainoView == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later lookups here. If img_ai_close is absent
      // inside aino_view while footer is also absent, the exception comes from
      // LayoutHomeNoAiplanBinding.bind and names img_ai_close, not footer.
      LayoutHomeNoAiplanBinding binding_ainoView = LayoutHomeNoAiplanBinding.bind(ainoView);

      id = R.id.aiyes_view;
      View aiyesView = ViewBindings.findChildViewById(rootView, id);
      if (aiyesView == null) {
        break missingId;
      }
      LayoutHomeYesAiplanBinding binding_aiyesView = LayoutHomeYesAiplanBinding.bind(aiyesView);

      id = R.id.footer;
      // The lookup is generic and typed by the assignment, so a view with this id that is not a
      // ClassicsFooterView fails with ClassCastException instead of the missing-view exception.
      ClassicsFooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_dianlian;
      ImageView imgDianlian = ViewBindings.findChildViewById(rootView, id);
      if (imgDianlian == null) {
        break missingId;
      }

      id = R.id.img_top_ble_bg;
      ImageView imgTopBleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBleBg == null) {
        break missingId;
      }

      id = R.id.img_top_erji_bg;
      ImageView imgTopErjiBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopErjiBg == null) {
        break missingId;
      }

      id = R.id.img_top_model;
      ImageView imgTopModel = ViewBindings.findChildViewById(rootView, id);
      if (imgTopModel == null) {
        break missingId;
      }

      id = R.id.img_top_moshi;
      ImageView imgTopMoshi = ViewBindings.findChildViewById(rootView, id);
      if (imgTopMoshi == null) {
        break missingId;
      }

      id = R.id.ll_vp_points;
      LinearLayout llVpPoints = ViewBindings.findChildViewById(rootView, id);
      if (llVpPoints == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_dianlian;
      TextView tvDianlian = ViewBindings.findChildViewById(rootView, id);
      if (tvDianlian == null) {
        break missingId;
      }

      id = R.id.tv_state;
      GradientLeftRightTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_top_moshi;
      TextView tvTopMoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMoshi == null) {
        break missingId;
      }

      id = R.id.tv_yundong_xunlian;
      TextView tvYundongXunlian = ViewBindings.findChildViewById(rootView, id);
      if (tvYundongXunlian == null) {
        break missingId;
      }

      id = R.id.view_norecord;
      View viewNorecord = ViewBindings.findChildViewById(rootView, id);
      if (viewNorecord == null) {
        break missingId;
      }
      LayoutNoRecordBinding binding_viewNorecord = LayoutNoRecordBinding.bind(viewNorecord);

      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The root is never looked up by id. The cast assumes the inflated root is a LinearLayout
      // and throws ClassCastException for any other root type.
      return new LayoutHomeContentNewBinding((LinearLayout) rootView, binding_ainoView,
          binding_aiyesView, footer, imgDianlian, imgTopBleBg, imgTopErjiBg, imgTopModel,
          imgTopMoshi, llVpPoints, rvContent, smartRefresh, tvDianlian, tvState, tvTopMoshi,
          tvYundongXunlian, binding_viewNorecord, vpHome);
    }
    // Turns the numeric id into its resource name, such as "com.pelbevik.cn:id/footer", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported. With footer and tv_state both absent, bind stops at footer,
    // so correcting the layout can expose the next missing view on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
