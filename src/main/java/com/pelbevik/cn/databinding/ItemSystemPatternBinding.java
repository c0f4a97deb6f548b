/*
 * Binds the item_system_pattern layout, keeping the LinearLayout root, a CheckBox under cb_state
 * and a TextView under tv_name. The inflate overloads build the tree and pass it to bind. bind
 * checks cb_state then tv_name and throws a NullPointerException naming the first one missing, so
 * a returned instance holds both views.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ItemSystemPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbState;

  @NonNull
  public final TextView tvName;

  private ItemSystemPatternBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbState,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbState = cbState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the item root; addView attaches it only on
    // request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_system_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemPatternBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_state;
      // A view under cb_state that is not a CheckBox throws ClassCastException at this assignment
      // rather than the missing-id error.
      CheckBox cbState = ViewBindings.findChildViewById(rootView, id);
      if (cbState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSystemPatternBinding((LinearLayout) rootView, cbState, tvName);
    }
    // For example, when cb_state is missing, id is R.id.cb_state and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
