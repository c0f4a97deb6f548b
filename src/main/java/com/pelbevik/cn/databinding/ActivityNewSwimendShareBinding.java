/*
 * Gives an activity typed, non-null references to the views of the activity_new_swimend_share
 * layout, so its code reads fields instead of calling findViewById. Both inflate overloads create
 * the view tree and pass its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind looks up each required child in a fixed order, stops at the first absent one,
 * and otherwise hands every result to the private constructor. The view_share child is not stored
 * as a view but wrapped in a nested LayoutShareSwimdataSaveBinding.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

/**
 * Only bind creates instances, because the constructor is private, and every field is final, so
 * one binding stays tied to one view tree for its whole life.
 */
public final class ActivityNewSwimendShareBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the narrower FrameLayout type instead of plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgTopClose;

  @NonNull
  public final LinearLayout llPengyouquan;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTwitter;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llXinlang;

  @NonNull
  public final RelativeLayout rvCenter;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvJuliAll;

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
  public final TextView tvXinlv;

  @NonNull
  public final TextView tvYongchichangdu;

  @NonNull
  public final TextView tvYongchichangduEdit;

  /**
   * Holds a nested binding, so the included layout's own children are reached through viewShare's
   * fields rather than through this class.
   */
  @NonNull
  public final LayoutShareSwimdataSaveBinding viewShare;

  /**
   * Only stores what it is given; the non-null guarantee of the fields rests on bind having
   * checked each argument first.
   */
  private ActivityNewSwimendShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgTopClose, @NonNull LinearLayout llPengyouquan,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llSave, @NonNull LinearLayout llTwitter,
      @NonNull LinearLayout llWeixin, @NonNull LinearLayout llXinlang,
      @NonNull RelativeLayout rvCenter, @NonNull TextView tvJuli, @NonNull TextView tvJuliAll,
      @NonNull TextView tvKaluli, @NonNull TextView tvName, @NonNull TextView tvShichang,
      @NonNull TextView tvTangshu, @NonNull TextView tvTime, @NonNull TextView tvXinlv,
      @NonNull TextView tvYongchichangdu, @NonNull TextView tvYongchichangduEdit,
      @NonNull LayoutShareSwimdataSaveBinding viewShare) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgTopClose = imgTopClose;
    this.llPengyouquan = llPengyouquan;
    this.llQq = llQq;
    this.llSave = llSave;
    this.llTwitter = llTwitter;
    this.llWeixin = llWeixin;
    this.llXinlang = llXinlang;
    this.rvCenter = rvCenter;
    this.tvJuli = tvJuli;
    this.tvJuliAll = tvJuliAll;
    this.tvKaluli = tvKaluli;
    this.tvName = tvName;
    this.tvShichang = tvShichang;
    this.tvTangshu = tvTangshu;
    this.tvTime = tvTime;
    this.tvXinlv = tvXinlv;
    this.tvYongchichangdu = tvYongchichangdu;
    this.tvYongchichangduEdit = tvYongchichangduEdit;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityNewSwimendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSwimendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if any, only supplies layout parameters,
    // and the call returns the layout's own root, which is what bind must receive; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_new_swimend_share, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since it is cast to FrameLayout at the end; any
   * other root class ends in ClassCastException.
   */
  @NonNull
  public static ActivityNewSwimendShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Because the block is left at the first null lookup, only the earliest missing id in this
    // order is reported; for example, with both tv_juli and tv_time absent, the message names
    // tv_juli.
    missingId: {
      id = R.id.img_head;
      // The generic lookup is assigned to the declared type, so a view with this id but another
      // class fails with ClassCastException here instead of yielding null.
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_top_close;
      ImageView imgTopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTopClose == null) {
        break missingId;
      }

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

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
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

      id = R.id.tv_juli_all;
      TextView tvJuliAll = ViewBindings.findChildViewById(rootView, id);
      if (tvJuliAll == null) {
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

      id = R.id.view_share;
      // Looked up as a plain View because only the nested binding needs its concrete children.
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }
      // Runs only once view_share itself has been found, so its absence is reported by this
      // method; checks inside the included layout belong to the nested bind.
      LayoutShareSwimdataSaveBinding binding_viewShare = LayoutShareSwimdataSaveBinding.bind(viewShare);

      // Reached only when every lookup above returned a view.
      return new ActivityNewSwimendShareBinding((FrameLayout) rootView, imgHead, imgTopClose,
          llPengyouquan, llQq, llSave, llTwitter, llWeixin, llXinlang, rvCenter, tvJuli, tvJuliAll,
          tvKaluli, tvName, tvShichang, tvTangshu, tvTime, tvXinlv, tvYongchichangdu,
          tvYongchichangduEdit, binding_viewShare);
    }
    // id still holds the value assigned just before the lookup that failed; getResourceName turns
    // that integer into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
