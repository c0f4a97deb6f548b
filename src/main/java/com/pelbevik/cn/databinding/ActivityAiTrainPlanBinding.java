/*
 * Binds R.layout.activity_ai_train_plan, rooted at a NestedScrollView, to fifteen typed
 * references. These are a CalendarLayout, a CalendarView, an ImageView, two LinearLayouts, eight
 * TextViews and two GradientLeftRightTextViews. inflate builds the view tree and passes it to
 * bind. bind looks up each id in a fixed order and either constructs the binding with every
 * reference set, or throws a NullPointerException naming the first id it could not find. The class
 * keeps no other state and never changes the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.GradientLeftRightTextView;

public final class ActivityAiTrainPlanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgAiState;

  /**
   * Declared as TextView although its name starts with img; bind assigns the found view to a
   * TextView local, so the view with id img_rili_left must be a TextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView imgRiliLeft;

  @NonNull
  public final TextView imgRiliRight;

  /**
   * llXunlianriNo and llXunlianriYes are both required: bind fails if either id is absent, and
   * this class does nothing to choose between them.
   */
  @NonNull
  public final LinearLayout llXunlianriNo;

  @NonNull
  public final LinearLayout llXunlianriYes;

  @NonNull
  public final TextView tvAiGo;

  @NonNull
  public final TextView tvMansuzouTime;

  @NonNull
  public final TextView tvMubiaoTishengbi;

  @NonNull
  public final TextView tvNailipaoTime;

  @NonNull
  public final TextView tvReshenpaoTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final GradientLeftRightTextView tvXunlianTishengzhi;

  @NonNull
  public final GradientLeftRightTextView tvZuidaSheyang;

  /**
   * Private; only bind calls it, passing the fifteen views in the same order as the fields are
   * declared.
   */
  private ActivityAiTrainPlanBinding(@NonNull NestedScrollView rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView imgAiState, @NonNull TextView imgRiliLeft, @NonNull TextView imgRiliRight,
      @NonNull LinearLayout llXunlianriNo, @NonNull LinearLayout llXunlianriYes,
      @NonNull TextView tvAiGo, @NonNull TextView tvMansuzouTime,
      @NonNull TextView tvMubiaoTishengbi, @NonNull TextView tvNailipaoTime,
      @NonNull TextView tvReshenpaoTime, @NonNull TextView tvTime,
      @NonNull GradientLeftRightTextView tvXunlianTishengzhi,
      @NonNull GradientLeftRightTextView tvZuidaSheyang) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.imgAiState = imgAiState;
    this.imgRiliLeft = imgRiliLeft;
    this.imgRiliRight = imgRiliRight;
    this.llXunlianriNo = llXunlianriNo;
    this.llXunlianriYes = llXunlianriYes;
    this.tvAiGo = tvAiGo;
    this.tvMansuzouTime = tvMansuzouTime;
    this.tvMubiaoTishengbi = tvMubiaoTishengbi;
    this.tvNailipaoTime = tvNailipaoTime;
    this.tvReshenpaoTime = tvReshenpaoTime;
    this.tvTime = tvTime;
    this.tvXunlianTishengzhi = tvXunlianTishengzhi;
    this.tvZuidaSheyang = tvZuidaSheyang;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiTrainPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is not attached and gets no layout params
    // specific to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiTrainPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so the root's layout params fit that container, but the attaching
    // is left to the addView below; both paths then reach bind with the same root.
    View root = inflater.inflate(R.layout.activity_ai_train_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiTrainPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block exits at the first null. For instance, a missing calendarView stops the lookups
    // after calendarLayout, leaves id as R.id.calendarView and skips the thirteen later lookups.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.img_ai_state;
      ImageView imgAiState = ViewBindings.findChildViewById(rootView, id);
      if (imgAiState == null) {
        break missingId;
      }

      id = R.id.img_rili_left;
      TextView imgRiliLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgRiliLeft == null) {
        break missingId;
      }

      id = R.id.img_rili_right;
      TextView imgRiliRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRiliRight == null) {
        break missingId;
      }

      id = R.id.ll_xunlianri_no;
      LinearLayout llXunlianriNo = ViewBindings.findChildViewById(rootView, id);
      if (llXunlianriNo == null) {
        break missingId;
      }

      id = R.id.ll_xunlianri_yes;
      LinearLayout llXunlianriYes = ViewBindings.findChildViewById(rootView, id);
      if (llXunlianriYes == null) {
        break missingId;
      }

      id = R.id.tv_ai_go;
      TextView tvAiGo = ViewBindings.findChildViewById(rootView, id);
      if (tvAiGo == null) {
        break missingId;
      }

      id = R.id.tv_mansuzou_time;
      TextView tvMansuzouTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMansuzouTime == null) {
        break missingId;
      }

      id = R.id.tv_mubiao_tishengbi;
      TextView tvMubiaoTishengbi = ViewBindings.findChildViewById(rootView, id);
      if (tvMubiaoTishengbi == null) {
        break missingId;
      }

      id = R.id.tv_nailipao_time;
      TextView tvNailipaoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNailipaoTime == null) {
        break missingId;
      }

      id = R.id.tv_reshenpao_time;
      TextView tvReshenpaoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReshenpaoTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xunlian_tishengzhi;
      // The result's type comes from the declared type of this local, so a view with this id but
      // of another class fails here with ClassCastException.
      GradientLeftRightTextView tvXunlianTishengzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvXunlianTishengzhi == null) {
        break missingId;
      }

      id = R.id.tv_zuida_sheyang;
      GradientLeftRightTextView tvZuidaSheyang = ViewBindings.findChildViewById(rootView, id);
      if (tvZuidaSheyang == null) {
        break missingId;
      }

      // All fifteen lookups have returned non-null views here; the root cast requires the view
      // given to bind to be the NestedScrollView itself.
      return new ActivityAiTrainPlanBinding((NestedScrollView) rootView, calendarLayout,
          calendarView, imgAiState, imgRiliLeft, imgRiliRight, llXunlianriNo, llXunlianriYes,
          tvAiGo, tvMansuzouTime, tvMubiaoTishengbi, tvNailipaoTime, tvReshenpaoTime, tvTime,
          tvXunlianTishengzhi, tvZuidaSheyang);
    }
    // id still holds the last lookup tried, so the name resolved here is exactly the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
