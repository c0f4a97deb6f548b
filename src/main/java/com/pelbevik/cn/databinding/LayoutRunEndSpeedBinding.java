/*
 * Binds a layout whose LinearLayout root contains two HorRunEndProgressBar views and four
 * TextViews, exposing each as a final field. inflate builds the tree from its layout resource and
 * passes it to bind. bind looks up the six children by id in a fixed order and builds the binding
 * only when all of them are found. On the first missing child it throws a NullPointerException
 * naming that id, so a returned binding never has a null field.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.HorRunEndProgressBar;

public final class LayoutRunEndSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * hrPr and hrPrZuikuai share the same custom view type and are told apart only by the ids bind
   * uses to find them.
   */
  @NonNull
  public final HorRunEndProgressBar hrPr;

  @NonNull
  public final HorRunEndProgressBar hrPrZuikuai;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvZuikai;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private LayoutRunEndSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull HorRunEndProgressBar hrPr, @NonNull HorRunEndProgressBar hrPrZuikuai,
      @NonNull TextView tvAllTime, @NonNull TextView tvIndex, @NonNull TextView tvSpeed,
      @NonNull TextView tvZuikai) {
    this.rootView = rootView;
    this.hrPr = hrPr;
    this.hrPrZuikuai = hrPrZuikuai;
    this.tvAllTime = tvAllTime;
    this.tvIndex = tvIndex;
    this.tvSpeed = tvSpeed;
    this.tvZuikai = tvZuikai;
  }

  /**
   * Returns the LinearLayout root that bind cast; through ViewBinding, generic code can reach it
   * without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunEndSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunEndSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the root receive layout params for that container; the
    // explicit addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_run_end_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunEndSpeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A null result breaks out of this block with id left at that lookup. For instance, if
    // hr_pr_zuikuai is missing, hr_pr has already been found, the four TextView ids are never
    // searched, and the message names hr_pr_zuikuai.
    missingId: {
      id = R.id.hr_pr;
      HorRunEndProgressBar hrPr = ViewBindings.findChildViewById(rootView, id);
      if (hrPr == null) {
        break missingId;
      }

      id = R.id.hr_pr_zuikuai;
      HorRunEndProgressBar hrPrZuikuai = ViewBindings.findChildViewById(rootView, id);
      if (hrPrZuikuai == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_zuikai;
      TextView tvZuikai = ViewBindings.findChildViewById(rootView, id);
      if (tvZuikai == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; any other type throws
      // ClassCastException here, after all six lookups succeeded.
      return new LayoutRunEndSpeedBinding((LinearLayout) rootView, hrPr, hrPrZuikuai, tvAllTime,
          tvIndex, tvSpeed, tvZuikai);
    }
    // Reached only through a break, so id names the view that was not found; getResourceName
    // resolves it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
