/*
 * Binds one tab item made from the layout_find_tab_item layout: an image view plus two text views
 * under a LinearLayout root. inflate creates the tree and passes it to bind, and bind returns a
 * binding only if all three ids are found.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class LayoutFindTabItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSmall;

  private LayoutFindTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull TextView tvName, @NonNull TextView tvNameSmall) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvName = tvName;
    this.tvNameSmall = tvNameSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_find_tab_item, parent, false);
    // This branch needs a non-null parent. With the no-parent overload it is never taken because
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindTabItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Three lookups, in order: iv_line, tv_name, tv_name_small. A missing view throws
    // NullPointerException naming the first absent id. Each search is scoped to rootView, so the
    // same id used in other layouts does not interfere.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_small;
      TextView tvNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSmall == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root of another type fails the LinearLayout
      // cast here.
      return new LayoutFindTabItemBinding((LinearLayout) rootView, ivLine, tvName, tvNameSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
