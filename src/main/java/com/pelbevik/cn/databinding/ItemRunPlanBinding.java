/*
 * Wraps the view tree of the item_run_plan layout in one object that holds typed references to the
 * root LinearLayout and to fourteen child views, each found by id. Both inflate overloads end in
 * bind, so every instance is built by the same lookup, and bind can also be called directly on a
 * tree inflated elsewhere. The lookups run in a fixed order, and the first id not found ends the
 * walk with a NullPointerException that names it. An instance therefore exists only when all
 * fourteen views were found, and its fields are final and set once in the private constructor.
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

public final class ItemRunPlanBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout; it is returned through getRoot
   * rather than exposed as a public field.
   */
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

  /**
   * The constructor is private, so the only way to build an instance is through bind, which passes
   * it only non-null views.
   */
  private ItemRunPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPb,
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
  public static ItemRunPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the item's own root
    // rather than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_run_plan, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunPlanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the labelled block leaves it
    // naming the view that was not found.
    int id;
    // Each step sets id, searches for that id under rootView and leaves the block on null;
    // reaching the return means all fourteen views were found.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout, even when every child
      // was found.
      return new ItemRunPlanBinding((LinearLayout) rootView, imgPb, llItem, tvBiaoshi, tvDelete,
          tvKaluli, tvKaluliName, tvLicheng, tvName, tvName1, tvPeisu, tvPeisuTitle, tvShichang,
          tvShichangTitle, tvTime);
    }
    // This line is reached only by a break. For example, if tv_delete is absent, id still holds
    // R.id.tv_delete and the message is "Missing required view with ID: " followed by its full
    // resource name in the package:id/tv_delete form. Ids found earlier are not reported, and ids
    // after the failed one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
