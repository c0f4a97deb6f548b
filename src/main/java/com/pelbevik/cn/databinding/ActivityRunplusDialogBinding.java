/*
 * Binds the activity_runplus_dialog layout, whose ConstraintLayout root holds a Button and an
 * ImageView, to final fields. Both inflate overloads end in bind, which looks up the two children
 * and throws if either one is absent.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityRunplusDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDialogLj;

  @NonNull
  public final ImageView dialogimvplus;

  /**
   * Only bind calls this, and only after both views have been found.
   */
  private ActivityRunplusDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDialogLj, @NonNull ImageView dialogimvplus) {
    this.rootView = rootView;
    this.btDialogLj = btDialogLj;
    this.dialogimvplus = dialogimvplus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunplusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunplusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. Attachment happens
    // below when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_runplus_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunplusDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    // bt_dialog_lj is checked first, so it is reported if both views are absent.
    missingId: {
      id = R.id.bt_dialog_lj;
      Button btDialogLj = ViewBindings.findChildViewById(rootView, id);
      if (btDialogLj == null) {
        break missingId;
      }

      id = R.id.dialogimvplus;
      ImageView dialogimvplus = ViewBindings.findChildViewById(rootView, id);
      if (dialogimvplus == null) {
        break missingId;
      }

      // The root is cast without a check; a root of any other type throws ClassCastException here.
      return new ActivityRunplusDialogBinding((ConstraintLayout) rootView, btDialogLj,
          dialogimvplus);
    }
    // The message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
