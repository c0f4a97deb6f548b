/*
 * Binds the activity_system_setting layout to nine public fields: one CheckBox, five LinearLayouts
 * and three TextViews. inflate builds the view tree, can attach it to a parent, and always ends in
 * bind, which searches for each child in declaration order. Construction happens only after all
 * nine are found; otherwise the first missing child's resource name goes into a
 * NullPointerException.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNews;

  @NonNull
  public final LinearLayout llFankui;

  @NonNull
  public final LinearLayout llGuanyuApp;

  @NonNull
  public final LinearLayout llHuancun;

  @NonNull
  public final LinearLayout llXitongYuyan;

  @NonNull
  public final LinearLayout llZhanghuAnquan;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXitongYuyan;

  /**
   * Takes each view already found by bind; because the constructor is private, callers cannot
   * build an instance with nulls.
   */
  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNews,
      @NonNull LinearLayout llFankui, @NonNull LinearLayout llGuanyuApp,
      @NonNull LinearLayout llHuancun, @NonNull LinearLayout llXitongYuyan,
      @NonNull LinearLayout llZhanghuAnquan, @NonNull TextView tvLogout, @NonNull TextView tvName,
      @NonNull TextView tvXitongYuyan) {
    this.rootView = rootView;
    this.cbNews = cbNews;
    this.llFankui = llFankui;
    this.llGuanyuApp = llGuanyuApp;
    this.llHuancun = llHuancun;
    this.llXitongYuyan = llXitongYuyan;
    this.llZhanghuAnquan = llZhanghuAnquan;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvXitongYuyan = tvXitongYuyan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null and attachToParent false, so the root has no container layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent fixed at false, the inflater returns the layout root rather than the
    // parent, which is the view bind needs. The optional attach follows by hand.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    int id;
    // Since id is set before each search, a break leaves it on the child that failed. With
    // cb_news, ll_fankui and ll_guanyu_app found but ll_huancun missing, the exception names
    // ll_huancun and the last five lookups are skipped.
    missingId: {
      id = R.id.cb_news;
      // findChildViewById returns null when no matching view lies under the root, and that null
      // sends control to the error path.
      CheckBox cbNews = ViewBindings.findChildViewById(rootView, id);
      if (cbNews == null) {
        break missingId;
      }

      id = R.id.ll_fankui;
      LinearLayout llFankui = ViewBindings.findChildViewById(rootView, id);
      if (llFankui == null) {
        break missingId;
      }

      id = R.id.ll_guanyu_app;
      LinearLayout llGuanyuApp = ViewBindings.findChildViewById(rootView, id);
      if (llGuanyuApp == null) {
        break missingId;
      }

      id = R.id.ll_huancun;
      LinearLayout llHuancun = ViewBindings.findChildViewById(rootView, id);
      if (llHuancun == null) {
        break missingId;
      }

      id = R.id.ll_xitong_yuyan;
      LinearLayout llXitongYuyan = ViewBindings.findChildViewById(rootView, id);
      if (llXitongYuyan == null) {
        break missingId;
      }

      id = R.id.ll_zhanghu_anquan;
      LinearLayout llZhanghuAnquan = ViewBindings.findChildViewById(rootView, id);
      if (llZhanghuAnquan == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_xitong_yuyan;
      TextView tvXitongYuyan = ViewBindings.findChildViewById(rootView, id);
      if (tvXitongYuyan == null) {
        break missingId;
      }

      // The root view itself is cast to LinearLayout, so a layout whose root is another type
      // throws ClassCastException even after every child was found.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, cbNews, llFankui,
          llGuanyuApp, llHuancun, llXitongYuyan, llZhanghuAnquan, tvLogout, tvName, tvXitongYuyan);
    }
    // This gives a name such as "com.pelbevik.cn:id/cb_news" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
