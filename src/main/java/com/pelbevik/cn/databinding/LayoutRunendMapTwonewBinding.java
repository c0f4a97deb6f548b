/*
 * Inflates or wraps layout_runend_map_twonew, whose CoordinatorLayout root must contain three
 * children: a RelativeLayout bound as bottomSheet, an ImageView and a TextView. Both inflate
 * overloads end in bind, which looks up the three IDs in order and throws a NullPointerException
 * naming the first missing one. Otherwise bind calls the private constructor, so every field of a
 * returned instance is non-null.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class LayoutRunendMapTwonewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvShare;

  private LayoutRunendMapTwonewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull ImageView ivBack, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivBack = ivBack;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunendMapTwonewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunendMapTwonewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent. It also keeps the returned view as the inflated root, which is what bind and getRoot
    // expect.
    View root = inflater.inflate(R.layout.layout_runend_map_twonew, parent, false);
    // Callers passing true must also pass a non-null parent, since parent is used here directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunendMapTwonewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out before construction with id left at the failing ID. For example,
    // with iv_back absent, bottom_sheet passes and the exception names iv_back.
    missingId: {
      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a CoordinatorLayout. Any other root type
      // fails with ClassCastException after the lookups succeed.
      return new LayoutRunendMapTwonewBinding((CoordinatorLayout) rootView, bottomSheet, ivBack,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
