/*
 * Wraps R.layout.activity_abroad_login_register, a FrameLayout root holding three RelativeLayout
 * rows, in typed fields. The inflate overloads inflate the layout and delegate to bind. bind
 * requires rl_email, rl_facebook and rl_google in that order and throws on the first one that is
 * absent.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityAbroadLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlGoogle;

  private ActivityAbroadLoginRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlFacebook,
      @NonNull RelativeLayout rlGoogle) {
    this.rootView = rootView;
    this.rlEmail = rlEmail;
    this.rlFacebook = rlFacebook;
    this.rlGoogle = rlGoogle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbroadLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbroadLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached here, so parent can shape the root's
    // layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_abroad_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbroadLoginRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With three lookups, a missing rl_facebook exits after rl_email has succeeded, and the
    // exception names rl_facebook even if rl_google is also missing.
    missingId: {
      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_facebook;
      RelativeLayout rlFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlFacebook == null) {
        break missingId;
      }

      id = R.id.rl_google;
      RelativeLayout rlGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogle == null) {
        break missingId;
      }

      // The root is cast rather than searched, so bind must be given the FrameLayout itself and
      // not one of its ancestors; anything else throws ClassCastException.
      return new ActivityAbroadLoginRegisterBinding((FrameLayout) rootView, rlEmail, rlFacebook,
          rlGoogle);
    }
    // Resolving the name needs the view's Resources; id holds the last lookup attempted, which is
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
