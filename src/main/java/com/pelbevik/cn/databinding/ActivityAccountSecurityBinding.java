/*
 * Gives the account-security layout typed access to its views: four LinearLayout rows and two
 * TextViews under a ScrollView root. Callers use inflate to create the layout, or bind on an
 * existing root. Both paths run the same six null-checked lookups and either return a fully
 * populated binding or throw a NullPointerException naming the missing id.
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

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llXiugaiMima;

  @NonNull
  public final LinearLayout llXiugaiPhone;

  @NonNull
  public final LinearLayout llXiugaiYouxiang;

  @NonNull
  public final LinearLayout llZhuxiao;

  /**
   * tvPhone and tvPhoneName are plain TextViews found by id; this class only holds them and sets
   * no text.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneName;

  /**
   * Private, so instances come only from bind, which has checked each argument for null before the
   * call.
   */
  private ActivityAccountSecurityBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llXiugaiMima, @NonNull LinearLayout llXiugaiPhone,
      @NonNull LinearLayout llXiugaiYouxiang, @NonNull LinearLayout llZhuxiao,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneName) {
    this.rootView = rootView;
    this.llXiugaiMima = llXiugaiMima;
    this.llXiugaiPhone = llXiugaiPhone;
    this.llXiugaiYouxiang = llXiugaiYouxiang;
    this.llZhuxiao = llZhuxiao;
    this.tvPhone = tvPhone;
    this.tvPhoneName = tvPhoneName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with false, the pairing that needs no container; the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first failure, so each attempt reports one
    // missing view rather than all of them.
    missingId: {
      id = R.id.ll_xiugai_mima;
      LinearLayout llXiugaiMima = ViewBindings.findChildViewById(rootView, id);
      if (llXiugaiMima == null) {
        break missingId;
      }

      id = R.id.ll_xiugai_phone;
      LinearLayout llXiugaiPhone = ViewBindings.findChildViewById(rootView, id);
      if (llXiugaiPhone == null) {
        break missingId;
      }

      id = R.id.ll_xiugai_youxiang;
      LinearLayout llXiugaiYouxiang = ViewBindings.findChildViewById(rootView, id);
      if (llXiugaiYouxiang == null) {
        break missingId;
      }

      id = R.id.ll_zhuxiao;
      LinearLayout llZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llZhuxiao == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      // The root passed in must itself be the ScrollView; otherwise this cast throws
      // ClassCastException after every lookup has already passed.
      return new ActivityAccountSecurityBinding((ScrollView) rootView, llXiugaiMima, llXiugaiPhone,
          llXiugaiYouxiang, llZhuxiao, tvPhone, tvPhoneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
