/*
 * Exposes the views of the dialog_update_app layout as fields: an ivClose ImageView, title,
 * message, yes and no TextViews, and a view_dialog View under a RelativeLayout root. Both inflate
 * overloads create the tree from R.layout.dialog_update_app and return bind's result, and bind can
 * also be handed a tree inflated elsewhere. bind tries the six ids starting with iv_close and
 * builds the binding only if every one resolves. The first miss stops the search and becomes a
 * NullPointerException naming that id.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView title;

  /**
   * A plain View field, so any widget class with id view_dialog is accepted.
   */
  @NonNull
  public final View viewDialog;

  @NonNull
  public final TextView yes;

  private DialogUpdateAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView message, @NonNull TextView no, @NonNull TextView title,
      @NonNull View viewDialog, @NonNull TextView yes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.message = message;
    this.no = no;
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
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root instead of parent, which
    // is what bind needs. Attaching, when requested, is the separate addView call and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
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

      return new DialogUpdateAppBinding((RelativeLayout) rootView, ivClose, message, no, title,
          viewDialog, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
