/*
 * Binds a layout made of one TextView, which is both the root and tvItemText. inflate creates it
 * from its layout resource and passes it to bind, which checks it and casts it instead of looking
 * up any child.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbevik.cn.R;

public final class LayoutPuslishLabelFlgItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemText;

  private LayoutPuslishLabelFlgItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPuslishLabelFlgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPuslishLabelFlgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params suited to that container; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_puslish_label_flg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPuslishLabelFlgItemBinding bind(@NonNull View rootView) {
    // Needed because a null root would otherwise pass the cast without error and leave the
    // binding's fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvItemText = (TextView) rootView;

    return new LayoutPuslishLabelFlgItemBinding((TextView) rootView, tvItemText);
  }
}
