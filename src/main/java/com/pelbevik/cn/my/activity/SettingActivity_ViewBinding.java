/*
 * Provides ButterKnife's binding for SettingActivity's @BindView fields. It looks up each
 * annotated view by id under a root view and assigns it to the activity, and unbind() clears the
 * same fields. The notification checkbox and the tv_dynamic_permission field are not covered,
 * because neither carries @BindView.
 */
package com.pelbevik.cn.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbevik.cn.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // When no root view is given, the window's decor view is used, so the content must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the class given. The quoted
    // field name appears in the exception raised when the id is missing or has the wrong type.
    target.tvYuyan = Utils.findRequiredViewAsType(source, R.id.tv_yuyan, "field 'tvYuyan'", TextView.class);
    target.llYuyan = Utils.findRequiredViewAsType(source, R.id.ll_yuyan, "field 'llYuyan'", LinearLayout.class);
    target.llTongzhiKaiguan = Utils.findRequiredViewAsType(source, R.id.ll_tongzhi_kaiguan, "field 'llTongzhiKaiguan'", LinearLayout.class);
    target.tvXitongMoshi = Utils.findRequiredViewAsType(source, R.id.tv_xitong_moshi, "field 'tvXitongMoshi'", TextView.class);
    target.llXitongMoshi = Utils.findRequiredViewAsType(source, R.id.ll_xitong_moshi, "field 'llXitongMoshi'", LinearLayout.class);
    target.tvDynamicPermission = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_permission, "field 'tvDynamicPermission'", TextView.class);
    target.llDynamicPermission = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_permission, "field 'llDynamicPermission'", LinearLayout.class);
    target.llBlacklist = Utils.findRequiredViewAsType(source, R.id.ll_blacklist, "field 'llBlacklist'", LinearLayout.class);
    target.llYinsiShezhi = Utils.findRequiredViewAsType(source, R.id.ll_yinsi_shezhi, "field 'llYinsiShezhi'", LinearLayout.class);
    target.llZhanghuYuAnquan = Utils.findRequiredViewAsType(source, R.id.ll_zhanghu_yu_anquan, "field 'llZhanghuYuAnquan'", LinearLayout.class);
    target.llBangzhuYuFankui = Utils.findRequiredViewAsType(source, R.id.ll_bangzhu_yu_fankui, "field 'llBangzhuYuFankui'", LinearLayout.class);
    target.llAboutApp = Utils.findRequiredViewAsType(source, R.id.ll_about_app, "field 'llAboutApp'", LinearLayout.class);
    target.llTuichuDenglu = Utils.findRequiredViewAsType(source, R.id.ll_tuichu_denglu, "field 'llTuichuDenglu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind() fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    target.tvYuyan = null;
    target.llYuyan = null;
    target.llTongzhiKaiguan = null;
    target.tvXitongMoshi = null;
    target.llXitongMoshi = null;
    target.tvDynamicPermission = null;
    target.llDynamicPermission = null;
    target.llBlacklist = null;
    target.llYinsiShezhi = null;
    target.llZhanghuYuAnquan = null;
    target.llBangzhuYuFankui = null;
    target.llAboutApp = null;
    target.llTuichuDenglu = null;
  }
}
