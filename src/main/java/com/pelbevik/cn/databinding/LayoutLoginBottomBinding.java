/*
 * Holds the views of the layout_login_bottom layout: a CheckBox, a TextView and the LinearLayout
 * root itself. Inflate loads the layout and passes the root to bind. bind looks up checkbox and
 * tv_xieyi by id and throws a NullPointerException naming the first one absent.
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

public final class LayoutLoginBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llLoginBottom;

  @NonNull
  public final TextView tvXieyi;

  private LayoutLoginBottomBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout llLoginBottom, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llLoginBottom = llLoginBottom;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // llLoginBottom is not looked up by id. It is the root cast to LinearLayout, so this field
      // and getRoot() return the same object. If the root has another type, this cast throws
      // ClassCastException before tv_xieyi is checked.
      LinearLayout llLoginBottom = (LinearLayout) rootView;

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      return new LayoutLoginBottomBinding((LinearLayout) rootView, checkbox, llLoginBottom,
          tvXieyi);
    }
    // If checkbox is absent, tv_xieyi is never searched, so the message names checkbox whether or
    // not tv_xieyi exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
