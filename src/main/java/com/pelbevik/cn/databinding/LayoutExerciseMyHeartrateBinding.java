/*
 * Binds layout_exercise_my_heartrate, a LinearLayout root with two LinearLayout children, to an
 * object exposing both as final fields. The object is built only through bind, either after
 * inflate or from a root inflated elsewhere.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class LayoutExerciseMyHeartrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWdeXinlv;

  @NonNull
  public final LinearLayout llYundongYouxi;

  private LayoutExerciseMyHeartrateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWdeXinlv, @NonNull LinearLayout llYundongYouxi) {
    this.rootView = rootView;
    this.llWdeXinlv = llWdeXinlv;
    this.llYundongYouxi = llYundongYouxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseMyHeartrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseMyHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's LayoutParams, and the root is added to it just
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_exercise_my_heartrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseMyHeartrateBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      // If ll_wde_xinlv is missing, the break happens before ll_yundong_youxi is searched, so the
      // error names ll_wde_xinlv even when both are absent.
      id = R.id.ll_wde_xinlv;
      LinearLayout llWdeXinlv = ViewBindings.findChildViewById(rootView, id);
      if (llWdeXinlv == null) {
        break missingId;
      }

      id = R.id.ll_yundong_youxi;
      LinearLayout llYundongYouxi = ViewBindings.findChildViewById(rootView, id);
      if (llYundongYouxi == null) {
        break missingId;
      }

      return new LayoutExerciseMyHeartrateBinding((LinearLayout) rootView, llWdeXinlv, llYundongYouxi);
    }
    // id still holds the last lookup attempted, which is the one that returned null, so its
    // resource name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
