/*
 * Inflates activity_login and exposes its FrameLayout root plus eight typed children: two EditText
 * fields, an ImageView, two GradientLeftRightTextView views and three TextViews. Instances come
 * from inflate, which calls bind, or from bind directly on an already inflated root. bind checks
 * the ids in declaration order and stops at the first absent one, so an instance exists only when
 * all eight views were found. The custom text views go through the same generic lookup as the
 * platform widgets, and the assignment target fixes their type.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.GradientLeftRightTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView myImage;

  /**
   * Typed as the custom GradientLeftRightTextView, so callers can use its own methods without a
   * cast.
   */
  @NonNull
  public final GradientLeftRightTextView tvChoiceState;

  @NonNull
  public final GradientLeftRightTextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvZhuce;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView myImage,
      @NonNull GradientLeftRightTextView tvChoiceState, @NonNull GradientLeftRightTextView tvCode,
      @NonNull TextView tvLogin, @NonNull TextView tvPasswordLogin, @NonNull TextView tvZhuce) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.myImage = myImage;
    this.tvChoiceState = tvChoiceState;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvZhuce = tvZhuce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only if asked, so parent may be null
    // just when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.my_image;
      ImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.tv_choice_state;
      // If the view under tv_choice_state has another type, the unchecked generic result fails
      // here with ClassCastException rather than yielding null.
      GradientLeftRightTextView tvChoiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceState == null) {
        break missingId;
      }

      id = R.id.tv_code;
      GradientLeftRightTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_zhuce;
      TextView tvZhuce = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuce == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. tvChoiceState and tvCode share a
      // type, as do tvLogin, tvPasswordLogin and tvZhuce, so a swap among them would still
      // compile.
      return new ActivityLoginBinding((FrameLayout) rootView, etCode, etPhone, myImage,
          tvChoiceState, tvCode, tvLogin, tvPasswordLogin, tvZhuce);
    }
    // Example: a layout holding every id except tv_zhuce gets here after seven successful lookups,
    // with id equal to R.id.tv_zhuce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
