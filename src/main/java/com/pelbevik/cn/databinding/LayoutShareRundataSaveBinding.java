/*
 * Binds the layout_share_rundata_save layout: it inflates the layout or takes an existing root,
 * finds eight required child views by id, and keeps them in final fields next to the LinearLayout
 * root. Both inflate overloads end in bind. bind is the only place an instance is built, so an
 * object exists only when every lookup has succeeded. Otherwise bind throws a NullPointerException
 * that names the first id it could not find.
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
import com.pelbevik.cn.customview.MyGridView;

public final class LayoutShareRundataSaveBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once, by the private constructor, from bind's lookups. None can
   * be null, because bind throws before construction when any id is absent.
   */
  @NonNull
  public final MyGridView gvContentShare;

  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final ImageView imgHeadShare;

  @NonNull
  public final ImageView imgMapShare;

  @NonNull
  public final TextView tvNameShare;

  @NonNull
  public final TextView tvPaobuBiaoshiShare;

  @NonNull
  public final TextView tvShujuShare;

  @NonNull
  public final TextView tvTimeShare;

  private LayoutShareRundataSaveBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gvContentShare, @NonNull ImageView imgErweima,
      @NonNull ImageView imgHeadShare, @NonNull ImageView imgMapShare,
      @NonNull TextView tvNameShare, @NonNull TextView tvPaobuBiaoshiShare,
      @NonNull TextView tvShujuShare, @NonNull TextView tvTimeShare) {
    this.rootView = rootView;
    this.gvContentShare = gvContentShare;
    this.imgErweima = imgErweima;
    this.imgHeadShare = imgHeadShare;
    this.imgMapShare = imgMapShare;
    this.tvNameShare = tvNameShare;
    this.tvPaobuBiaoshiShare = tvPaobuBiaoshiShare;
    this.tvShujuShare = tvShujuShare;
    this.tvTimeShare = tvTimeShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareRundataSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root stands alone and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareRundataSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root rather than parent, and
    // bind needs that root. parent still supplies the layout params. When attachToParent is true
    // the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_share_rundata_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareRundataSaveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id on the first missing view in
    // this order. For example, if gv_content_share is found but img_erweima is not, the message
    // names img_erweima and the later ids are never checked.
    missingId: {
      id = R.id.gv_content_share;
      MyGridView gvContentShare = ViewBindings.findChildViewById(rootView, id);
      if (gvContentShare == null) {
        break missingId;
      }

      id = R.id.img_erweima;
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, id);
      if (imgErweima == null) {
        break missingId;
      }

      id = R.id.img_head_share;
      ImageView imgHeadShare = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadShare == null) {
        break missingId;
      }

      id = R.id.img_map_share;
      ImageView imgMapShare = ViewBindings.findChildViewById(rootView, id);
      if (imgMapShare == null) {
        break missingId;
      }

      id = R.id.tv_name_share;
      TextView tvNameShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShare == null) {
        break missingId;
      }

      id = R.id.tv_paobu_biaoshi_share;
      TextView tvPaobuBiaoshiShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPaobuBiaoshiShare == null) {
        break missingId;
      }

      id = R.id.tv_shuju_share;
      TextView tvShujuShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShujuShare == null) {
        break missingId;
      }

      id = R.id.tv_time_share;
      TextView tvTimeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShare == null) {
        break missingId;
      }

      return new LayoutShareRundataSaveBinding((LinearLayout) rootView, gvContentShare, imgErweima,
          imgHeadShare, imgMapShare, tvNameShare, tvPaobuBiaoshiShare, tvShujuShare, tvTimeShare);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
