/*
 * Binds the activity_dynamic_permission layout, which exposes no child views, so the binding holds
 * only its LinearLayout root. inflate creates the tree and passes it to bind, which needs no ID
 * lookups.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbevik.cn.R;

import java.util.Objects;

public final class ActivityDynamicPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind is the only way to obtain an instance.
   */
  private ActivityDynamicPermissionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPermissionBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this is the only check: a null root throws NullPointerException
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // A non-null root that is not a LinearLayout throws ClassCastException here.
    return new ActivityDynamicPermissionBinding((LinearLayout) rootView);
  }
}
