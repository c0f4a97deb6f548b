/*
 * Binds layout resource layout_search_find_top to its root LinearLayout, an EditText and a
 * TextView. Either inflate overload builds the tree and passes it to bind. bind finds ed_content
 * first and then tv_cancel, and creates the binding only when both are found.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class LayoutSearchFindTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView tvCancel;

  private LayoutSearchFindTopBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFindTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFindTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so root is always the new view. Attaching happens
    // through addView below, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_search_find_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFindTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ed_content is checked first. If both views are missing, the message names ed_content,
      // because the block is left before tv_cancel is tried.
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Both children are present. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new LayoutSearchFindTopBinding((LinearLayout) rootView, edContent, tvCancel);
    }
    // Converts the failing id to a name in the form package:id/tv_cancel for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
