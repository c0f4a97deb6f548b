/*
 * Binds the layout_skipping_over_rank layout: a LinearLayout root holding a MyGridView and a
 * TextView, each looked up by id. inflate inflates the layout and hands its root to bind. bind
 * either returns an object with both fields set, or throws a NullPointerException naming the id it
 * could not find.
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
import com.pelbevik.cn.customview.MyGridView;

public final class LayoutSkippingOverRankBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through the private constructor, after bind has confirmed that the view exists.
   */
  @NonNull
  public final MyGridView gridViewRank;

  @NonNull
  public final TextView tvPaimingTitle;

  private LayoutSkippingOverRankBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridViewRank, @NonNull TextView tvPaimingTitle) {
    this.rootView = rootView;
    this.gridViewRank = gridViewRank;
    this.tvPaimingTitle = tvPaimingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkippingOverRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkippingOverRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself. Attaching
    // happens by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_skipping_over_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkippingOverRankBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, so if both views are missing, only grid_view_rank is reported.
    missingId: {
      id = R.id.grid_view_rank;
      MyGridView gridViewRank = ViewBindings.findChildViewById(rootView, id);
      if (gridViewRank == null) {
        break missingId;
      }

      id = R.id.tv_paiming_title;
      TextView tvPaimingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaimingTitle == null) {
        break missingId;
      }

      return new LayoutSkippingOverRankBinding((LinearLayout) rootView, gridViewRank,
          tvPaimingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
