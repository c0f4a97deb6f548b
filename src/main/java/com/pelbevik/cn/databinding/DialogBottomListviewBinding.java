/*
 * Binds the dialog_bottom_listview layout, exposing its MyListView and cancel TextView beside the
 * LinearLayoutCompat root. The inflate overloads funnel into bind, which checks lv_content and
 * then tv_cancel and throws a NullPointerException naming the first one it cannot find.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyListView;

public final class DialogBottomListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyListView lvContent;

  @NonNull
  public final TextView tvCancel;

  private DialogBottomListviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyListView lvContent, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.lvContent = lvContent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the root joins parent only through the addView below, and only when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lv_content;
      MyListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with a ClassCastException.
      return new DialogBottomListviewBinding((LinearLayoutCompat) rootView, lvContent, tvCancel);
    }
    // If lv_content is absent, the message names it even when tv_cancel is absent too, because the
    // lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
