/*
 * Binds the dialog_bottom_newswimend_share layout, a LinearLayout root with thirteen required
 * children: two ImageViews, the rv_center RelativeLayout and ten TextViews. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves all thirteen ids in a fixed order
 * and stops at the first one it cannot find. Only a complete set reaches the private constructor,
 * so every public field of a returned binding is non-null.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class DialogBottomNewswimendShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout rvCenter;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvKaluli;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShichang;

  @NonNull
  public final TextView tvTangshu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopBack;

  /**
   * tvTopShare is an ImageView, not a TextView; its lookup in bind uses the same type.
   */
  @NonNull
  public final ImageView tvTopShare;

  @NonNull
  public final TextView tvXinlv;

  @NonNull
  public final TextView tvYongchichangdu;

  @NonNull
  public final TextView tvYongchichangduEdit;

  /**
   * Private; bind calls it only once all thirteen lookups have returned non-null views.
   */
  private DialogBottomNewswimendShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull RelativeLayout rvCenter, @NonNull TextView tvJuli,
      @NonNull TextView tvKaluli, @NonNull TextView tvName, @NonNull TextView tvShichang,
      @NonNull TextView tvTangshu, @NonNull TextView tvTime, @NonNull TextView tvTopBack,
      @NonNull ImageView tvTopShare, @NonNull TextView tvXinlv, @NonNull TextView tvYongchichangdu,
      @NonNull TextView tvYongchichangduEdit) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.rvCenter = rvCenter;
    this.tvJuli = tvJuli;
    this.tvKaluli = tvKaluli;
    this.tvName = tvName;
    this.tvShichang = tvShichang;
    this.tvTangshu = tvTangshu;
    this.tvTime = tvTime;
    this.tvTopBack = tvTopBack;
    this.tvTopShare = tvTopShare;
    this.tvXinlv = tvXinlv;
    this.tvYongchichangdu = tvYongchichangdu;
    this.tvYongchichangduEdit = tvYongchichangduEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomNewswimendShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root returned by getRoot is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomNewswimendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_newswimend_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomNewswimendShareBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The order of the lookups below decides which id the error reports when several views are
      // absent.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rv_center;
      RelativeLayout rvCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.tv_juli;
      TextView tvJuli = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli == null) {
        break missingId;
      }

      id = R.id.tv_kaluli;
      TextView tvKaluli = ViewBindings.findChildViewById(rootView, id);
      if (tvKaluli == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shichang;
      TextView tvShichang = ViewBindings.findChildViewById(rootView, id);
      if (tvShichang == null) {
        break missingId;
      }

      id = R.id.tv_tangshu;
      TextView tvTangshu = ViewBindings.findChildViewById(rootView, id);
      if (tvTangshu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_back;
      TextView tvTopBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBack == null) {
        break missingId;
      }

      // The result is cast to ImageView on assignment, so a layout element of an unrelated type
      // fails here with ClassCastException.
      id = R.id.tv_top_share;
      ImageView tvTopShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTopShare == null) {
        break missingId;
      }

      id = R.id.tv_xinlv;
      TextView tvXinlv = ViewBindings.findChildViewById(rootView, id);
      if (tvXinlv == null) {
        break missingId;
      }

      id = R.id.tv_yongchichangdu;
      TextView tvYongchichangdu = ViewBindings.findChildViewById(rootView, id);
      if (tvYongchichangdu == null) {
        break missingId;
      }

      id = R.id.tv_yongchichangdu_edit;
      TextView tvYongchichangduEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvYongchichangduEdit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new DialogBottomNewswimendShareBinding((LinearLayout) rootView, imgHead, rvCenter,
          tvJuli, tvKaluli, tvName, tvShichang, tvTangshu, tvTime, tvTopBack, tvTopShare, tvXinlv,
          tvYongchichangdu, tvYongchichangduEdit);
    }
    // Suppose twelve lookups pass and only tv_yongchichangdu_edit is missing: id still holds that
    // last id and the message names it. An earlier miss, such as tv_juli, is reported instead,
    // because the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
