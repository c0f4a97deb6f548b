/*
 * Binds the activity_onekey_login layout, a FrameLayout root with three required text views,
 * through the same inflate-then-bind path: every creation route ends in bind, which either returns
 * a fully populated binding or throws for the first missing id.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityOnekeyLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOnekeyLogin;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvPhone;

  private ActivityOnekeyLoginBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvOnekeyLogin, @NonNull TextView tvPasswordLogin,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvOnekeyLogin = tvOnekeyLogin;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is always the layout root; attaching by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onekey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go tv_onekey_login, tv_password_login, tv_phone; if the first two are found but
    // tv_phone is not, id is left at R.id.tv_phone and that is reported.
    missingId: {
      id = R.id.tv_onekey_login;
      TextView tvOnekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOnekeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast requires that bind was given this layout's FrameLayout root.
      return new ActivityOnekeyLoginBinding((FrameLayout) rootView, tvOnekeyLogin,
          tvPasswordLogin, tvPhone);
    }
    // The exception is unchecked, so a caller binding this layout fails at once when a required id
    // is absent rather than on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
