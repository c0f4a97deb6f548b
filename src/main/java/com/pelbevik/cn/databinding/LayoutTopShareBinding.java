/*
 * Binds the layout_top_share layout: a LinearLayout root with two TextViews, tv_top_back and
 * tv_top_share. inflate inflates the layout and passes its root to bind. bind looks up both ids in
 * order and builds the object only when both are present; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class LayoutTopShareBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopBack;

  @NonNull
  public final TextView tvTopShare;

  private LayoutTopShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopBack,
      @NonNull TextView tvTopShare) {
    this.rootView = rootView;
    this.tvTopBack = tvTopBack;
    this.tvTopShare = tvTopShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root for bind. parent is used for
    // layout params and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_top_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopShareBinding bind(@NonNull View rootView) {
    int id;
    // If tv_top_back is absent, the block exits at once and tv_top_share is never looked up.
    missingId: {
      id = R.id.tv_top_back;
      TextView tvTopBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBack == null) {
        break missingId;
      }

      id = R.id.tv_top_share;
      TextView tvTopShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTopShare == null) {
        break missingId;
      }

      return new LayoutTopShareBinding((LinearLayout) rootView, tvTopBack, tvTopShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
