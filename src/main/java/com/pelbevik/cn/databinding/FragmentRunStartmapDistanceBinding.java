/*
 * Binds the fragment_run_startmap_distance layout, a FrameLayout root with a SemiCircleProgressBar
 * and three TextViews, to typed fields. A caller gets an instance either from inflate, which
 * inflates the layout and forwards the root to bind, or from bind on an existing tree. bind looks
 * up the four views in field order and throws on the first missing one, so the returned fields are
 * non-null.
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

public final class FragmentRunStartmapDistanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the custom SemiCircleProgressBar, so the view with id semicircle_progressBar must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SemiCircleProgressBar semicircleProgressBar;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvShuju;

  @NonNull
  public final TextView tvUnit;

  private FragmentRunStartmapDistanceBinding(@NonNull FrameLayout rootView,
      @NonNull SemiCircleProgressBar semicircleProgressBar, @NonNull TextView tvShengyu,
      @NonNull TextView tvShuju, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.semicircleProgressBar = semicircleProgressBar;
    this.tvShengyu = tvShengyu;
    this.tvShuju = tvShuju;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunStartmapDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunStartmapDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the optional attach below is the only one, while parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_run_startmap_distance, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunStartmapDistanceBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type makes this cast throw
      // ClassCastException.
      return new FragmentRunStartmapDistanceBinding((FrameLayout) rootView, semicircleProgressBar,
          tvShengyu, tvShuju, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tv_unit is absent, the first three lookups pass, id is R.id.tv_unit when the block
    // is left, and the exception message ends with tv_unit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
