/*
 * Binds the dialog_unlock layout, whose LinearLayout root holds a FrameLayout, a nested
 * LinearLayout and a CircleProgressBar. inflate builds the tree from R.layout.dialog_unlock and
 * passes it to bind. bind resolves the three children and constructs the binding only when all of
 * them exist; otherwise it throws a NullPointerException with the missing id's name.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.CircleProgressBar;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flJiesuo;

  @NonNull
  public final LinearLayout llJiesuo;

  @NonNull
  public final CircleProgressBar prgbarJiesuo;

  private DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flJiesuo,
      @NonNull LinearLayout llJiesuo, @NonNull CircleProgressBar prgbarJiesuo) {
    this.rootView = rootView;
    this.flJiesuo = flJiesuo;
    this.llJiesuo = llJiesuo;
    this.prgbarJiesuo = prgbarJiesuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fl_jiesuo;
      FrameLayout flJiesuo = ViewBindings.findChildViewById(rootView, id);
      if (flJiesuo == null) {
        break missingId;
      }

      // ll_jiesuo is a LinearLayout like the root, but findChildViewById searches the root's
      // children, so the root itself never satisfies this lookup.
      id = R.id.ll_jiesuo;
      LinearLayout llJiesuo = ViewBindings.findChildViewById(rootView, id);
      if (llJiesuo == null) {
        break missingId;
      }

      id = R.id.prgbar_jiesuo;
      CircleProgressBar prgbarJiesuo = ViewBindings.findChildViewById(rootView, id);
      if (prgbarJiesuo == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; another root class raises
      // ClassCastException here.
      return new DialogUnlockBinding((LinearLayout) rootView, flJiesuo, llJiesuo, prgbarJiesuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
