/*
 * Binds the views of layout resource layout_runstart_map_bottom_baseinfo_new to typed final
 * fields, so callers reach each child view directly instead of looking it up by id. Either inflate
 * overload builds the view tree and hands it to bind, or a caller passes bind a tree it already
 * has. bind looks up all thirty-two child ids in turn and calls the private constructor only after
 * every one is found. The resulting object holds view references and no other state, and getRoot
 * returns the LinearLayout at the top of the tree.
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
import androidx.viewpager.widget.ViewPager;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.CircleProgressBar;
import com.pelbevik.cn.customview.GradientLeftRightTextView;
import com.pelbevik.cn.customview.SemiCircleProgressBar;

public final class LayoutRunstartMapBottomBaseinfoNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to LinearLayout
   * only after all child lookups succeed, so a root of another class fails at that point with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a descendant of rootView, found in bind by the id with the same
   * stem. None can be null on a constructed binding, because bind throws before it reaches the
   * constructor if any lookup fails.
   */
  @NonNull
  public final FrameLayout flJieshu;

  @NonNull
  public final FrameLayout flJiesuo;

  @NonNull
  public final ImageView imageBofang;

  @NonNull
  public final ImageView imageJieshu;

  @NonNull
  public final ImageView imageShezhi;

  @NonNull
  public final ImageView imageSuo;

  @NonNull
  public final ImageView imgBottomErji;

  @NonNull
  public final ImageView imgQiehuanMap;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final LinearLayout llGoalSetNo;

  @NonNull
  public final LinearLayout llGoalSetYes;

  @NonNull
  public final LinearLayout llInfoBfBs;

  @NonNull
  public final LinearLayout llInfoBp;

  @NonNull
  public final LinearLayout llJiesuo;

  @NonNull
  public final LinearLayout llVpPoints;

  @NonNull
  public final LinearLayout llYilianjie;

  /**
   * Declared with the custom CircleProgressBar type. The generic lookup in bind is checked against
   * this type on assignment, so a view with id prgbar_jieshu of some other class raises
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public final CircleProgressBar prgbarJieshu;

  @NonNull
  public final CircleProgressBar prgbarJiesuo;

  @NonNull
  public final SemiCircleProgressBar semicircleProgressBar;

  /**
   * The same type check applies here: the view with id tv_bottom_state must be a
   * GradientLeftRightTextView or a subclass of it.
   */
  @NonNull
  public final GradientLeftRightTextView tvBottomState;

  @NonNull
  public final TextView tvInfoBf;

  @NonNull
  public final TextView tvInfoBp;

  @NonNull
  public final TextView tvInfoBs;

  @NonNull
  public final TextView tvInfoNlxh;

  @NonNull
  public final TextView tvInfoPjps;

  @NonNull
  public final TextView tvInfoSc;

  @NonNull
  public final TextView tvInfoXl;

  @NonNull
  public final TextView tvInfoZgps;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNosetgoalShuju;

  @NonNull
  public final TextView tvPaobuLeixing;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, and only once every lookup has returned a view. It stores
   * the references as given and checks nothing further.
   */
  private LayoutRunstartMapBottomBaseinfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flJieshu, @NonNull FrameLayout flJiesuo, @NonNull ImageView imageBofang,
      @NonNull ImageView imageJieshu, @NonNull ImageView imageShezhi, @NonNull ImageView imageSuo,
      @NonNull ImageView imgBottomErji, @NonNull ImageView imgQiehuanMap,
      @NonNull LinearLayout llBottomAction, @NonNull LinearLayout llGoalSetNo,
      @NonNull LinearLayout llGoalSetYes, @NonNull LinearLayout llInfoBfBs,
      @NonNull LinearLayout llInfoBp, @NonNull LinearLayout llJiesuo,
      @NonNull LinearLayout llVpPoints, @NonNull LinearLayout llYilianjie,
      @NonNull CircleProgressBar prgbarJieshu, @NonNull CircleProgressBar prgbarJiesuo,
      @NonNull SemiCircleProgressBar semicircleProgressBar,
      @NonNull GradientLeftRightTextView tvBottomState, @NonNull TextView tvInfoBf,
      @NonNull TextView tvInfoBp, @NonNull TextView tvInfoBs, @NonNull TextView tvInfoNlxh,
      @NonNull TextView tvInfoPjps, @NonNull TextView tvInfoSc, @NonNull TextView tvInfoXl,
      @NonNull TextView tvInfoZgps, @NonNull TextView tvName, @NonNull TextView tvNosetgoalShuju,
      @NonNull TextView tvPaobuLeixing, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flJieshu = flJieshu;
    this.flJiesuo = flJiesuo;
    this.imageBofang = imageBofang;
    this.imageJieshu = imageJieshu;
    this.imageShezhi = imageShezhi;
    this.imageSuo = imageSuo;
    this.imgBottomErji = imgBottomErji;
    this.imgQiehuanMap = imgQiehuanMap;
    this.llBottomAction = llBottomAction;
    this.llGoalSetNo = llGoalSetNo;
    this.llGoalSetYes = llGoalSetYes;
    this.llInfoBfBs = llInfoBfBs;
    this.llInfoBp = llInfoBp;
    this.llJiesuo = llJiesuo;
    this.llVpPoints = llVpPoints;
    this.llYilianjie = llYilianjie;
    this.prgbarJieshu = prgbarJieshu;
    this.prgbarJiesuo = prgbarJiesuo;
    this.semicircleProgressBar = semicircleProgressBar;
    this.tvBottomState = tvBottomState;
    this.tvInfoBf = tvInfoBf;
    this.tvInfoBp = tvInfoBp;
    this.tvInfoBs = tvInfoBs;
    this.tvInfoNlxh = tvInfoNlxh;
    this.tvInfoPjps = tvInfoPjps;
    this.tvInfoSc = tvInfoSc;
    this.tvInfoXl = tvInfoXl;
    this.tvInfoZgps = tvInfoZgps;
    this.tvName = tvName;
    this.tvNosetgoalShuju = tvNosetgoalShuju;
    this.tvPaobuLeixing = tvPaobuLeixing;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, because the root is final and set once.
    return rootView;
  }

  @NonNull
  public static LayoutRunstartMapBottomBaseinfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
    // and the tree stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunstartMapBottomBaseinfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes become LayoutParams of the parent's type, but
    // always with attach set to false. With true, LayoutInflater returns the parent rather than
    // the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.layout_runstart_map_bottom_baseinfo_new, parent, false);
    // Attaching is done by hand instead. If the flag is true and parent is null, addView throws
    // NullPointerException, so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the root is already a child of
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any tree that was already inflated from this layout. Each child is found with
   * ViewBindings.findChildViewById, which searches the children of rootView. Lookups run in the
   * order the fields are declared.
   */
  @NonNull
  public static LayoutRunstartMapBottomBaseinfoNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the error path after the block
    // still knows which view was missing.
    int id;
    // Labelled block: each null result breaks out of it, skipping the constructor call and landing
    // on the exception. Only a run where all thirty-two lookups succeed reaches the return inside.
    missingId: {
      id = R.id.fl_jieshu;
      // Lookups stop at the first missing id. For example, if fl_jieshu is found but fl_jiesuo is
      // not, id stays at R.id.fl_jiesuo and no later id is tried.
      FrameLayout flJieshu = ViewBindings.findChildViewById(rootView, id);
      if (flJieshu == null) {
        break missingId;
      }

      id = R.id.fl_jiesuo;
      FrameLayout flJiesuo = ViewBindings.findChildViewById(rootView, id);
      if (flJiesuo == null) {
        break missingId;
      }

      id = R.id.image_bofang;
      ImageView imageBofang = ViewBindings.findChildViewById(rootView, id);
      if (imageBofang == null) {
        break missingId;
      }

      id = R.id.image_jieshu;
      ImageView imageJieshu = ViewBindings.findChildViewById(rootView, id);
      if (imageJieshu == null) {
        break missingId;
      }

      id = R.id.image_shezhi;
      ImageView imageShezhi = ViewBindings.findChildViewById(rootView, id);
      if (imageShezhi == null) {
        break missingId;
      }

      id = R.id.image_suo;
      ImageView imageSuo = ViewBindings.findChildViewById(rootView, id);
      if (imageSuo == null) {
        break missingId;
      }

      id = R.id.img_bottom_erji;
      ImageView imgBottomErji = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomErji == null) {
        break missingId;
      }

      id = R.id.img_qiehuan_map;
      ImageView imgQiehuanMap = ViewBindings.findChildViewById(rootView, id);
      if (imgQiehuanMap == null) {
        break missingId;
      }

      id = R.id.ll_bottom_action;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.ll_goal_set_no;
      LinearLayout llGoalSetNo = ViewBindings.findChildViewById(rootView, id);
      if (llGoalSetNo == null) {
        break missingId;
      }

      id = R.id.ll_goal_set_yes;
      LinearLayout llGoalSetYes = ViewBindings.findChildViewById(rootView, id);
      if (llGoalSetYes == null) {
        break missingId;
      }

      id = R.id.ll_info_bf_bs;
      LinearLayout llInfoBfBs = ViewBindings.findChildViewById(rootView, id);
      if (llInfoBfBs == null) {
        break missingId;
      }

      id = R.id.ll_info_bp;
      LinearLayout llInfoBp = ViewBindings.findChildViewById(rootView, id);
      if (llInfoBp == null) {
        break missingId;
      }

      id = R.id.ll_jiesuo;
      LinearLayout llJiesuo = ViewBindings.findChildViewById(rootView, id);
      if (llJiesuo == null) {
        break missingId;
      }

      id = R.id.ll_vp_points;
      LinearLayout llVpPoints = ViewBindings.findChildViewById(rootView, id);
      if (llVpPoints == null) {
        break missingId;
      }

      id = R.id.ll_yilianjie;
      LinearLayout llYilianjie = ViewBindings.findChildViewById(rootView, id);
      if (llYilianjie == null) {
        break missingId;
      }

      id = R.id.prgbar_jieshu;
      CircleProgressBar prgbarJieshu = ViewBindings.findChildViewById(rootView, id);
      if (prgbarJieshu == null) {
        break missingId;
      }

      id = R.id.prgbar_jiesuo;
      CircleProgressBar prgbarJiesuo = ViewBindings.findChildViewById(rootView, id);
      if (prgbarJiesuo == null) {
        break missingId;
      }

      id = R.id.semicircle_progressBar;
      SemiCircleProgressBar semicircleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (semicircleProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_state;
      GradientLeftRightTextView tvBottomState = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomState == null) {
        break missingId;
      }

      id = R.id.tv_info_bf;
      TextView tvInfoBf = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBf == null) {
        break missingId;
      }

      id = R.id.tv_info_bp;
      TextView tvInfoBp = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBp == null) {
        break missingId;
      }

      id = R.id.tv_info_bs;
      TextView tvInfoBs = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBs == null) {
        break missingId;
      }

      id = R.id.tv_info_nlxh;
      TextView tvInfoNlxh = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNlxh == null) {
        break missingId;
      }

      id = R.id.tv_info_pjps;
      TextView tvInfoPjps = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPjps == null) {
        break missingId;
      }

      id = R.id.tv_info_sc;
      TextView tvInfoSc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSc == null) {
        break missingId;
      }

      id = R.id.tv_info_xl;
      TextView tvInfoXl = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoXl == null) {
        break missingId;
      }

      id = R.id.tv_info_zgps;
      TextView tvInfoZgps = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoZgps == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nosetgoal_shuju;
      TextView tvNosetgoalShuju = ViewBindings.findChildViewById(rootView, id);
      if (tvNosetgoalShuju == null) {
        break missingId;
      }

      id = R.id.tv_paobu_leixing;
      TextView tvPaobuLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvPaobuLeixing == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup. The ViewPager is bound like every other view, and this class sets no adapter
      // or listener on it.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every view has been found. The cast of rootView to LinearLayout happens only here, and
      // that same object becomes the value getRoot returns.
      return new LayoutRunstartMapBottomBaseinfoNewBinding((LinearLayout) rootView, flJieshu,
          flJiesuo, imageBofang, imageJieshu, imageShezhi, imageSuo, imgBottomErji, imgQiehuanMap,
          llBottomAction, llGoalSetNo, llGoalSetYes, llInfoBfBs, llInfoBp, llJiesuo, llVpPoints,
          llYilianjie, prgbarJieshu, prgbarJiesuo, semicircleProgressBar, tvBottomState, tvInfoBf,
          tvInfoBp, tvInfoBs, tvInfoNlxh, tvInfoPjps, tvInfoSc, tvInfoXl, tvInfoZgps, tvName,
          tvNosetgoalShuju, tvPaobuLeixing, viewPager);
    }
    // Turns the numeric id into its full resource name, in the form package:id/fl_jiesuo for the
    // example above, so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException with no partial binding returned. Callers that might pass
    // the tree of another layout get this exception instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
