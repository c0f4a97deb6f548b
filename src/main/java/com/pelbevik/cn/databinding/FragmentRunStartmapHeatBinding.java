/*
 * Binds the fragment_run_startmap_heat layout, whose root must be a FrameLayout, to three typed
 * fields. Both inflate overloads funnel into bind, which checks semicircle_progressBar, tv_shengyu
 * and tv_shuju in that order and builds the holder through the private constructor only when all
 * three exist; otherwise it throws a NullPointerException naming the first absent id.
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
import com.pelbevik.cn.customview.SemiCircleProgressBar;

public final class FragmentRunStartmapHeatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SemiCircleProgressBar semicircleProgressBar;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvShuju;

  /**
   * Private, so every instance comes from bind and its fields are all non-null.
   */
  private FragmentRunStartmapHeatBinding(@NonNull FrameLayout rootView,
      @NonNull SemiCircleProgressBar semicircleProgressBar, @NonNull TextView tvShengyu,
      @NonNull TextView tvShuju) {
    this.rootView = rootView;
    this.semicircleProgressBar = semicircleProgressBar;
    this.tvShengyu = tvShengyu;
    this.tvShuju = tvShuju;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunStartmapHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunStartmapHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attaching happens on
    // the next lines instead.
    View root = inflater.inflate(R.layout.fragment_run_startmap_heat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunStartmapHeatBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // If tv_shuju alone is absent, id ends as R.id.tv_shuju and the message names tv_shuju, even
    // though two views were found.
    missingId: {
      id = R.id.semicircle_progressBar;
      SemiCircleProgressBar semicircleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (semicircleProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_shuju;
      TextView tvShuju = ViewBindings.findChildViewById(rootView, id);
      if (tvShuju == null) {
        break missingId;
      }

      return new FragmentRunStartmapHeatBinding((FrameLayout) rootView, semicircleProgressBar,
          tvShengyu, tvShuju);
    }
    // Resolves the int id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
