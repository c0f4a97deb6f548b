/*
 * Binds R.layout.activity_about_app, whose root is a ScrollView, to fourteen typed references: ten
 * LinearLayouts and four TextViews. The inflate overloads create the view tree and pass its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind looks up each id in a
 * fixed order. It then either builds the instance through the private constructor with every field
 * set, or throws a NullPointerException naming the first id it did not find.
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

import com.pelbevik.cn.R;

/**
 * The fields are final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llDisanfangxinxiGongxiang;

  @NonNull
  public final LinearLayout llGerenShoujiQingdan;

  @NonNull
  public final LinearLayout llGuanwang;

  @NonNull
  public final LinearLayout llJianchaGengxin;

  @NonNull
  public final LinearLayout llShiyongTiaokuan;

  @NonNull
  public final LinearLayout llWeichengnainrenShiyongXieyi;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final LinearLayout llYundongFengxianXuzhi;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView tvJianchaGengxin;

  @NonNull
  public final TextView tvKefuDianhua;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYouxiang;

  @NonNull
  public final LinearLayout two;

  private ActivityAboutAppBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llDisanfangxinxiGongxiang, @NonNull LinearLayout llGerenShoujiQingdan,
      @NonNull LinearLayout llGuanwang, @NonNull LinearLayout llJianchaGengxin,
      @NonNull LinearLayout llShiyongTiaokuan, @NonNull LinearLayout llWeichengnainrenShiyongXieyi,
      @NonNull LinearLayout llYinsi, @NonNull LinearLayout llYundongFengxianXuzhi,
      @NonNull LinearLayout one, @NonNull TextView tvJianchaGengxin, @NonNull TextView tvKefuDianhua,
      @NonNull TextView tvVersion, @NonNull TextView tvYouxiang, @NonNull LinearLayout two) {
    this.rootView = rootView;
    this.llDisanfangxinxiGongxiang = llDisanfangxinxiGongxiang;
    this.llGerenShoujiQingdan = llGerenShoujiQingdan;
    this.llGuanwang = llGuanwang;
    this.llJianchaGengxin = llJianchaGengxin;
    this.llShiyongTiaokuan = llShiyongTiaokuan;
    this.llWeichengnainrenShiyongXieyi = llWeichengnainrenShiyongXieyi;
    this.llYinsi = llYinsi;
    this.llYundongFengxianXuzhi = llYundongFengxianXuzhi;
    this.one = one;
    this.tvJianchaGengxin = tvJianchaGengxin;
    this.tvKefuDianhua = tvKefuDianhua;
    this.tvVersion = tvVersion;
    this.tvYouxiang = tvYouxiang;
    this.two = two;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes get no layout
   * params made by a parent.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params of parent's type for the root,
    // while the attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view given here must be the ScrollView root itself, and all fourteen ids must be found
   * under it.
   */
  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the error path with id still holding the failed
    // lookup. If the first two rows exist but ll_guanwang does not, id is R.id.ll_guanwang and the
    // remaining eleven lookups never run.
    missingId: {
      id = R.id.ll_disanfangxinxi_gongxiang;
      LinearLayout llDisanfangxinxiGongxiang = ViewBindings.findChildViewById(rootView, id);
      if (llDisanfangxinxiGongxiang == null) {
        break missingId;
      }

      id = R.id.ll_geren_shouji_qingdan;
      LinearLayout llGerenShoujiQingdan = ViewBindings.findChildViewById(rootView, id);
      if (llGerenShoujiQingdan == null) {
        break missingId;
      }

      id = R.id.ll_guanwang;
      LinearLayout llGuanwang = ViewBindings.findChildViewById(rootView, id);
      if (llGuanwang == null) {
        break missingId;
      }

      id = R.id.ll_jiancha_gengxin;
      LinearLayout llJianchaGengxin = ViewBindings.findChildViewById(rootView, id);
      if (llJianchaGengxin == null) {
        break missingId;
      }

      id = R.id.ll_shiyong_tiaokuan;
      LinearLayout llShiyongTiaokuan = ViewBindings.findChildViewById(rootView, id);
      if (llShiyongTiaokuan == null) {
        break missingId;
      }

      id = R.id.ll_weichengnainren_shiyong_xieyi;
      LinearLayout llWeichengnainrenShiyongXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llWeichengnainrenShiyongXieyi == null) {
        break missingId;
      }

      id = R.id.ll_yinsi;
      LinearLayout llYinsi = ViewBindings.findChildViewById(rootView, id);
      if (llYinsi == null) {
        break missingId;
      }

      id = R.id.ll_yundong_fengxian_xuzhi;
      LinearLayout llYundongFengxianXuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llYundongFengxianXuzhi == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.tv_jiancha_gengxin;
      TextView tvJianchaGengxin = ViewBindings.findChildViewById(rootView, id);
      if (tvJianchaGengxin == null) {
        break missingId;
      }

      id = R.id.tv_kefu_dianhua;
      TextView tvKefuDianhua = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuDianhua == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_youxiang;
      TextView tvYouxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiang == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityAboutAppBinding((ScrollView) rootView, llDisanfangxinxiGongxiang,
          llGerenShoujiQingdan, llGuanwang, llJianchaGengxin, llShiyongTiaokuan,
          llWeichengnainrenShiyongXieyi, llYinsi, llYundongFengxianXuzhi, one, tvJianchaGengxin,
          tvKefuDianhua, tvVersion, tvYouxiang, two);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, so
    // the traced case yields a name ending in id/ll_guanwang.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if later ids are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
