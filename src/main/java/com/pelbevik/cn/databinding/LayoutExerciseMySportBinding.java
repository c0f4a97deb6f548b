/*
 * Holds the calendar, image and text views of the layout_exercise_my_sport layout so callers can
 * use them without looking each one up again. Both inflate overloads build the view tree and then
 * pass it to bind. bind finds every required child by id in a fixed order and hands them all to
 * the private constructor. bind can also be called on its own for a tree that is already inflated.
 * Every field is final, so one binding always belongs to one view tree and must be created again
 * for a new tree.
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

import com.haibin.calendarview.CalendarView;
import com.pelbevik.cn.R;

public final class LayoutExerciseMySportBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts whatever view it receives to
   * LinearLayout, so a tree with a different root type fails only after all fifteen lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Calendar widget from the com.haibin.calendarview library. Like every public field here, it is
   * set once in the constructor and is non-null whenever bind returns normally.
   */
  @NonNull
  public final CalendarView calendarview;

  @NonNull
  public final ImageView ivYundongLeft1;

  @NonNull
  public final ImageView ivYundongLeft2;

  @NonNull
  public final ImageView ivYundongRight1;

  @NonNull
  public final ImageView ivYundongRight2;

  @NonNull
  public final LinearLayout llMySportMore;

  @NonNull
  public final TextView tvQiehuanYundong;

  @NonNull
  public final TextView tvYundongContent1;

  @NonNull
  public final TextView tvYundongContent11;

  @NonNull
  public final TextView tvYundongContent1Time;

  @NonNull
  public final TextView tvYundongContent2Time;

  @NonNull
  public final TextView tvYundongTitle1;

  @NonNull
  public final TextView tvYundongTitle2;

  @NonNull
  public final TextView tvZongfen2;

  @NonNull
  public final TextView tvZongshi2;

  private LayoutExerciseMySportBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarview, @NonNull ImageView ivYundongLeft1,
      @NonNull ImageView ivYundongLeft2, @NonNull ImageView ivYundongRight1,
      @NonNull ImageView ivYundongRight2, @NonNull LinearLayout llMySportMore,
      @NonNull TextView tvQiehuanYundong, @NonNull TextView tvYundongContent1,
      @NonNull TextView tvYundongContent11, @NonNull TextView tvYundongContent1Time,
      @NonNull TextView tvYundongContent2Time, @NonNull TextView tvYundongTitle1,
      @NonNull TextView tvYundongTitle2, @NonNull TextView tvZongfen2,
      @NonNull TextView tvZongshi2) {
    this.rootView = rootView;
    this.calendarview = calendarview;
    this.ivYundongLeft1 = ivYundongLeft1;
    this.ivYundongLeft2 = ivYundongLeft2;
    this.ivYundongRight1 = ivYundongRight1;
    this.ivYundongRight2 = ivYundongRight2;
    this.llMySportMore = llMySportMore;
    this.tvQiehuanYundong = tvQiehuanYundong;
    this.tvYundongContent1 = tvYundongContent1;
    this.tvYundongContent11 = tvYundongContent11;
    this.tvYundongContent1Time = tvYundongContent1Time;
    this.tvYundongContent2Time = tvYundongContent2Time;
    this.tvYundongTitle1 = tvYundongTitle1;
    this.tvYundongTitle2 = tvYundongTitle2;
    this.tvZongfen2 = tvZongfen2;
    this.tvZongshi2 = tvZongshi2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's parent-dependent layout attributes are not turned into
   * layout parameters, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutExerciseMySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to the inflater so the root gets layout parameters of the
   * parent's type even when it is not attached. If attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static LayoutExerciseMySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the add is done separately below. This way the
    // inflater returns the layout's own root rather than the parent, and that root is what bind
    // needs to cast.
    View root = inflater.inflate(R.layout.layout_exercise_my_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseMySportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that comes back null breaks out to the error path below, and only a run in which
    // every view is found reaches the return. So id holds the first absent id in the listed order:
    // if both tv_yundong_title1 and tv_zongshi_2 are absent, the message names tv_yundong_title1.
    missingId: {
      id = R.id.calendarview;
      CalendarView calendarview = ViewBindings.findChildViewById(rootView, id);
      if (calendarview == null) {
        break missingId;
      }

      id = R.id.iv_yundong_left1;
      ImageView ivYundongLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivYundongLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_yundong_left2;
      ImageView ivYundongLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivYundongLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_yundong_right1;
      ImageView ivYundongRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivYundongRight1 == null) {
        break missingId;
      }

      id = R.id.iv_yundong_right2;
      ImageView ivYundongRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivYundongRight2 == null) {
        break missingId;
      }

      id = R.id.ll_my_sport_more;
      LinearLayout llMySportMore = ViewBindings.findChildViewById(rootView, id);
      if (llMySportMore == null) {
        break missingId;
      }

      id = R.id.tv_qiehuan_yundong;
      TextView tvQiehuanYundong = ViewBindings.findChildViewById(rootView, id);
      if (tvQiehuanYundong == null) {
        break missingId;
      }

      id = R.id.tv_yundong_content1;
      TextView tvYundongContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYundongContent1 == null) {
        break missingId;
      }

      id = R.id.tv_yundong_content1_1;
      TextView tvYundongContent11 = ViewBindings.findChildViewById(rootView, id);
      if (tvYundongContent11 == null) {
        break missingId;
      }

      id = R.id.tv_yundong_content1_time;
      TextView tvYundongContent1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvYundongContent1Time == null) {
        break missingId;
      }

      id = R.id.tv_yundong_content2_time;
      TextView tvYundongContent2Time = ViewBindings.findChildViewById(rootView, id);
      if (tvYundongContent2Time == null) {
        break missingId;
      }

      id = R.id.tv_yundong_title1;
      TextView tvYundongTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYundongTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_yundong_title2;
      TextView tvYundongTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYundongTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_zongfen_2;
      TextView tvZongfen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZongfen2 == null) {
        break missingId;
      }

      id = R.id.tv_zongshi_2;
      TextView tvZongshi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZongshi2 == null) {
        break missingId;
      }

      return new LayoutExerciseMySportBinding((LinearLayout) rootView, calendarview, ivYundongLeft1,
          ivYundongLeft2, ivYundongRight1, ivYundongRight2, llMySportMore, tvQiehuanYundong,
          tvYundongContent1, tvYundongContent11, tvYundongContent1Time, tvYundongContent2Time,
          tvYundongTitle1, tvYundongTitle2, tvZongfen2, tvZongshi2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
