/*
 * Binds a layout whose LinearLayout root holds two TextViews, tv0 and tvItemText, which bind looks
 * up by id. inflate creates the tree and hands it to bind. bind returns a binding with both fields
 * set, or throws naming the id that was missing.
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

public final class LayoutRecommendFlgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv0;

  /**
   * Here tvItemText is a child of the root found by id, unlike the bindings whose root is the
   * TextView itself.
   */
  @NonNull
  public final TextView tvItemText;

  private LayoutRecommendFlgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv0,
      @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.tv0 = tv0;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendFlgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendFlgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; it must be non-null when attachToParent is
    // true because addView is called on it.
    View root = inflater.inflate(R.layout.layout_recommend_flg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendFlgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The first null lookup breaks out with id still set to it. For example, if tv_0 is missing,
    // id is R.id.tv_0, tv_item_text is never searched, and the exception names tv_0.
    missingId: {
      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutRecommendFlgItemBinding((LinearLayout) rootView, tv0, tvItemText);
    }
    // Reached only after a break; getResourceName converts the recorded id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
