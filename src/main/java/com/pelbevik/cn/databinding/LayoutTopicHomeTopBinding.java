/*
 * Binds the layout_topic_home_top layout to nine child views under a LinearLayout root: three
 * ImageViews, a nested LinearLayout and five TextViews. Both inflate overloads reduce to bind.
 * bind checks each id in a fixed order and creates the binding only when all nine are found. A
 * missing view instead produces a NullPointerException carrying that view's resource name, so a
 * caller never receives a partly filled binding.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class LayoutTopicHomeTopBinding implements ViewBinding {
  /**
   * This is the outer root, not llTopContent. bind casts the given view to LinearLayout, so
   * another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivNameRight;

  /**
   * A LinearLayout inside the root, found by its own id ll_top_content, and distinct from
   * rootView.
   */
  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final TextView tvBackNew;

  @NonNull
  public final TextView tvCanyuhuati;

  @NonNull
  public final TextView tvContent;

  /**
   * tvName and tvName1 come from two separate ids, tv_name and tv_name_1, so the layout needs
   * both.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  private LayoutTopicHomeTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgHead, @NonNull ImageView ivNameRight,
      @NonNull LinearLayout llTopContent, @NonNull TextView tvBackNew,
      @NonNull TextView tvCanyuhuati, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgHead = imgHead;
    this.ivNameRight = ivNameRight;
    this.llTopContent = llTopContent;
    this.tvBackNew = tvBackNew;
    this.tvCanyuhuati = tvCanyuhuati;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, not parent, which keeps bind working
    // on the right view. When attachToParent is true, addView is called on parent, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_topic_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicHomeTopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first absent view. For example,
    // if img_bg, img_head and iv_name_right exist but ll_top_content does not, the exception names
    // ll_top_content and the five text views are not searched.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_name_right;
      ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNameRight == null) {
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

      id = R.id.tv_canyuhuati;
      TextView tvCanyuhuati = ViewBindings.findChildViewById(rootView, id);
      if (tvCanyuhuati == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      return new LayoutTopicHomeTopBinding((LinearLayout) rootView, imgBg, imgHead, ivNameRight,
          llTopContent, tvBackNew, tvCanyuhuati, tvContent, tvName, tvName1);
    }
    // getResourceName converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
