/*
 * Binds the mj_dialog_sure_cancel layout: a RelativeLayout root with three TextViews and one plain
 * View, each found by id. inflate inflates the layout and hands its root to bind. bind builds the
 * object only when all four views exist, and throws a NullPointerException naming the first
 * missing id otherwise.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class MjDialogSureCancelBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots, this root is cast to RelativeLayout in bind, so the layout's
   * top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * This view is typed only as View, so any view class carrying the id view_dialog satisfies bind.
   */
  @NonNull
  public final View viewDialog;

  @NonNull
  public final TextView yes;

  private MjDialogSureCancelBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull TextView title, @NonNull View viewDialog, @NonNull TextView yes) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.viewDialog = viewDialog;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MjDialogSureCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MjDialogSureCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the dialog's own root for bind. A non-null parent is
    // required only when attachToParent is true, for addView.
    View root = inflater.inflate(R.layout.mj_dialog_sure_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MjDialogSureCancelBinding bind(@NonNull View rootView) {
    int id;
    // The order here is message, title, view_dialog, yes. If message and yes are both missing,
    // only message is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_dialog;
      View viewDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewDialog == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new MjDialogSureCancelBinding((RelativeLayout) rootView, message, title, viewDialog,
          yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
