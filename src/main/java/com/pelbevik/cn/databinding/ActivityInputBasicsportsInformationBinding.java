/*
 * Binds the activity_input_basicsports_information layout: a LinearLayout root with five
 * LinearLayout children and six TextView children, exposed as public final fields. inflate creates
 * the tree and bind resolves all eleven children in a fixed order, so a returned holder has every
 * field set. The first absent id stops the search and becomes the exception message. The
 * constructor is private, so bind is the only way to obtain an instance.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityInputBasicsportsInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChusheng;

  @NonNull
  public final LinearLayout llNianling;

  @NonNull
  public final LinearLayout llShengao;

  @NonNull
  public final LinearLayout llTizhong;

  @NonNull
  public final LinearLayout llXingbie;

  @NonNull
  public final TextView tvChusheng;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNianling;

  @NonNull
  public final TextView tvShengao;

  @NonNull
  public final TextView tvTizhong;

  @NonNull
  public final TextView tvXingbie;

  private ActivityInputBasicsportsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChusheng, @NonNull LinearLayout llNianling,
      @NonNull LinearLayout llShengao, @NonNull LinearLayout llTizhong,
      @NonNull LinearLayout llXingbie, @NonNull TextView tvChusheng, @NonNull TextView tvNext,
      @NonNull TextView tvNianling, @NonNull TextView tvShengao, @NonNull TextView tvTizhong,
      @NonNull TextView tvXingbie) {
    this.rootView = rootView;
    this.llChusheng = llChusheng;
    this.llNianling = llNianling;
    this.llShengao = llShengao;
    this.llTizhong = llTizhong;
    this.llXingbie = llXingbie;
    this.tvChusheng = tvChusheng;
    this.tvNext = tvNext;
    this.tvNianling = tvNianling;
    this.tvShengao = tvShengao;
    this.tvTizhong = tvTizhong;
    this.tvXingbie = tvXingbie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBasicsportsInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBasicsportsInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching it is the next step's job and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_basicsports_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBasicsportsInformationBinding bind(@NonNull View rootView) {
    int id;
    // The five LinearLayouts are looked up first, then the six TextViews in the order they are
    // declared. If ll_chusheng through ll_xingbie are all found but tv_chusheng is absent, id
    // still holds R.id.tv_chusheng at the break, that name is reported, and the later five
    // TextViews are never looked up.
    missingId: {
      id = R.id.ll_chusheng;
      LinearLayout llChusheng = ViewBindings.findChildViewById(rootView, id);
      if (llChusheng == null) {
        break missingId;
      }

      id = R.id.ll_nianling;
      LinearLayout llNianling = ViewBindings.findChildViewById(rootView, id);
      if (llNianling == null) {
        break missingId;
      }

      id = R.id.ll_shengao;
      LinearLayout llShengao = ViewBindings.findChildViewById(rootView, id);
      if (llShengao == null) {
        break missingId;
      }

      id = R.id.ll_tizhong;
      LinearLayout llTizhong = ViewBindings.findChildViewById(rootView, id);
      if (llTizhong == null) {
        break missingId;
      }

      id = R.id.ll_xingbie;
      LinearLayout llXingbie = ViewBindings.findChildViewById(rootView, id);
      if (llXingbie == null) {
        break missingId;
      }

      id = R.id.tv_chusheng;
      TextView tvChusheng = ViewBindings.findChildViewById(rootView, id);
      if (tvChusheng == null) {
        break missingId;
      }

      // tv_next is checked between tv_chusheng and tv_nianling, so when several views are missing,
      // its position decides which single name the exception reports.
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_nianling;
      TextView tvNianling = ViewBindings.findChildViewById(rootView, id);
      if (tvNianling == null) {
        break missingId;
      }

      id = R.id.tv_shengao;
      TextView tvShengao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengao == null) {
        break missingId;
      }

      id = R.id.tv_tizhong;
      TextView tvTizhong = ViewBindings.findChildViewById(rootView, id);
      if (tvTizhong == null) {
        break missingId;
      }

      id = R.id.tv_xingbie;
      TextView tvXingbie = ViewBindings.findChildViewById(rootView, id);
      if (tvXingbie == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityInputBasicsportsInformationBinding((LinearLayout) rootView, llChusheng,
          llNianling, llShengao, llTizhong, llXingbie, tvChusheng, tvNext, tvNianling, tvShengao,
          tvTizhong, tvXingbie);
    }
    // getResourceName converts the failing int id into its package:type/entry name, so the message
    // identifies the view by its layout id rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
