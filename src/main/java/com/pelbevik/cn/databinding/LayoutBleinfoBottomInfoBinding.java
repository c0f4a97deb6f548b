/*
 * Binds the view tree of layout_bleinfo_bottom_info to an object holding its LinearLayout root and
 * four required child views as final fields. Both inflate overloads end in bind, and a root
 * inflated elsewhere can be passed to bind directly. bind looks up every child once, so callers
 * read the fields afterwards with no further lookups. It throws rather than return a binding with
 * a missing child.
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
import com.pelbevik.cn.customview.MyGridView;

public final class LayoutBleinfoBottomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvContent;

  @NonNull
  public final ImageView ivSpsportmode;

  @NonNull
  public final TextView tvSpsportmode;

  @NonNull
  public final TextView tvSpsportmodeTime;

  private LayoutBleinfoBottomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gvContent, @NonNull ImageView ivSpsportmode,
      @NonNull TextView tvSpsportmode, @NonNull TextView tvSpsportmodeTime) {
    this.rootView = rootView;
    this.gvContent = gvContent;
    this.ivSpsportmode = ivSpsportmode;
    this.tvSpsportmode = tvSpsportmode;
    this.tvSpsportmodeTime = tvSpsportmodeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBleinfoBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBleinfoBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if any, only supplies LayoutParams for the
    // root. Inflating with true would return the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.layout_bleinfo_bottom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBleinfoBottomInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // id is set before each lookup, so a break leaves it on the first child not found, and the
    // children after it are never searched.
    missingId: {
      id = R.id.gv_content;
      MyGridView gvContent = ViewBindings.findChildViewById(rootView, id);
      if (gvContent == null) {
        break missingId;
      }

      id = R.id.iv_spsportmode;
      ImageView ivSpsportmode = ViewBindings.findChildViewById(rootView, id);
      if (ivSpsportmode == null) {
        break missingId;
      }

      id = R.id.tv_spsportmode;
      TextView tvSpsportmode = ViewBindings.findChildViewById(rootView, id);
      if (tvSpsportmode == null) {
        break missingId;
      }

      id = R.id.tv_spsportmode_time;
      TextView tvSpsportmodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpsportmodeTime == null) {
        break missingId;
      }

      return new LayoutBleinfoBottomInfoBinding((LinearLayout) rootView, gvContent, ivSpsportmode,
          tvSpsportmode, tvSpsportmodeTime);
    }
    // getResourceName gives the full name of the id for the message, such as the package followed
    // by :id/gv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
