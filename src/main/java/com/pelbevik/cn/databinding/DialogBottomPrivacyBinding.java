/*
 * Binds the dialog_bottom_privacy layout, a RelativeLayout root with the nested rv_center
 * RelativeLayout and five TextViews: message, no, title, tv_xieyi and yes. Callers inflate through
 * either overload or call bind on an existing root. bind resolves the six ids in order and returns
 * a binding only when every one is found. Any miss ends in a NullPointerException carrying the
 * resource name of the first absent id.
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

public final class DialogBottomPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView no;

  @NonNull
  public final RelativeLayout rvCenter;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView yes;

  /**
   * Private, so instances exist only through bind, with every view already checked for null.
   */
  private DialogBottomPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull TextView no, @NonNull RelativeLayout rvCenter, @NonNull TextView title,
      @NonNull TextView tvXieyi, @NonNull TextView yes) {
    this.rootView = rootView;
    this.message = message;
    this.no = no;
    this.rvCenter = rvCenter;
    this.title = title;
    this.tvXieyi = tvXieyi;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attach, and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it after
    // inflation; the inflater itself is always told not to attach.
    View root = inflater.inflate(R.layout.dialog_bottom_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.rv_center;
      RelativeLayout rvCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new DialogBottomPrivacyBinding((RelativeLayout) rootView, message, no, rvCenter, title,
          tvXieyi, yes);
    }
    // Lookups run message, no, rv_center, title, tv_xieyi, yes; if both no and yes are missing, id
    // still holds no when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
