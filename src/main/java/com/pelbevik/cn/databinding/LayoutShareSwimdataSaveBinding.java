/*
 * Binds the layout_share_swimdata_save layout to twelve typed child views under a LinearLayout
 * root: two ImageViews and ten TextViews. The two inflate overloads only inflate the layout and
 * pass its root to bind. bind looks up every id in a fixed order and builds the object only once
 * all twelve are found. A caller therefore either gets a binding whose fields are all usable, or a
 * NullPointerException naming the absent id.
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

public final class LayoutShareSwimdataSaveBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once, by the private constructor, which only bind calls,
   * after every null check has passed.
   */
  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final ImageView imgHead1;

  @NonNull
  public final TextView tvJuli1;

  @NonNull
  public final TextView tvJuliAll1;

  @NonNull
  public final TextView tvKaluli1;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvShichang1;

  @NonNull
  public final TextView tvTangshu1;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvXinlv1;

  /**
   * tvYongchichangdu1 and tvYongchichangduEdit1 are looked up under separate ids,
   * tv_yongchichangdu_1 and tv_yongchichangdu_edit_1, so the layout must contain both.
   */
  @NonNull
  public final TextView tvYongchichangdu1;

  @NonNull
  public final TextView tvYongchichangduEdit1;

  private LayoutShareSwimdataSaveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgErweima, @NonNull ImageView imgHead1, @NonNull TextView tvJuli1,
      @NonNull TextView tvJuliAll1, @NonNull TextView tvKaluli1, @NonNull TextView tvName1,
      @NonNull TextView tvShichang1, @NonNull TextView tvTangshu1, @NonNull TextView tvTime1,
      @NonNull TextView tvXinlv1, @NonNull TextView tvYongchichangdu1,
      @NonNull TextView tvYongchichangduEdit1) {
    this.rootView = rootView;
    this.imgErweima = imgErweima;
    this.imgHead1 = imgHead1;
    this.tvJuli1 = tvJuli1;
    this.tvJuliAll1 = tvJuliAll1;
    this.tvKaluli1 = tvKaluli1;
    this.tvName1 = tvName1;
    this.tvShichang1 = tvShichang1;
    this.tvTangshu1 = tvTangshu1;
    this.tvTime1 = tvTime1;
    this.tvXinlv1 = tvXinlv1;
    this.tvYongchichangdu1 = tvYongchichangdu1;
    this.tvYongchichangduEdit1 = tvYongchichangduEdit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareSwimdataSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareSwimdataSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater hand back the layout's root instead of
    // parent, which is what bind must receive. parent still supplies layout params. Attaching is
    // done afterwards by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_swimdata_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareSwimdataSaveBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so breaking out of this block leaves it on the first
    // missing view. For example, if the first three views are found but tv_juli_all_1 is absent,
    // id holds R.id.tv_juli_all_1, the remaining eight lookups are skipped, and that name appears
    // in the exception.
    missingId: {
      id = R.id.img_erweima;
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, id);
      if (imgErweima == null) {
        break missingId;
      }

      id = R.id.img_head_1;
      ImageView imgHead1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHead1 == null) {
        break missingId;
      }

      id = R.id.tv_juli_1;
      TextView tvJuli1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli1 == null) {
        break missingId;
      }

      id = R.id.tv_juli_all_1;
      TextView tvJuliAll1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJuliAll1 == null) {
        break missingId;
      }

      id = R.id.tv_kaluli_1;
      TextView tvKaluli1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKaluli1 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_shichang_1;
      TextView tvShichang1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichang1 == null) {
        break missingId;
      }

      id = R.id.tv_tangshu_1;
      TextView tvTangshu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTangshu1 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_xinlv_1;
      TextView tvXinlv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXinlv1 == null) {
        break missingId;
      }

      id = R.id.tv_yongchichangdu_1;
      TextView tvYongchichangdu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYongchichangdu1 == null) {
        break missingId;
      }

      id = R.id.tv_yongchichangdu_edit_1;
      TextView tvYongchichangduEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYongchichangduEdit1 == null) {
        break missingId;
      }

      // This point is reached only after all twelve lookups have returned non-null views.
      return new LayoutShareSwimdataSaveBinding((LinearLayout) rootView, imgErweima, imgHead1,
          tvJuli1, tvJuliAll1, tvKaluli1, tvName1, tvShichang1, tvTangshu1, tvTime1, tvXinlv1,
          tvYongchichangdu1, tvYongchichangduEdit1);
    }
    // The missing id is turned into its full resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
