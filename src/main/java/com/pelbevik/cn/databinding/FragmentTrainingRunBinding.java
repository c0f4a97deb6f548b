/*
 * Binds the fragment_training_run layout to a TextView, a GradientLeftRightTextView and three
 * ZzHorizontalProgressBar fields under a LinearLayout root. Calls run from either inflate overload
 * into bind, which resolves tv_left, tv_right_time and zh_progressBar1 through zh_progressBar3 in
 * order, and only a full set reaches the private constructor. A missing view ends the search at
 * once and is reported as a NullPointerException naming its id.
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
import com.pelbevik.cn.customview.GradientLeftRightTextView;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;

public final class FragmentTrainingRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final GradientLeftRightTextView tvRightTime;

  /**
   * zhProgressBar1 to zhProgressBar3 share a type and are told apart only by their ids,
   * zh_progressBar1 to zh_progressBar3; swapping ids in the layout swaps which field gets which
   * bar.
   */
  @NonNull
  public final ZzHorizontalProgressBar zhProgressBar1;

  @NonNull
  public final ZzHorizontalProgressBar zhProgressBar2;

  @NonNull
  public final ZzHorizontalProgressBar zhProgressBar3;

  private FragmentTrainingRunBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft,
      @NonNull GradientLeftRightTextView tvRightTime,
      @NonNull ZzHorizontalProgressBar zhProgressBar1,
      @NonNull ZzHorizontalProgressBar zhProgressBar2,
      @NonNull ZzHorizontalProgressBar zhProgressBar3) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRightTime = tvRightTime;
    this.zhProgressBar1 = zhProgressBar1;
    this.zhProgressBar2 = zhProgressBar2;
    this.zhProgressBar3 = zhProgressBar3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflation never attaches, and the addView below does it
    // only when asked, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_training_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingRunBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The ids are tried in a fixed order: if zh_progressBar2 is absent, id is R.id.zh_progressBar2
    // and zh_progressBar3 is not checked, even if it is also absent.
    missingId: {
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      GradientLeftRightTextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      id = R.id.zh_progressBar1;
      ZzHorizontalProgressBar zhProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (zhProgressBar1 == null) {
        break missingId;
      }

      id = R.id.zh_progressBar2;
      ZzHorizontalProgressBar zhProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (zhProgressBar2 == null) {
        break missingId;
      }

      id = R.id.zh_progressBar3;
      ZzHorizontalProgressBar zhProgressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (zhProgressBar3 == null) {
        break missingId;
      }

      return new FragmentTrainingRunBinding((LinearLayout) rootView, tvLeft, tvRightTime,
          zhProgressBar1, zhProgressBar2, zhProgressBar3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
