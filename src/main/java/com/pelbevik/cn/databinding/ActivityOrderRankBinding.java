/*
 * Wraps the activity_order_rank layout in typed fields, including the app's own MyGridView and
 * ZzHorizontalProgressBar views, which are looked up exactly like the platform widgets. The
 * inflate overloads create the tree and delegate to bind; bind checks fifteen required children in
 * a fixed order and passes them to the private constructor only if none is missing, otherwise it
 * throws with the first missing resource name. The root is a LinearLayout, exposed through
 * getRoot.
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

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;

/**
 * Each field is assigned once in the constructor and never replaced, so holding a field keeps a
 * reference into the inflated tree as long as the binding lives.
 */
public final class ActivityOrderRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom grid class, so code using this field can call its own methods without a
   * cast.
   */
  @NonNull
  public final MyGridView gvDengji;

  @NonNull
  public final MyGridView gvQuanyi;

  @NonNull
  public final MyGridView gvShenji;

  /**
   * Declared with the custom progress bar type; a view with id hp_progressbar of any other class
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final ZzHorizontalProgressBar hpProgressbar;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgQuanyi;

  @NonNull
  public final TextView tvDengji;

  @NonNull
  public final TextView tvDongliShuoming;

  @NonNull
  public final TextView tvQuanyi;

  @NonNull
  public final TextView tvShenji;

  @NonNull
  public final TextView tvShenjiGongnie;

  @NonNull
  public final TextView tvShenjiZhi;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvZhi;

  @NonNull
  public final TextView tvZhi1;

  /**
   * Performs no validation; every argument arrives already checked by bind.
   */
  private ActivityOrderRankBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gvDengji,
      @NonNull MyGridView gvQuanyi, @NonNull MyGridView gvShenji,
      @NonNull ZzHorizontalProgressBar hpProgressbar, @NonNull ImageView imgBg,
      @NonNull ImageView imgQuanyi, @NonNull TextView tvDengji, @NonNull TextView tvDongliShuoming,
      @NonNull TextView tvQuanyi, @NonNull TextView tvShenji, @NonNull TextView tvShenjiGongnie,
      @NonNull TextView tvShenjiZhi, @NonNull TextView tvVipName, @NonNull TextView tvZhi,
      @NonNull TextView tvZhi1) {
    this.rootView = rootView;
    this.gvDengji = gvDengji;
    this.gvQuanyi = gvQuanyi;
    this.gvShenji = gvShenji;
    this.hpProgressbar = hpProgressbar;
    this.imgBg = imgBg;
    this.imgQuanyi = imgQuanyi;
    this.tvDengji = tvDengji;
    this.tvDongliShuoming = tvDongliShuoming;
    this.tvQuanyi = tvQuanyi;
    this.tvShenji = tvShenji;
    this.tvShenjiGongnie = tvShenjiGongnie;
    this.tvShenjiZhi = tvShenjiZhi;
    this.tvVipName = tvVipName;
    this.tvZhi = tvZhi;
    this.tvZhi1 = tvZhi1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and no attaching, leaving the caller to add getRoot()
    // to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent produce layout parameters for the
    // root without adding it; the addView below does the adding only on request and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_order_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order decides the report: with gv_quanyi and tv_vip_name both absent, the block exits
    // at gv_quanyi and that name appears in the exception.
    missingId: {
      id = R.id.gv_dengji;
      MyGridView gvDengji = ViewBindings.findChildViewById(rootView, id);
      if (gvDengji == null) {
        break missingId;
      }

      id = R.id.gv_quanyi;
      MyGridView gvQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (gvQuanyi == null) {
        break missingId;
      }

      id = R.id.gv_shenji;
      MyGridView gvShenji = ViewBindings.findChildViewById(rootView, id);
      if (gvShenji == null) {
        break missingId;
      }

      id = R.id.hp_progressbar;
      ZzHorizontalProgressBar hpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (hpProgressbar == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_quanyi;
      ImageView imgQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (imgQuanyi == null) {
        break missingId;
      }

      id = R.id.tv_dengji;
      TextView tvDengji = ViewBindings.findChildViewById(rootView, id);
      if (tvDengji == null) {
        break missingId;
      }

      id = R.id.tv_dongli_shuoming;
      TextView tvDongliShuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvDongliShuoming == null) {
        break missingId;
      }

      id = R.id.tv_quanyi;
      TextView tvQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanyi == null) {
        break missingId;
      }

      id = R.id.tv_shenji;
      TextView tvShenji = ViewBindings.findChildViewById(rootView, id);
      if (tvShenji == null) {
        break missingId;
      }

      id = R.id.tv_shenji_gongnie;
      TextView tvShenjiGongnie = ViewBindings.findChildViewById(rootView, id);
      if (tvShenjiGongnie == null) {
        break missingId;
      }

      id = R.id.tv_shenji_zhi;
      TextView tvShenjiZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvShenjiZhi == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_zhi;
      TextView tvZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi == null) {
        break missingId;
      }

      // The id tv_zhi_1 belongs to a separate view from tv_zhi and fills the field tvZhi1.
      id = R.id.tv_zhi_1;
      TextView tvZhi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi1 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the cast requires a LinearLayout
      // root.
      return new ActivityOrderRankBinding((LinearLayout) rootView, gvDengji, gvQuanyi, gvShenji,
          hpProgressbar, imgBg, imgQuanyi, tvDengji, tvDongliShuoming, tvQuanyi, tvShenji,
          tvShenjiGongnie, tvShenjiZhi, tvVipName, tvZhi, tvZhi1);
    }
    // getResourceName needs the id to exist in the app's resources; id here always comes from one
    // of the R.id constants above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
