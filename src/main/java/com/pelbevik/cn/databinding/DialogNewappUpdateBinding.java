/*
 * Inflates or wraps the update dialog layout and looks up its two required views once, exposing
 * them as fields beside the root. inflate never attaches during inflation; when asked, it adds the
 * root to the parent itself, then hands the root to bind. bind fails with the resource name of the
 * first view it cannot find.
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

/**
 * Binding for dialog_newapp_update: the download button btn_download and the close icon
 * cancel_dialog under a LinearLayout root.
 */
public final class DialogNewappUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ImageView cancelDialog;

  private DialogNewappUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDownload,
      @NonNull ImageView cancelDialog) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cancelDialog = cancelDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewappUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewappUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added to it.
    View root = inflater.inflate(R.layout.dialog_newapp_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewappUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the block leaves the id of the view that was
    // not found.
    missingId: {
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cancel_dialog;
      ImageView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects a view whose root is a LinearLayout.
      return new DialogNewappUpdateBinding((LinearLayout) rootView, btnDownload, cancelDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
