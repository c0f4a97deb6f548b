/*
 * Binds the activity_set_goal layout, a LinearLayout root with fourteen required children. For
 * each of juli, peisu, reliang and shichang there is an ImageView ending in Line, a LinearLayout
 * and a TextView, plus tvWancheng and a ViewPager2. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves all fourteen children in a fixed order and either returns a
 * binding with every field set or throws, naming the first child it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.cn.R;

/**
 * Instances exist only through bind, so once a caller holds one, none of its fields is null.
 */
public final class ActivitySetGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJuliLine;

  @NonNull
  public final ImageView ivPeisuLine;

  @NonNull
  public final ImageView ivReliangLine;

  @NonNull
  public final ImageView ivShichangLine;

  @NonNull
  public final LinearLayout llJuli;

  @NonNull
  public final LinearLayout llPeisu;

  @NonNull
  public final LinearLayout llReliang;

  @NonNull
  public final LinearLayout llShichang;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvPeisu;

  @NonNull
  public final TextView tvReliang;

  @NonNull
  public final TextView tvShichang;

  @NonNull
  public final TextView tvWancheng;

  /**
   * The ViewPager2 is only stored here; this class sets no adapter or page on it.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Arguments arrive in the order bind looks them up: the four Line images, the four
   * LinearLayouts, the four TextViews, then tvWancheng and vp.
   */
  private ActivitySetGoalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJuliLine,
      @NonNull ImageView ivPeisuLine, @NonNull ImageView ivReliangLine,
      @NonNull ImageView ivShichangLine, @NonNull LinearLayout llJuli,
      @NonNull LinearLayout llPeisu, @NonNull LinearLayout llReliang,
      @NonNull LinearLayout llShichang, @NonNull TextView tvJuli, @NonNull TextView tvPeisu,
      @NonNull TextView tvReliang, @NonNull TextView tvShichang, @NonNull TextView tvWancheng,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivJuliLine = ivJuliLine;
    this.ivPeisuLine = ivPeisuLine;
    this.ivReliangLine = ivReliangLine;
    this.ivShichangLine = ivShichangLine;
    this.llJuli = llJuli;
    this.llPeisu = llPeisu;
    this.llReliang = llReliang;
    this.llShichang = llShichang;
    this.tvJuli = tvJuli;
    this.tvPeisu = tvPeisu;
    this.tvReliang = tvReliang;
    this.tvShichang = tvShichang;
    this.tvWancheng = tvWancheng;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from it without
    // attaching; attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_set_goal, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGoalBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands at the throw, and because id is
    // assigned before every lookup, it holds the ID that failed. Lookups go image lines first,
    // then layouts, then texts, then vp. So if both iv_reliang_line and vp are absent, the message
    // names iv_reliang_line.
    missingId: {
      id = R.id.iv_juli_line;
      ImageView ivJuliLine = ViewBindings.findChildViewById(rootView, id);
      if (ivJuliLine == null) {
        break missingId;
      }

      id = R.id.iv_peisu_line;
      ImageView ivPeisuLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPeisuLine == null) {
        break missingId;
      }

      id = R.id.iv_reliang_line;
      ImageView ivReliangLine = ViewBindings.findChildViewById(rootView, id);
      if (ivReliangLine == null) {
        break missingId;
      }

      id = R.id.iv_shichang_line;
      ImageView ivShichangLine = ViewBindings.findChildViewById(rootView, id);
      if (ivShichangLine == null) {
        break missingId;
      }

      id = R.id.ll_juli;
      LinearLayout llJuli = ViewBindings.findChildViewById(rootView, id);
      if (llJuli == null) {
        break missingId;
      }

      id = R.id.ll_peisu;
      LinearLayout llPeisu = ViewBindings.findChildViewById(rootView, id);
      if (llPeisu == null) {
        break missingId;
      }

      id = R.id.ll_reliang;
      LinearLayout llReliang = ViewBindings.findChildViewById(rootView, id);
      if (llReliang == null) {
        break missingId;
      }

      id = R.id.ll_shichang;
      LinearLayout llShichang = ViewBindings.findChildViewById(rootView, id);
      if (llShichang == null) {
        break missingId;
      }

      id = R.id.tv_juli;
      TextView tvJuli = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli == null) {
        break missingId;
      }

      id = R.id.tv_peisu;
      TextView tvPeisu = ViewBindings.findChildViewById(rootView, id);
      if (tvPeisu == null) {
        break missingId;
      }

      id = R.id.tv_reliang;
      TextView tvReliang = ViewBindings.findChildViewById(rootView, id);
      if (tvReliang == null) {
        break missingId;
      }

      id = R.id.tv_shichang;
      TextView tvShichang = ViewBindings.findChildViewById(rootView, id);
      if (tvShichang == null) {
        break missingId;
      }

      // tv_wancheng is also looked up by the activity_set_game binding; each binding searches only
      // under its own root, so the shared ID resolves within this tree.
      id = R.id.tv_wancheng;
      TextView tvWancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvWancheng == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views. The root is cast to LinearLayout,
      // and any other root type throws ClassCastException.
      return new ActivitySetGoalBinding((LinearLayout) rootView, ivJuliLine, ivPeisuLine,
          ivReliangLine, ivShichangLine, llJuli, llPeisu, llReliang, llShichang, tvJuli, tvPeisu,
          tvReliang, tvShichang, tvWancheng, vp);
    }
    // getResourceName turns the integer ID into its resource name, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
