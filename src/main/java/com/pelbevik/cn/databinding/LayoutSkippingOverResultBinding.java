/*
 * Binds the layout_skipping_over_result layout, whose LinearLayout root must contain one
 * MyGridView with id grid_view. inflate inflates the layout and passes its root to bind. bind
 * returns the binding when the grid is found, and throws a NullPointerException naming grid_view
 * otherwise.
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
import com.pelbevik.cn.customview.MyGridView;

public final class LayoutSkippingOverResultBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root type raises a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  private LayoutSkippingOverResultBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkippingOverResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkippingOverResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root itself, and bind needs that root. A non-null parent
    // is required when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_skipping_over_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkippingOverResultBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single view, id is kept outside the block so the exception after it can name the
    // missing id.
    missingId: {
      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      return new LayoutSkippingOverResultBinding((LinearLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
