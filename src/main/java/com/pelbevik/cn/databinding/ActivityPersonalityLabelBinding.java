/*
 * Binds the ten required children of the activity_personality_label layout to public final fields.
 * The children are three library FlexTags, one app HorizontalListView, two plain Views, two
 * LinearLayouts and two TextViews. Callers either go through inflate, which builds the tree and
 * calls bind, or call bind on an existing root. bind finds each child by id in field order and
 * stops at the first absent one with a NullPointerException that names it.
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

import com.chockqiu.libflextags.view.FlexTags;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.HorizontalListView;

public final class ActivityPersonalityLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three fields share the FlexTags type, but each is looked up by its own id, so they are bound
   * to separate views.
   */
  @NonNull
  public final FlexTags flexTagsAll;

  @NonNull
  public final FlexTags flexTagsAllGexin;

  @NonNull
  public final FlexTags flexTagsChioce;

  /**
   * Typed as the app's HorizontalListView, so the view at horizontal_lv must be that class or a
   * subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final HorizontalListView horizontalLv;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View lineGexingTedian;

  @NonNull
  public final View lineYundongAihao;

  @NonNull
  public final LinearLayout llGexingTedian;

  @NonNull
  public final LinearLayout llYundongAihao;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvYixuanzheBiaoqian;

  private ActivityPersonalityLabelBinding(@NonNull LinearLayout rootView,
      @NonNull FlexTags flexTagsAll, @NonNull FlexTags flexTagsAllGexin,
      @NonNull FlexTags flexTagsChioce, @NonNull HorizontalListView horizontalLv,
      @NonNull View lineGexingTedian, @NonNull View lineYundongAihao,
      @NonNull LinearLayout llGexingTedian, @NonNull LinearLayout llYundongAihao,
      @NonNull TextView tvSave, @NonNull TextView tvYixuanzheBiaoqian) {
    this.rootView = rootView;
    this.flexTagsAll = flexTagsAll;
    this.flexTagsAllGexin = flexTagsAllGexin;
    this.flexTagsChioce = flexTagsChioce;
    this.horizontalLv = horizontalLv;
    this.lineGexingTedian = lineGexingTedian;
    this.lineYundongAihao = lineYundongAihao;
    this.llGexingTedian = llGexingTedian;
    this.llYundongAihao = llYundongAihao;
    this.tvSave = tvSave;
    this.tvYixuanzheBiaoqian = tvYixuanzheBiaoqian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts and
    // searches.
    View root = inflater.inflate(R.layout.activity_personality_label, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalityLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example trace: with flex_tags_all present and flex_tags_all_gexin absent, the second check
    // breaks. id then holds R.id.flex_tags_all_gexin, and the eight lookups after it never run.
    missingId: {
      id = R.id.flex_tags_all;
      FlexTags flexTagsAll = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsAll == null) {
        break missingId;
      }

      id = R.id.flex_tags_all_gexin;
      FlexTags flexTagsAllGexin = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsAllGexin == null) {
        break missingId;
      }

      id = R.id.flex_tags_chioce;
      FlexTags flexTagsChioce = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsChioce == null) {
        break missingId;
      }

      id = R.id.horizontal_lv;
      HorizontalListView horizontalLv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLv == null) {
        break missingId;
      }

      id = R.id.line_gexing_tedian;
      View lineGexingTedian = ViewBindings.findChildViewById(rootView, id);
      if (lineGexingTedian == null) {
        break missingId;
      }

      id = R.id.line_yundong_aihao;
      View lineYundongAihao = ViewBindings.findChildViewById(rootView, id);
      if (lineYundongAihao == null) {
        break missingId;
      }

      id = R.id.ll_gexing_tedian;
      LinearLayout llGexingTedian = ViewBindings.findChildViewById(rootView, id);
      if (llGexingTedian == null) {
        break missingId;
      }

      id = R.id.ll_yundong_aihao;
      LinearLayout llYundongAihao = ViewBindings.findChildViewById(rootView, id);
      if (llYundongAihao == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_yixuanzhe_biaoqian;
      TextView tvYixuanzheBiaoqian = ViewBindings.findChildViewById(rootView, id);
      if (tvYixuanzheBiaoqian == null) {
        break missingId;
      }

      // Only reached when all ten views exist; the root must be a LinearLayout for the cast.
      return new ActivityPersonalityLabelBinding((LinearLayout) rootView, flexTagsAll,
          flexTagsAllGexin, flexTagsChioce, horizontalLv, lineGexingTedian, lineYundongAihao,
          llGexingTedian, llYundongAihao, tvSave, tvYixuanzheBiaoqian);
    }
    // The message built below carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
