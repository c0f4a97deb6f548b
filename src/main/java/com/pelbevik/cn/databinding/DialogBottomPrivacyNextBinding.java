/*
 * Binds the dialog_bottom_privacy_next layout: a RelativeLayout root holding the rv_center
 * RelativeLayout and the TextViews message, no, title, tv_setting and yes. Its structure matches
 * the dialog_bottom_privacy binding, except that tv_setting takes the place of tv_xieyi. Both
 * inflate overloads delegate to bind, which checks the six ids one after another and throws a
 * NullPointerException naming the first one that is absent.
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

public final class DialogBottomPrivacyNextBinding implements ViewBinding {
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
  public final TextView tvSetting;

  @NonNull
  public final TextView yes;

  /**
   * Private; reached only from bind after all six lookups return views, so each final field is
   * non-null for the binding's lifetime.
   */
  private DialogBottomPrivacyNextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView message, @NonNull TextView no, @NonNull RelativeLayout rvCenter,
      @NonNull TextView title, @NonNull TextView tvSetting, @NonNull TextView yes) {
    this.rootView = rootView;
    this.message = message;
    this.no = no;
    this.rvCenter = rvCenter;
    this.title = title;
    this.tvSetting = tvSetting;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPrivacyNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPrivacyNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a true attachToParent relies on the addView below and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_privacy_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPrivacyNextBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout's root element is a
      // RelativeLayout.
      return new DialogBottomPrivacyNextBinding((RelativeLayout) rootView, message, no, rvCenter,
          title, tvSetting, yes);
    }
    // For example, if only tv_setting is missing, the first four lookups pass, id is left as
    // tv_setting, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
