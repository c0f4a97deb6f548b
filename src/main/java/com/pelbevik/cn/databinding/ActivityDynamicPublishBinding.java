/*
 * Binds the activity_dynamic_publish layout: a LinearLayout root holding an edit field, two
 * FlexTags views, a MyGridView, two nested LinearLayouts and three text views. Both inflate
 * overloads create the view tree and hand it to bind, which looks up the nine IDs in declaration
 * order. Only when all nine are found does it build an instance. The first absent ID ends the
 * lookups and is reported by resource name in a NullPointerException. The public final fields
 * never change after construction, so a binding stays tied to the one view tree it was built from.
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

import com.chockqiu.libflextags.view.FlexTags;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

public final class ActivityDynamicPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FlexTags flgBiaoqian;

  @NonNull
  public final FlexTags flgHuati;

  @NonNull
  public final MyGridView grImg;

  /**
   * llBiaoqian and llHuati are LinearLayout children found by ID, distinct from the root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llBiaoqian;

  @NonNull
  public final LinearLayout llHuati;

  @NonNull
  public final TextView tvBackNew;

  @NonNull
  public final TextView tvDingwei;

  @NonNull
  public final TextView tvFabu;

  /**
   * Private, so a binding exists only after bind has found all nine views.
   */
  private ActivityDynamicPublishBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull FlexTags flgBiaoqian, @NonNull FlexTags flgHuati,
      @NonNull MyGridView grImg, @NonNull LinearLayout llBiaoqian,
      @NonNull LinearLayout llHuati, @NonNull TextView tvBackNew, @NonNull TextView tvDingwei,
      @NonNull TextView tvFabu) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flgBiaoqian = flgBiaoqian;
    this.flgHuati = flgHuati;
    this.grImg = grImg;
    this.llBiaoqian = llBiaoqian;
    this.llHuati = llHuati;
    this.tvBackNew = tvBackNew;
    this.tvDingwei = tvDingwei;
    this.tvFabu = tvFabu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only shapes the root's layout parameters, and
    // the optional attach happens next.
    View root = inflater.inflate(R.layout.activity_dynamic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the failure; for example,
    // with gr_img absent, etContent and both FlexTags are found, the break fires at gr_img, and
    // ll_biaoqian onward are never searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flg_biaoqian;
      FlexTags flgBiaoqian = ViewBindings.findChildViewById(rootView, id);
      if (flgBiaoqian == null) {
        break missingId;
      }

      id = R.id.flg_huati;
      FlexTags flgHuati = ViewBindings.findChildViewById(rootView, id);
      if (flgHuati == null) {
        break missingId;
      }

      id = R.id.gr_img;
      MyGridView grImg = ViewBindings.findChildViewById(rootView, id);
      if (grImg == null) {
        break missingId;
      }

      id = R.id.ll_biaoqian;
      LinearLayout llBiaoqian = ViewBindings.findChildViewById(rootView, id);
      if (llBiaoqian == null) {
        break missingId;
      }

      id = R.id.ll_huati;
      LinearLayout llHuati = ViewBindings.findChildViewById(rootView, id);
      if (llHuati == null) {
        break missingId;
      }

      id = R.id.tv_back_new;
      TextView tvBackNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNew == null) {
        break missingId;
      }

      id = R.id.tv_dingwei;
      TextView tvDingwei = ViewBindings.findChildViewById(rootView, id);
      if (tvDingwei == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      TextView tvFabu = ViewBindings.findChildViewById(rootView, id);
      if (tvFabu == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several arguments share
      // a type and a swap would still compile.
      return new ActivityDynamicPublishBinding((LinearLayout) rootView, etContent, flgBiaoqian,
          flgHuati, grImg, llBiaoqian, llHuati, tvBackNew, tvDingwei, tvFabu);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
