/*
 * Wraps layout resource layout_search_find_nodata, whose root LinearLayout is also exposed as
 * llNodata. Both inflate overloads lead to bind, which needs no child lookup.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbevik.cn.R;

public final class LayoutSearchFindNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNodata;

  private LayoutSearchFindNodataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNodata) {
    this.rootView = rootView;
    this.llNodata = llNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFindNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFindNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root, not the parent, because attaching is left to the addView call below.
    // That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_find_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFindNodataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the llNodata view, so llNodata and getRoot() always refer to the same
    // LinearLayout. A root of another class throws ClassCastException here.
    LinearLayout llNodata = (LinearLayout) rootView;

    return new LayoutSearchFindNodataBinding((LinearLayout) rootView, llNodata);
  }
}
