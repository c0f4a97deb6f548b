/*
 * Binds R.layout.activity_add_equipments, whose LinearLayout root holds a ListViewForScrollView
 * and two TextViews, to public final fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind checks lv_content, tv_shoudong_lianjie and tv_shoudong_lianjie_nodata in that
 * order before building the instance.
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
import com.pelbevik.cn.customview.ListViewForScrollView;

public final class ActivityAddEquipmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ListViewForScrollView, so a view with this id but of an unrelated class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ListViewForScrollView lvContent;

  @NonNull
  public final TextView tvShoudongLianjie;

  @NonNull
  public final TextView tvShoudongLianjieNodata;

  private ActivityAddEquipmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView lvContent, @NonNull TextView tvShoudongLianjie,
      @NonNull TextView tvShoudongLianjieNodata) {
    this.rootView = rootView;
    this.lvContent = lvContent;
    this.tvShoudongLianjie = tvShoudongLianjie;
    this.tvShoudongLianjieNodata = tvShoudongLianjieNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEquipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEquipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_equipments, parent, false);
    // When true, parent receives the root via addView; with false, the caller must add getRoot to
    // a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEquipmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If only tv_shoudong_lianjie_nodata is absent, the first two lookups pass, id ends as that
    // id, and the error message names it.
    missingId: {
      id = R.id.lv_content;
      ListViewForScrollView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_shoudong_lianjie;
      TextView tvShoudongLianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvShoudongLianjie == null) {
        break missingId;
      }

      id = R.id.tv_shoudong_lianjie_nodata;
      TextView tvShoudongLianjieNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvShoudongLianjieNodata == null) {
        break missingId;
      }

      return new ActivityAddEquipmentsBinding((LinearLayout) rootView, lvContent,
          tvShoudongLianjie, tvShoudongLianjieNodata);
    }
    // The message is the fixed prefix joined with the resource name, for example a string ending
    // in id/lv_content when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
