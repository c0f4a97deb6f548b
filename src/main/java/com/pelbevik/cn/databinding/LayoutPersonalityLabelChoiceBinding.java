/*
 * Binds a layout whose root is a single TextView and exposes it both as tvItemText and through
 * getRoot. inflate builds the view from its layout resource and delegates to bind, which checks
 * for null and casts without searching any children.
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

public final class LayoutPersonalityLabelChoiceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemText;

  private LayoutPersonalityLabelChoiceBinding(@NonNull TextView rootView,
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
  public static LayoutPersonalityLabelChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalityLabelChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout params that match the container; attaching happens
    // only in the branch below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_personality_label_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalityLabelChoiceBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check is what stops a null root from
    // producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view; a root of any other type fails this cast with
    // ClassCastException.
    TextView tvItemText = (TextView) rootView;

    return new LayoutPersonalityLabelChoiceBinding((TextView) rootView, tvItemText);
  }
}
