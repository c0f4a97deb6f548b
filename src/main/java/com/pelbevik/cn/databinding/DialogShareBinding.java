/*
 * Gives typed access to the dialog_share layout, a LinearLayoutCompat root holding five
 * LinearLayout children and a tvCancel TextView. inflate creates the tree from
 * R.layout.dialog_share, optionally adds it to a parent, and hands it to bind. bind resolves the
 * six children in a fixed order and builds the binding only once all of them are found. If the
 * layout lacks any of them, bind throws a NullPointerException carrying that id's resource name,
 * so callers get either a complete binding or none.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Stored as LinearLayoutCompat, the type bind casts to; getRoot returns it with that type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llPengyouquan;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llTwitter;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llXinlang;

  @NonNull
  public final TextView tvCancel;

  private DialogShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llPengyouquan, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llTwitter, @NonNull LinearLayout llWeixin,
      @NonNull LinearLayout llXinlang, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llPengyouquan = llPengyouquan;
    this.llQq = llQq;
    this.llTwitter = llTwitter;
    this.llWeixin = llWeixin;
    this.llXinlang = llXinlang;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so no container-derived layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // addView is called here rather than through the inflater, so the root is attached before bind
    // runs. A null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_pengyouquan;
      LinearLayout llPengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (llPengyouquan == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_twitter;
      LinearLayout llTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llTwitter == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.ll_xinlang;
      LinearLayout llXinlang = ViewBindings.findChildViewById(rootView, id);
      if (llXinlang == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; the children are plain
      // LinearLayout, a different class.
      return new DialogShareBinding((LinearLayoutCompat) rootView, llPengyouquan, llQq, llTwitter,
          llWeixin, llXinlang, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
