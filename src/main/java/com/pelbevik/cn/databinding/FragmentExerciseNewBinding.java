/*
 * Holds references to the views of the fragment_exercise_new layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which finds each of
 * the 27 required children under the root and then calls the private constructor. Every view field
 * is final and set only in that constructor, so an instance either holds all 27 views or is never
 * created. A missing child throws at bind time instead of leaving a null field for later code.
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

import com.haibin.calendarview.CalendarView;
import com.pelbevik.cn.R;

public final class FragmentExerciseNewBinding implements ViewBinding {
  /**
   * The root of the inflated layout, private and reached only through getRoot. bind casts the
   * passed view to LinearLayout, so the layout's root must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled in bind from the id of matching name in snake case, for
   * example flAi from R.id.fl_ai and flRi1 from R.id.fl_ri_1. The field's declared type is the
   * type the found view must have.
   */
  @NonNull
  public final CalendarView calendarview;

  @NonNull
  public final FrameLayout flAi;

  /**
   * flRi1 to flRi7 and img1 to img7 are fourteen separate fields bound to fl_ri_1 to fl_ri_7 and
   * img_1 to img_7. No array holds them, so code that picks one by a number has to map that number
   * to a field itself.
   */
  @NonNull
  public final FrameLayout flRi1;

  @NonNull
  public final FrameLayout flRi2;

  @NonNull
  public final FrameLayout flRi3;

  @NonNull
  public final FrameLayout flRi4;

  @NonNull
  public final FrameLayout flRi5;

  @NonNull
  public final FrameLayout flRi6;

  @NonNull
  public final FrameLayout flRi7;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView imgSprotAiBg;

  /**
   * Because these four fields are LinearLayout, the views under ll_paobu, ll_paobu_jilu,
   * ll_youyong and ll_youyong_jilu must be LinearLayout or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llPaobu;

  @NonNull
  public final LinearLayout llPaobuJilu;

  @NonNull
  public final LinearLayout llYouyong;

  @NonNull
  public final LinearLayout llYouyongJilu;

  /**
   * The six TextView fields accept any TextView subclass from the layout, such as an EditText or
   * Button, since bind only needs the found view to be assignable to the field type.
   */
  @NonNull
  public final TextView tvAiAddPlan;

  @NonNull
  public final TextView tvAiState;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvPaobuJilu;

  @NonNull
  public final TextView tvTianqi;

  @NonNull
  public final TextView tvYouyongJilu;

  /**
   * Private so that bind is the only way to create an instance. It only stores views that bind has
   * already found non-null, and does no lookups or checks of its own.
   */
  private FragmentExerciseNewBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarview, @NonNull FrameLayout flAi, @NonNull FrameLayout flRi1,
      @NonNull FrameLayout flRi2, @NonNull FrameLayout flRi3, @NonNull FrameLayout flRi4,
      @NonNull FrameLayout flRi5, @NonNull FrameLayout flRi6, @NonNull FrameLayout flRi7,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView imgSprotAiBg, @NonNull LinearLayout llPaobu,
      @NonNull LinearLayout llPaobuJilu, @NonNull LinearLayout llYouyong,
      @NonNull LinearLayout llYouyongJilu, @NonNull TextView tvAiAddPlan,
      @NonNull TextView tvAiState, @NonNull TextView tvNowTime, @NonNull TextView tvPaobuJilu,
      @NonNull TextView tvTianqi, @NonNull TextView tvYouyongJilu) {
    this.rootView = rootView;
    this.calendarview = calendarview;
    this.flAi = flAi;
    this.flRi1 = flRi1;
    this.flRi2 = flRi2;
    this.flRi3 = flRi3;
    this.flRi4 = flRi4;
    this.flRi5 = flRi5;
    this.flRi6 = flRi6;
    this.flRi7 = flRi7;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.imgSprotAiBg = imgSprotAiBg;
    this.llPaobu = llPaobu;
    this.llPaobuJilu = llPaobuJilu;
    this.llYouyong = llYouyong;
    this.llYouyongJilu = llYouyongJilu;
    this.tvAiAddPlan = tvAiAddPlan;
    this.tvAiState = tvAiState;
    this.tvNowTime = tvNowTime;
    this.tvPaobuJilu = tvPaobuJilu;
    this.tvTianqi = tvTianqi;
    this.tvYouyongJilu = tvYouyongJilu;
  }

  /**
   * Returns the same LinearLayout that bind received on every call; this is the view a fragment
   * returns or a parent displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container and the root is returned unattached.
   */
  @NonNull
  public static FragmentExerciseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against an optional parent. When attachToParent is true, parent must be non-null,
   * because the code calls parent.addView on it.
   */
  @NonNull
  public static FragmentExerciseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view. The parent is still passed so it can supply layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_exercise_new, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the parent's last child, keeping the layout
      // parameters it was given during inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from fragment_exercise_new, whether it comes from inflate
   * here or from elsewhere. It throws NullPointerException if a required child is absent, and
   * ClassCastException if rootView or a child is not of the declared view type.
   */
  @NonNull
  public static FragmentExerciseNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // The labelled block lets each failed lookup leave with break while id still holds the id
    // being searched, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.calendarview;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. The result is assigned straight to the declared type, so a match of another view
      // class throws ClassCastException here.
      CalendarView calendarview = ViewBindings.findChildViewById(rootView, id);
      if (calendarview == null) {
        break missingId;
      }

      id = R.id.fl_ai;
      FrameLayout flAi = ViewBindings.findChildViewById(rootView, id);
      if (flAi == null) {
        break missingId;
      }

      id = R.id.fl_ri_1;
      FrameLayout flRi1 = ViewBindings.findChildViewById(rootView, id);
      if (flRi1 == null) {
        break missingId;
      }

      id = R.id.fl_ri_2;
      FrameLayout flRi2 = ViewBindings.findChildViewById(rootView, id);
      if (flRi2 == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both fl_ri_3 and img_2 are missing, the
      // break happens at fl_ri_3 and img_2 is never searched.
      id = R.id.fl_ri_3;
      FrameLayout flRi3 = ViewBindings.findChildViewById(rootView, id);
      if (flRi3 == null) {
        break missingId;
      }

      id = R.id.fl_ri_4;
      FrameLayout flRi4 = ViewBindings.findChildViewById(rootView, id);
      if (flRi4 == null) {
        break missingId;
      }

      id = R.id.fl_ri_5;
      FrameLayout flRi5 = ViewBindings.findChildViewById(rootView, id);
      if (flRi5 == null) {
        break missingId;
      }

      id = R.id.fl_ri_6;
      FrameLayout flRi6 = ViewBindings.findChildViewById(rootView, id);
      if (flRi6 == null) {
        break missingId;
      }

      id = R.id.fl_ri_7;
      FrameLayout flRi7 = ViewBindings.findChildViewById(rootView, id);
      if (flRi7 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img_7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img_sprot_ai_bg;
      ImageView imgSprotAiBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSprotAiBg == null) {
        break missingId;
      }

      id = R.id.ll_paobu;
      LinearLayout llPaobu = ViewBindings.findChildViewById(rootView, id);
      if (llPaobu == null) {
        break missingId;
      }

      id = R.id.ll_paobu_jilu;
      LinearLayout llPaobuJilu = ViewBindings.findChildViewById(rootView, id);
      if (llPaobuJilu == null) {
        break missingId;
      }

      id = R.id.ll_youyong;
      LinearLayout llYouyong = ViewBindings.findChildViewById(rootView, id);
      if (llYouyong == null) {
        break missingId;
      }

      id = R.id.ll_youyong_jilu;
      LinearLayout llYouyongJilu = ViewBindings.findChildViewById(rootView, id);
      if (llYouyongJilu == null) {
        break missingId;
      }

      id = R.id.tv_ai_add_plan;
      TextView tvAiAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAddPlan == null) {
        break missingId;
      }

      id = R.id.tv_ai_state;
      TextView tvAiState = ViewBindings.findChildViewById(rootView, id);
      if (tvAiState == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = R.id.tv_paobu_jilu;
      TextView tvPaobuJilu = ViewBindings.findChildViewById(rootView, id);
      if (tvPaobuJilu == null) {
        break missingId;
      }

      id = R.id.tv_tianqi;
      TextView tvTianqi = ViewBindings.findChildViewById(rootView, id);
      if (tvTianqi == null) {
        break missingId;
      }

      id = R.id.tv_youyong_jilu;
      TextView tvYouyongJilu = ViewBindings.findChildViewById(rootView, id);
      if (tvYouyongJilu == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast of rootView happens here, after the
      // child checks, so a missing child is reported before a wrong root type.
      return new FragmentExerciseNewBinding((LinearLayout) rootView, calendarview, flAi, flRi1,
          flRi2, flRi3, flRi4, flRi5, flRi6, flRi7, img1, img2, img3, img4, img5, img6, img7,
          imgSprotAiBg, llPaobu, llPaobuJilu, llYouyong, llYouyongJilu, tvAiAddPlan, tvAiState,
          tvNowTime, tvPaobuJilu, tvTianqi, tvYouyongJilu);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
