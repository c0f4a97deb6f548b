/*
 * Binds the fragment_run_startmap_duration layout to three typed views under a FrameLayout root: a
 * SemiCircleProgressBar and two TextViews. inflate produces the tree and hands it to bind, which
 * resolves the ids in field order and throws on the first missing one. Unlike the distance
 * binding, it binds no tv_unit view.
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

public final class FragmentRunStartmapDurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SemiCircleProgressBar semicircleProgressBar;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvShuju;

  private FragmentRunStartmapDurationBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRunStartmapDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunStartmapDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params and the addView below is
    // the single attach point.
    View root = inflater.inflate(R.layout.fragment_run_startmap_duration, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunStartmapDurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // three lookups have passed.
      return new FragmentRunStartmapDurationBinding((FrameLayout) rootView, semicircleProgressBar,
          tvShengyu, tvShuju);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_shuju is the only missing view, semicircle_progressBar and tv_shengyu pass, id ends as
    // R.id.tv_shuju, and the message ends with tv_shuju.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
