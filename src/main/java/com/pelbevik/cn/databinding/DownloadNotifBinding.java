/*
 * Gives typed access to the download_notif layout, a RelativeLayout root with a status icon, a
 * status text, a ProgressBar and a LinearLayout wrapper. inflate turns R.layout.download_notif
 * into views and passes the root to bind. bind resolves the four children in order and returns a
 * binding only when all of them exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class DownloadNotifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProgressBar statusProgress;

  /**
   * Both the wrapper and statusProgress are required, so a layout that has one without the other
   * fails bind.
   */
  @NonNull
  public final LinearLayout statusProgressWrapper;

  @NonNull
  public final TextView statusText;

  private DownloadNotifBinding(@NonNull RelativeLayout rootView, @NonNull ImageView statusIcon,
      @NonNull ProgressBar statusProgress, @NonNull LinearLayout statusProgressWrapper,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusProgress = statusProgress;
    this.statusProgressWrapper = statusProgressWrapper;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes null and false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadNotifBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Checked after status_icon, so a layout missing both reports status_icon.
      id = R.id.status_progress;
      ProgressBar statusProgress = ViewBindings.findChildViewById(rootView, id);
      if (statusProgress == null) {
        break missingId;
      }

      id = R.id.status_progress_wrapper;
      LinearLayout statusProgressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressWrapper == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the four children were already
      // verified non-null above.
      return new DownloadNotifBinding((RelativeLayout) rootView, statusIcon, statusProgress,
          statusProgressWrapper, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
