/*
 * Wraps a layout rooted in a LinearLayout and exposes twenty-one of its child views as final
 * fields, so callers can reach them without their own findViewById calls. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each child by id in a fixed order and
 * passes all of them to the private constructor. A caller that already has the tree can call bind
 * directly. Construction either returns a binding with every field set or throws, naming the first
 * id in that order that was not found.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chockqiu.libflextags.view.FlexTags;
import com.pelbevik.cn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutOthersPageTopBinding implements ViewBinding {
  /**
   * The whole tree is reached through getRoot, so a caller can attach or display the layout
   * through one reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a final reference to a view inside rootView and is set once by the
   * constructor, so it stays tied to the tree that was passed to bind.
   */
  @NonNull
  public final FrameLayout flBiaoqian;

  @NonNull
  public final FlexTags flgGexing;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final LinearLayout llFensiNumber;

  @NonNull
  public final LinearLayout llGuanzhuNumber;

  @NonNull
  public final LinearLayout llHuozanNumber;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final TextView tvBackNew;

  @NonNull
  public final TextView tvBiaoqian;

  @NonNull
  public final TextView tvCitySex;

  @NonNull
  public final TextView tvEditZiliao;

  @NonNull
  public final TextView tvFensiNumber;

  @NonNull
  public final TextView tvFlg;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvGuanzhuNumber;

  @NonNull
  public final TextView tvHuozanNumber;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherRight;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found and checked against null.
   */
  private LayoutOthersPageTopBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBiaoqian, @NonNull FlexTags flgGexing, @NonNull ImageView imgBg,
      @NonNull CircleImageView imgHead, @NonNull ImageView ivNameRight,
      @NonNull LinearLayout llFensiNumber, @NonNull LinearLayout llGuanzhuNumber,
      @NonNull LinearLayout llHuozanNumber, @NonNull LinearLayout llTopContent,
      @NonNull TextView tvBackNew, @NonNull TextView tvBiaoqian, @NonNull TextView tvCitySex,
      @NonNull TextView tvEditZiliao, @NonNull TextView tvFensiNumber, @NonNull TextView tvFlg,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvGuanzhuNumber,
      @NonNull TextView tvHuozanNumber, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvOtherRight) {
    this.rootView = rootView;
    this.flBiaoqian = flBiaoqian;
    this.flgGexing = flgGexing;
    this.imgBg = imgBg;
    this.imgHead = imgHead;
    this.ivNameRight = ivNameRight;
    this.llFensiNumber = llFensiNumber;
    this.llGuanzhuNumber = llGuanzhuNumber;
    this.llHuozanNumber = llHuozanNumber;
    this.llTopContent = llTopContent;
    this.tvBackNew = tvBackNew;
    this.tvBiaoqian = tvBiaoqian;
    this.tvCitySex = tvCitySex;
    this.tvEditZiliao = tvEditZiliao;
    this.tvFensiNumber = tvFensiNumber;
    this.tvFlg = tvFlg;
    this.tvGuanzhu = tvGuanzhu;
    this.tvGuanzhuNumber = tvGuanzhuNumber;
    this.tvHuozanNumber = tvHuozanNumber;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOtherRight = tvOtherRight;
  }

  /**
   * Returns the LinearLayout that bind cast; because of the ViewBinding interface, generic code
   * can reach it without knowing this concrete class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutOthersPageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOthersPageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root that suit parent's type, without adding it; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_others_page_top, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOthersPageTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still holding that lookup's value. For example, if img_bg is absent, the first two lookups
    // succeed, id is set to R.id.img_bg, the break leaves the block, and the message names img_bg;
    // the remaining eighteen ids are never searched.
    missingId: {
      id = R.id.fl_biaoqian;
      // findChildViewById returns null instead of throwing when no view matches, which is what the
      // break checks rely on.
      FrameLayout flBiaoqian = ViewBindings.findChildViewById(rootView, id);
      if (flBiaoqian == null) {
        break missingId;
      }

      id = R.id.flg_gexing;
      FlexTags flgGexing = ViewBindings.findChildViewById(rootView, id);
      if (flgGexing == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_name_right;
      ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNameRight == null) {
        break missingId;
      }

      id = R.id.ll_fensi_number;
      LinearLayout llFensiNumber = ViewBindings.findChildViewById(rootView, id);
      if (llFensiNumber == null) {
        break missingId;
      }

      id = R.id.ll_guanzhu_number;
      LinearLayout llGuanzhuNumber = ViewBindings.findChildViewById(rootView, id);
      if (llGuanzhuNumber == null) {
        break missingId;
      }

      id = R.id.ll_huozan_number;
      LinearLayout llHuozanNumber = ViewBindings.findChildViewById(rootView, id);
      if (llHuozanNumber == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.tv_back_new;
      TextView tvBackNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNew == null) {
        break missingId;
      }

      id = R.id.tv_biaoqian;
      TextView tvBiaoqian = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaoqian == null) {
        break missingId;
      }

      id = R.id.tv_city_sex;
      TextView tvCitySex = ViewBindings.findChildViewById(rootView, id);
      if (tvCitySex == null) {
        break missingId;
      }

      id = R.id.tv_edit_ziliao;
      TextView tvEditZiliao = ViewBindings.findChildViewById(rootView, id);
      if (tvEditZiliao == null) {
        break missingId;
      }

      id = R.id.tv_fensi_number;
      TextView tvFensiNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFensiNumber == null) {
        break missingId;
      }

      id = R.id.tv_flg;
      TextView tvFlg = ViewBindings.findChildViewById(rootView, id);
      if (tvFlg == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu_number;
      TextView tvGuanzhuNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhuNumber == null) {
        break missingId;
      }

      id = R.id.tv_huozan_number;
      TextView tvHuozanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHuozanNumber == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_right;
      TextView tvOtherRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutOthersPageTopBinding((LinearLayout) rootView, flBiaoqian, flgGexing, imgBg,
          imgHead, ivNameRight, llFensiNumber, llGuanzhuNumber, llHuozanNumber, llTopContent,
          tvBackNew, tvBiaoqian, tvCitySex, tvEditZiliao, tvFensiNumber, tvFlg, tvGuanzhu,
          tvGuanzhuNumber, tvHuozanNumber, tvId, tvName, tvOtherRight);
    }
    // Reached only through a break, so id is the one just found missing; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets bind's callers rely on every field being
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
