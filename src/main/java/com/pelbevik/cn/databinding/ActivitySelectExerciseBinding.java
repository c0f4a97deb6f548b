/*
 * Holds the views of the activity_select_exercise layout: a FrameLayout root with two ImageViews
 * and two TextViews. Both inflate overloads end in bind, which finds the four children in order
 * and fails on the first one missing. As a result, an instance always has all four fields set.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivitySelectExerciseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPaobu;

  @NonNull
  public final ImageView imgYouyong;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTiaoguo;

  /**
   * Only bind constructs this, after every view has been found.
   */
  private ActivitySelectExerciseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgPaobu, @NonNull ImageView imgYouyong, @NonNull TextView tvSure,
      @NonNull TextView tvTiaoguo) {
    this.rootView = rootView;
    this.imgPaobu = imgPaobu;
    this.imgYouyong = imgYouyong;
    this.tvSure = tvSure;
    this.tvTiaoguo = tvTiaoguo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView call below applies it, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectExerciseBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so after a break id points at the missing view.
    // With img_paobu present and img_youyong absent, the message names img_youyong.
    missingId: {
      id = R.id.img_paobu;
      ImageView imgPaobu = ViewBindings.findChildViewById(rootView, id);
      if (imgPaobu == null) {
        break missingId;
      }

      id = R.id.img_youyong;
      ImageView imgYouyong = ViewBindings.findChildViewById(rootView, id);
      if (imgYouyong == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tiaoguo;
      TextView tvTiaoguo = ViewBindings.findChildViewById(rootView, id);
      if (tvTiaoguo == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ActivitySelectExerciseBinding((FrameLayout) rootView, imgPaobu, imgYouyong, tvSure,
          tvTiaoguo);
    }
    // The resource name of the missing ID, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
