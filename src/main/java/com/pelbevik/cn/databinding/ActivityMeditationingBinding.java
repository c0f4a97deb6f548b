/*
 * Binds activity_meditationing, exposing three LinearLayout sections and two TextViews beneath a
 * LinearLayout root. Both inflate overloads end in bind, which fetches the five ids in order and
 * builds the binding only once all of them are present; otherwise it throws, naming the first id
 * it could not find.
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

public final class ActivityMeditationingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHuxitiaojie;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llYinyue;

  @NonNull
  public final TextView tvKaishi;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to obtain an instance is through bind, which has null-checked every
   * view first.
   */
  private ActivityMeditationingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHuxitiaojie, @NonNull LinearLayout llStart,
      @NonNull LinearLayout llYinyue, @NonNull TextView tvKaishi, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llHuxitiaojie = llHuxitiaojie;
    this.llStart = llStart;
    this.llYinyue = llYinyue;
    this.tvKaishi = tvKaishi;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned root equal to this layout's
    // top view even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_meditationing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, with ll_huxitiaojie and ll_start present but ll_yinyue missing, id is left as
      // R.id.ll_yinyue and tv_kaishi and tv_time are not looked up.
      id = R.id.ll_huxitiaojie;
      LinearLayout llHuxitiaojie = ViewBindings.findChildViewById(rootView, id);
      if (llHuxitiaojie == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_yinyue;
      LinearLayout llYinyue = ViewBindings.findChildViewById(rootView, id);
      if (llYinyue == null) {
        break missingId;
      }

      id = R.id.tv_kaishi;
      TextView tvKaishi = ViewBindings.findChildViewById(rootView, id);
      if (tvKaishi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if bind is given a view that is not a LinearLayout.
      return new ActivityMeditationingBinding((LinearLayout) rootView, llHuxitiaojie, llStart,
          llYinyue, tvKaishi, tvTime);
    }
    // The message carries the resource name of the first missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
