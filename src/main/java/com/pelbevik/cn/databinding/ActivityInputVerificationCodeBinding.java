/*
 * Binds the activity_input_verification_code layout: a LinearLayout root holding an
 * AutoIdentifyView, four EditTexts and four TextViews, exposed as public final fields. inflate
 * loads the layout and passes the root to bind. bind resolves all nine children in declaration
 * order and returns a fully populated holder, or throws at the first missing one. Callers read the
 * fields directly, for example et1 to et4 as separate boxes.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.AutoIdentifyView;

public final class ActivityInputVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoIdentifyView autoIdentify;

  /**
   * et1 to et4 map one to one to ids et_1 to et_4; each is a separate field, so code that treats
   * them as a sequence must address them individually.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityInputVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AutoIdentifyView autoIdentify, @NonNull EditText et1, @NonNull EditText et2,
      @NonNull EditText et3, @NonNull EditText et4, @NonNull TextView tvCode,
      @NonNull TextView tvPhone, @NonNull TextView tvSure, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.autoIdentify = autoIdentify;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params; the
    // branch below attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_input_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // auto_identify is looked up first and tv_top_title last; e.g. with et_3 missing, id is
    // R.id.et_3 at the break, so the message names et_3 and the four TextViews are not searched
    // for.
    missingId: {
      id = R.id.auto_identify;
      AutoIdentifyView autoIdentify = ViewBindings.findChildViewById(rootView, id);
      if (autoIdentify == null) {
        break missingId;
      }

      id = R.id.et_1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et_4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Only reached after nine successful lookups; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ActivityInputVerificationCodeBinding((LinearLayout) rootView, autoIdentify, et1,
          et2, et3, et4, tvCode, tvPhone, tvSure, tvTopTitle);
    }
    // id here is always the id whose lookup returned null, and getResourceName renders it as a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
