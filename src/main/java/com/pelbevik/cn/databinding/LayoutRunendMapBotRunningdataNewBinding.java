/*
 * Binds the views of the layout_runend_map_bot_runningdata_new layout to final typed fields. These
 * are four FrameLayouts and three ImageViews with matching numbered ids, a head image, a
 * MyGridView and several TextViews. inflate creates the hierarchy without attaching it, attaches
 * it to parent only when asked, and hands the root to bind. bind resolves every id in a fixed
 * order, and the private constructor is reached only when all of them resolve. Any missing id
 * stops the lookup and throws an exception naming that id.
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

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

public final class LayoutRunendMapBotRunningdataNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields follow their ids: fl_ouyu_1 becomes flOuyu1, and so on through 3. The same
   * pattern applies to imgOuyu1 through imgOuyu3.
   */
  @NonNull
  public final FrameLayout flOuyu1;

  @NonNull
  public final FrameLayout flOuyu2;

  @NonNull
  public final FrameLayout flOuyu3;

  /**
   * Typed only as FrameLayout, so any FrameLayout subclass with id fl_ouyulist satisfies the
   * lookup.
   */
  @NonNull
  public final FrameLayout flOuyulist;

  @NonNull
  public final ImageView imgOuyu1;

  @NonNull
  public final ImageView imgOuyu2;

  @NonNull
  public final ImageView imgOuyu3;

  /**
   * Typed as a plain ImageView, so any ImageView subclass with id iv_head will do.
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * The view with id lv_data must be a MyGridView or a subclass of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyGridView lvData;

  @NonNull
  public final TextView tvGengduoShuju;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaobuBiaoshi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvYundongshuju;

  /**
   * The private constructor means instances come only from bind, which has already rejected every
   * null argument.
   */
  private LayoutRunendMapBotRunningdataNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOuyu1, @NonNull FrameLayout flOuyu2, @NonNull FrameLayout flOuyu3,
      @NonNull FrameLayout flOuyulist, @NonNull ImageView imgOuyu1, @NonNull ImageView imgOuyu2,
      @NonNull ImageView imgOuyu3, @NonNull ImageView ivHead, @NonNull MyGridView lvData,
      @NonNull TextView tvGengduoShuju, @NonNull TextView tvName, @NonNull TextView tvPaobuBiaoshi,
      @NonNull TextView tvTime, @NonNull TextView tvTypeName, @NonNull TextView tvYundongshuju) {
    this.rootView = rootView;
    this.flOuyu1 = flOuyu1;
    this.flOuyu2 = flOuyu2;
    this.flOuyu3 = flOuyu3;
    this.flOuyulist = flOuyulist;
    this.imgOuyu1 = imgOuyu1;
    this.imgOuyu2 = imgOuyu2;
    this.imgOuyu3 = imgOuyu3;
    this.ivHead = ivHead;
    this.lvData = lvData;
    this.tvGengduoShuju = tvGengduoShuju;
    this.tvName = tvName;
    this.tvPaobuBiaoshi = tvPaobuBiaoshi;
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
  public static LayoutRunendMapBotRunningdataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunendMapBotRunningdataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call. parent only shapes the root's layout params, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_runend_map_bot_runningdata_new, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunendMapBotRunningdataNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.fl_ouyu_1;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // The declared type is applied by an unchecked cast.
      FrameLayout flOuyu1 = ViewBindings.findChildViewById(rootView, id);
      if (flOuyu1 == null) {
        break missingId;
      }

      id = R.id.fl_ouyu_2;
      FrameLayout flOuyu2 = ViewBindings.findChildViewById(rootView, id);
      if (flOuyu2 == null) {
        break missingId;
      }

      id = R.id.fl_ouyu_3;
      FrameLayout flOuyu3 = ViewBindings.findChildViewById(rootView, id);
      if (flOuyu3 == null) {
        break missingId;
      }

      id = R.id.fl_ouyulist;
      FrameLayout flOuyulist = ViewBindings.findChildViewById(rootView, id);
      if (flOuyulist == null) {
        break missingId;
      }

      id = R.id.img_ouyu_1;
      ImageView imgOuyu1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOuyu1 == null) {
        break missingId;
      }

      id = R.id.img_ouyu_2;
      ImageView imgOuyu2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOuyu2 == null) {
        break missingId;
      }

      id = R.id.img_ouyu_3;
      ImageView imgOuyu3 = ViewBindings.findChildViewById(rootView, id);
      if (imgOuyu3 == null) {
        break missingId;
      }

      // The lookups run in field order, so when several ids are missing, the exception names the
      // earliest one in this sequence.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lv_data;
      MyGridView lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.tv_gengduo_shuju;
      TextView tvGengduoShuju = ViewBindings.findChildViewById(rootView, id);
      if (tvGengduoShuju == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paobu_biaoshi;
      TextView tvPaobuBiaoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvPaobuBiaoshi == null) {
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

      // Reaching here means all fifteen child lookups returned non-null. The remaining requirement
      // is that rootView is a LinearLayout, or this cast throws ClassCastException.
      return new LayoutRunendMapBotRunningdataNewBinding((LinearLayout) rootView, flOuyu1, flOuyu2,
          flOuyu3, flOuyulist, imgOuyu1, imgOuyu2, imgOuyu3, ivHead, lvData, tvGengduoShuju, tvName,
          tvPaobuBiaoshi, tvTime, tvTypeName, tvYundongshuju);
    }
    // For example, if fl_ouyu_1 through img_ouyu_3 are found but iv_head is not, id holds
    // R.id.iv_head. getResourceName turns that into a name of the form package:id/iv_head for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
