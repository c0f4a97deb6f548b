/*
 * Binds the activity_new_run_setting layout: four CheckBoxes, an ImageView, two LinearLayouts and
 * two TextViews, all held as final public fields under a LinearLayout root. inflate produces the
 * view tree and delegates to bind. bind resolves the nine ids in declaration order and constructs
 * the instance only if every one is present; otherwise it throws an exception naming the first
 * missing id.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityNewRunSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind neither sets nor reads the checked state of any CheckBox, so initial values come from the
   * layout and changes are left to the caller.
   */
  @NonNull
  public final CheckBox cbJiepaiqi;

  @NonNull
  public final CheckBox cbOuyu;

  @NonNull
  public final CheckBox cbPingmuChangliang;

  @NonNull
  public final CheckBox cbShishiBobao;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llFuzhuBupin;

  @NonNull
  public final LinearLayout llYuyinTishiPinlv;

  @NonNull
  public final TextView tvFuzhuBupin;

  @NonNull
  public final TextView tvYuyinTishiPinlv;

  private ActivityNewRunSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbJiepaiqi, @NonNull CheckBox cbOuyu,
      @NonNull CheckBox cbPingmuChangliang, @NonNull CheckBox cbShishiBobao,
      @NonNull ImageView imgClose, @NonNull LinearLayout llFuzhuBupin,
      @NonNull LinearLayout llYuyinTishiPinlv, @NonNull TextView tvFuzhuBupin,
      @NonNull TextView tvYuyinTishiPinlv) {
    this.rootView = rootView;
    this.cbJiepaiqi = cbJiepaiqi;
    this.cbOuyu = cbOuyu;
    this.cbPingmuChangliang = cbPingmuChangliang;
    this.cbShishiBobao = cbShishiBobao;
    this.imgClose = imgClose;
    this.llFuzhuBupin = llFuzhuBupin;
    this.llYuyinTishiPinlv = llYuyinTishiPinlv;
    this.tvFuzhuBupin = tvFuzhuBupin;
    this.tvYuyinTishiPinlv = tvYuyinTishiPinlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRunSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and bound;
    // the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_new_run_setting, parent, false);
    // Manual attach step; a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRunSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_jiepaiqi;
      // Typed by assignment, so an id that belongs to a view of another class fails here with
      // ClassCastException rather than through the missing-view path.
      CheckBox cbJiepaiqi = ViewBindings.findChildViewById(rootView, id);
      if (cbJiepaiqi == null) {
        break missingId;
      }

      id = R.id.cb_ouyu;
      CheckBox cbOuyu = ViewBindings.findChildViewById(rootView, id);
      if (cbOuyu == null) {
        break missingId;
      }

      id = R.id.cb_pingmu_changliang;
      CheckBox cbPingmuChangliang = ViewBindings.findChildViewById(rootView, id);
      if (cbPingmuChangliang == null) {
        break missingId;
      }

      id = R.id.cb_shishi_bobao;
      CheckBox cbShishiBobao = ViewBindings.findChildViewById(rootView, id);
      if (cbShishiBobao == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_fuzhu_bupin;
      LinearLayout llFuzhuBupin = ViewBindings.findChildViewById(rootView, id);
      if (llFuzhuBupin == null) {
        break missingId;
      }

      id = R.id.ll_yuyin_tishi_pinlv;
      LinearLayout llYuyinTishiPinlv = ViewBindings.findChildViewById(rootView, id);
      if (llYuyinTishiPinlv == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu_bupin;
      TextView tvFuzhuBupin = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhuBupin == null) {
        break missingId;
      }

      id = R.id.tv_yuyin_tishi_pinlv;
      TextView tvYuyinTishiPinlv = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyinTishiPinlv == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so the layout's top element must be
      // a LinearLayout.
      return new ActivityNewRunSettingBinding((LinearLayout) rootView, cbJiepaiqi, cbOuyu,
          cbPingmuChangliang, cbShishiBobao, imgClose, llFuzhuBupin, llYuyinTishiPinlv,
          tvFuzhuBupin, tvYuyinTishiPinlv);
    }
    // Example: if all four CheckBoxes are found but img_close is absent, the break leaves id at
    // R.id.img_close and the message names that resource; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
