/*
 * Binds the item_my_grade_rv_new layout to typed fields for a row with fourteen child views under
 * a LinearLayout root. inflate builds the layout and passes the root to bind. bind looks up an
 * image, a nested LinearLayout and twelve text views one after another, storing each only if
 * found. The constructor is private, so bind is the only way to get a holder, and every field it
 * sets is non-null. Any absent id ends the process with a NullPointerException that names that id.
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

public final class ItemMyGradeRvNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPb;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvBiaoshi;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvKaluli;

  @NonNull
  public final TextView tvKaluliName;

  @NonNull
  public final TextView tvLicheng;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPeisu;

  @NonNull
  public final TextView tvPeisuTitle;

  @NonNull
  public final TextView tvShichang;

  @NonNull
  public final TextView tvShichangTitle;

  @NonNull
  public final TextView tvTime;

  private ItemMyGradeRvNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPb,
      @NonNull LinearLayout llItem, @NonNull TextView tvBiaoshi, @NonNull TextView tvDelete,
      @NonNull TextView tvKaluli, @NonNull TextView tvKaluliName, @NonNull TextView tvLicheng,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvPeisu,
      @NonNull TextView tvPeisuTitle, @NonNull TextView tvShichang,
      @NonNull TextView tvShichangTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgPb = imgPb;
    this.llItem = llItem;
    this.tvBiaoshi = tvBiaoshi;
    this.tvDelete = tvDelete;
    this.tvKaluli = tvKaluli;
    this.tvKaluliName = tvKaluliName;
    this.tvLicheng = tvLicheng;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPeisu = tvPeisu;
    this.tvPeisuTitle = tvPeisuTitle;
    this.tvShichang = tvShichang;
    this.tvShichangTitle = tvShichangTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGradeRvNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGradeRvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separates creating the layout from attaching
    // it; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_my_grade_rv_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGradeRvNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the fourteen searches, so when any lookup returns null the
    // break leaves id at that view. For example, if tv_peisu is absent, the tenth lookup breaks
    // with id equal to R.id.tv_peisu. Earlier views found by then are discarded.
    missingId: {
      id = R.id.img_pb;
      ImageView imgPb = ViewBindings.findChildViewById(rootView, id);
      if (imgPb == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_biaoshi;
      TextView tvBiaoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaoshi == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_kaluli;
      TextView tvKaluli = ViewBindings.findChildViewById(rootView, id);
      if (tvKaluli == null) {
        break missingId;
      }

      id = R.id.tv_kaluli_name;
      TextView tvKaluliName = ViewBindings.findChildViewById(rootView, id);
      if (tvKaluliName == null) {
        break missingId;
      }

      id = R.id.tv_licheng;
      TextView tvLicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvLicheng == null) {
        break missingId;
      }

      // tv_name and tv_name_1 are separate ids; each gets its own lookup and field even though
      // their names are similar.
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

      id = R.id.tv_peisu;
      TextView tvPeisu = ViewBindings.findChildViewById(rootView, id);
      if (tvPeisu == null) {
        break missingId;
      }

      id = R.id.tv_peisu_title;
      TextView tvPeisuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeisuTitle == null) {
        break missingId;
      }

      id = R.id.tv_shichang;
      TextView tvShichang = ViewBindings.findChildViewById(rootView, id);
      if (tvShichang == null) {
        break missingId;
      }

      id = R.id.tv_shichang_title;
      TextView tvShichangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShichangTitle == null) {
        break missingId;
      }

      // This is the last required view; only after it is found does control reach the constructor
      // call.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field list; swapping
      // two TextView arguments would still compile but bind the wrong views.
      return new ItemMyGradeRvNewBinding((LinearLayout) rootView, imgPb, llItem, tvBiaoshi,
          tvDelete, tvKaluli, tvKaluliName, tvLicheng, tvName, tvName1, tvPeisu, tvPeisuTitle,
          tvShichang, tvShichangTitle, tvTime);
    }
    // Reached only by a break, so id is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
