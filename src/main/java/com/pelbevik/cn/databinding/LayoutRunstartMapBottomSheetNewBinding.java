/*
 * Wraps layout resource layout_runstart_map_bottom_sheet_new, whose root view is itself the one
 * exposed field. Because of that, bind performs no child lookup and only casts the root.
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

public final class LayoutRunstartMapBottomSheetNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private LayoutRunstartMapBottomSheetNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunstartMapBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunstartMapBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_runstart_map_bottom_sheet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunstartMapBottomSheetNewBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull: a null root gives NullPointerException with message
    // "rootView" rather than failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llContent and the private rootView are the same object, so getRoot() == llContent holds on
    // every binding.
    LinearLayout llContent = (LinearLayout) rootView;

    return new LayoutRunstartMapBottomSheetNewBinding((LinearLayout) rootView, llContent);
  }
}
