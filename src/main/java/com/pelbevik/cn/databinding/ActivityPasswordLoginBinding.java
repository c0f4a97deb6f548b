/*
 * Binds the activity_password_login layout to typed view fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and passes them all to the
 * private constructor. If any child is missing, binding fails with a NullPointerException that
 * names the first id not found, so no instance is made. The fields are final and public; getRoot
 * returns the top FrameLayout.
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityPasswordLoginBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the passed root to FrameLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneEmty;

  /**
   * Declared as GradientLeftRightTextView, so the view under tv_phone_left must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GradientLeftRightTextView tvPhoneLeft;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvWangjiMima;

  @NonNull
  public final TextView tvZhuce;

  private ActivityPasswordLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView ivPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneEmty, @NonNull GradientLeftRightTextView tvPhoneLeft,
      @NonNull TextView tvTopTitle, @NonNull TextView tvWangjiMima, @NonNull TextView tvZhuce) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivPassword = ivPassword;
    this.tvLogin = tvLogin;
    this.tvPhoneEmty = tvPhoneEmty;
    this.tvPhoneLeft = tvPhoneLeft;
    this.tvTopTitle = tvTopTitle;
    this.tvWangjiMima = tvWangjiMima;
    this.tvZhuce = tvZhuce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent. A given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id in id, so after a break id holds the missing one and later
    // lookups are never tried. Example: if et_password is found but et_phone is not, the break
    // leaves id equal to R.id.et_phone.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_emty;
      TextView tvPhoneEmty = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneEmty == null) {
        break missingId;
      }

      id = R.id.tv_phone_left;
      GradientLeftRightTextView tvPhoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLeft == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_wangji_mima;
      TextView tvWangjiMima = ViewBindings.findChildViewById(rootView, id);
      if (tvWangjiMima == null) {
        break missingId;
      }

      id = R.id.tv_zhuce;
      TextView tvZhuce = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuce == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; returning here skips the error path after
      // the block.
      return new ActivityPasswordLoginBinding((FrameLayout) rootView, etPassword, etPhone,
          ivPassword, tvLogin, tvPhoneEmty, tvPhoneLeft, tvTopTitle, tvWangjiMima, tvZhuce);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
