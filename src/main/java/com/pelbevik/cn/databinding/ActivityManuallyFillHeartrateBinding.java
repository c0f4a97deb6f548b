/*
 * Inflates activity_manually_fill_heartrate and binds its LinearLayout root to eight children:
 * four EditText fields, two nested LinearLayouts and two TextViews. inflate hands the root to
 * bind, which walks the eight ids in order and keeps the current one in a single local. It either
 * returns a fully populated instance or throws for the first id it fails to find. The fields are
 * public and final, so a binding stays tied to the one tree it was built from.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityManuallyFillHeartrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJingxiXinlv;

  @NonNull
  public final EditText etPingjunXinlv;

  @NonNull
  public final EditText etZuidaXinlv;

  @NonNull
  public final EditText etZuixiaoXinlv;

  /**
   * Found among the root's descendants, since findChildViewById skips the view it is given, so
   * this is a LinearLayout below the root rather than the root itself.
   */
  @NonNull
  public final LinearLayout llNianling;

  @NonNull
  public final LinearLayout llTizhong;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWancheng;

  private ActivityManuallyFillHeartrateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJingxiXinlv, @NonNull EditText etPingjunXinlv,
      @NonNull EditText etZuidaXinlv, @NonNull EditText etZuixiaoXinlv,
      @NonNull LinearLayout llNianling, @NonNull LinearLayout llTizhong, @NonNull TextView tvTime,
      @NonNull TextView tvWancheng) {
    this.rootView = rootView;
    this.etJingxiXinlv = etJingxiXinlv;
    this.etPingjunXinlv = etPingjunXinlv;
    this.etZuidaXinlv = etZuidaXinlv;
    this.etZuixiaoXinlv = etZuixiaoXinlv;
    this.llNianling = llNianling;
    this.llTizhong = llTizhong;
    this.tvTime = tvTime;
    this.tvWancheng = tvWancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManuallyFillHeartrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManuallyFillHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, because addView below is called on
    // it.
    View root = inflater.inflate(R.layout.activity_manually_fill_heartrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManuallyFillHeartrateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This lookup order decides which id is reported when several are absent: a missing
      // et_jingxi_xinlv is reported before anything later in the list.
      id = R.id.et_jingxi_xinlv;
      EditText etJingxiXinlv = ViewBindings.findChildViewById(rootView, id);
      if (etJingxiXinlv == null) {
        break missingId;
      }

      id = R.id.et_pingjun_xinlv;
      EditText etPingjunXinlv = ViewBindings.findChildViewById(rootView, id);
      if (etPingjunXinlv == null) {
        break missingId;
      }

      id = R.id.et_zuida_xinlv;
      EditText etZuidaXinlv = ViewBindings.findChildViewById(rootView, id);
      if (etZuidaXinlv == null) {
        break missingId;
      }

      id = R.id.et_zuixiao_xinlv;
      EditText etZuixiaoXinlv = ViewBindings.findChildViewById(rootView, id);
      if (etZuixiaoXinlv == null) {
        break missingId;
      }

      id = R.id.ll_nianling;
      LinearLayout llNianling = ViewBindings.findChildViewById(rootView, id);
      if (llNianling == null) {
        break missingId;
      }

      id = R.id.ll_tizhong;
      LinearLayout llTizhong = ViewBindings.findChildViewById(rootView, id);
      if (llTizhong == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wancheng;
      TextView tvWancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvWancheng == null) {
        break missingId;
      }

      // The four EditText arguments, the two LinearLayouts and the two TextViews each share a
      // type, so a reordering among them would compile but bind the wrong views. Keep the order
      // matching the constructor.
      return new ActivityManuallyFillHeartrateBinding((LinearLayout) rootView, etJingxiXinlv,
          etPingjunXinlv, etZuidaXinlv, etZuixiaoXinlv, llNianling, llTizhong, tvTime, tvWancheng);
    }
    // id holds the last id tried, which is the missing one, and getResourceName turns it into a
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
