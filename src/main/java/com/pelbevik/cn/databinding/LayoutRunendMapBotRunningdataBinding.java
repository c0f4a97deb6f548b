/*
 * Binds the views of the layout_runend_map_bot_runningdata layout to final typed fields, one for
 * each required id, plus the LinearLayout root. Both inflate overloads inflate without attaching,
 * optionally call addView, then delegate to bind. bind checks each id in a fixed order and throws
 * on the first one it cannot find, so a returned binding never holds a null view.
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
import com.pelbevik.cn.customview.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutRunendMapBotRunningdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id iv_head must be a CircleImageView from the de.hdodenhof library or a subclass
   * of it. Another type throws ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * The view with id lv_data must be the custom MyGridView type for the same reason.
   */
  @NonNull
  public final MyGridView lvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvYundongshuju;

  private LayoutRunendMapBotRunningdataBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull MyGridView lvData, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTypeName, @NonNull TextView tvYundongshuju) {
    // Only bind calls this constructor, after all six child lookups have returned non-null.
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lvData = lvData;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
    this.tvYundongshuju = tvYundongshuju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunendMapBotRunningdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunendMapBotRunningdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root here. Attaching happens below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_runend_map_bot_runningdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunendMapBotRunningdataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.iv_head;
      // Only views below rootView are searched. A match on rootView itself would not count.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lv_data;
      MyGridView lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_yundongshuju;
      TextView tvYundongshuju = ViewBindings.findChildViewById(rootView, id);
      if (tvYundongshuju == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws even though every child was
      // found.
      return new LayoutRunendMapBotRunningdataBinding((LinearLayout) rootView, ivHead, lvData,
          tvName, tvTime, tvTypeName, tvYundongshuju);
    }
    // For example, with tv_name missing, the lookups for iv_head and lv_data succeed, and id holds
    // R.id.tv_name when the break reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
