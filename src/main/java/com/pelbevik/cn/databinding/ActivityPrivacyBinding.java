/*
 * Binds the five children of the activity_privacy layout under a LinearLayout root. inflate
 * creates the tree and calls bind, which finds each child by id and builds the instance. Any child
 * not found stops binding with a NullPointerException naming its id.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four of the five cb fields are typed TextView. Only cbGaoxinlvTongzhi is a CheckBox, so only
   * it offers checked-state methods through this binding without a cast.
   */
  @NonNull
  public final TextView cbFaxian;

  @NonNull
  public final CheckBox cbGaoxinlvTongzhi;

  @NonNull
  public final TextView cbRemen;

  @NonNull
  public final TextView cbSaosuo;

  @NonNull
  public final TextView cbWeizhi;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView cbFaxian,
      @NonNull CheckBox cbGaoxinlvTongzhi, @NonNull TextView cbRemen, @NonNull TextView cbSaosuo,
      @NonNull TextView cbWeizhi) {
    this.rootView = rootView;
    this.cbFaxian = cbFaxian;
    this.cbGaoxinlvTongzhi = cbGaoxinlvTongzhi;
    this.cbRemen = cbRemen;
    this.cbSaosuo = cbSaosuo;
    this.cbWeizhi = cbWeizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cb_faxian;
      TextView cbFaxian = ViewBindings.findChildViewById(rootView, id);
      if (cbFaxian == null) {
        break missingId;
      }

      id = R.id.cb_gaoxinlv_tongzhi;
      // Must resolve to a CheckBox or subclass; a view of another class here throws
      // ClassCastException on assignment.
      CheckBox cbGaoxinlvTongzhi = ViewBindings.findChildViewById(rootView, id);
      if (cbGaoxinlvTongzhi == null) {
        break missingId;
      }

      id = R.id.cb_remen;
      TextView cbRemen = ViewBindings.findChildViewById(rootView, id);
      if (cbRemen == null) {
        break missingId;
      }

      id = R.id.cb_saosuo;
      TextView cbSaosuo = ViewBindings.findChildViewById(rootView, id);
      if (cbSaosuo == null) {
        break missingId;
      }

      id = R.id.cb_weizhi;
      TextView cbWeizhi = ViewBindings.findChildViewById(rootView, id);
      if (cbWeizhi == null) {
        break missingId;
      }

      // All five views were found; the cast still needs the root to be a LinearLayout.
      return new ActivityPrivacyBinding((LinearLayout) rootView, cbFaxian, cbGaoxinlvTongzhi,
          cbRemen, cbSaosuo, cbWeizhi);
    }
    // Reached only after a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
