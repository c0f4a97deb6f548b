/*
 * Binds the dialog_bottom_yundong layout, a LinearLayoutCompat root holding a platform GridView
 * and a TextView, to two public fields. inflate builds the tree and passes its root to bind. bind
 * finds both children by ID, grid_view first, and returns a binding only when both exist;
 * otherwise it throws a NullPointerException naming the missing ID.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class DialogBottomYundongBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private DialogBottomYundongBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridView gridView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomYundongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomYundongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; attachment, if requested,
    // happens with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_yundong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomYundongBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If grid_view is absent, the break happens before tv_name is searched, so the error always
    // names grid_view even when both are missing.
    missingId: {
      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayoutCompat; a different root type throws
      // ClassCastException.
      return new DialogBottomYundongBinding((LinearLayoutCompat) rootView, gridView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
