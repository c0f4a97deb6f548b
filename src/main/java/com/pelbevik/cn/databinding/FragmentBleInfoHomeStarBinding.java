/*
 * Binds the fragment_ble_info_home_star layout to typed fields. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up each required child by id and hands
 * them all to the private constructor. Three children are wrapped in ItemBatteryInfoBinding
 * objects rather than kept as raw views. If any required child is absent, bind throws before
 * building an object, so every instance that exists has all of its fields set.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds final references to the root ConstraintLayout and to 31 child views or nested bindings.
 * Keeping an instance alive keeps the whole view tree reachable, so an owner whose view goes away
 * should drop its reference too.
 */
public final class FragmentBleInfoHomeStarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   * bind casts the given root to that type, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImgRight;

  @NonNull
  public final CircleImageView ivImage1;

  @NonNull
  public final CircleImageView ivImage2;

  @NonNull
  public final CircleImageView ivImage3;

  @NonNull
  public final LinearLayout llDyZq;

  @NonNull
  public final LinearLayout llJunheng;

  @NonNull
  public final LinearLayout llJunhengqi;

  @NonNull
  public final LinearLayout llRsMs;

  @NonNull
  public final LinearLayout llYyMs;

  @NonNull
  public final ImageView staerErjiBeijing;

  @NonNull
  public final ImageView staerErjiName;

  /**
   * This and the next two battery fields are nested bindings, not plain views. Callers reach the
   * views inside each battery item through these objects, and each is built by
   * ItemBatteryInfoBinding.bind on the child found under its own id.
   */
  @NonNull
  public final ItemBatteryInfoBinding starBatteryCase;

  @NonNull
  public final ItemBatteryInfoBinding starBatteryLeft;

  @NonNull
  public final ItemBatteryInfoBinding starBatteryRight;

  @NonNull
  public final ImageView starBeijing;

  @NonNull
  public final ImageView starErjiColor;

  @NonNull
  public final LinearLayout starErjiDianliang;

  @NonNull
  public final ImageView starImvServiceBlue;

  @NonNull
  public final ImageView starIvDyZq;

  @NonNull
  public final ImageView starIvJunheng;

  @NonNull
  public final ImageView starIvRensheng;

  @NonNull
  public final ImageView starIvYouxi;

  @NonNull
  public final RelativeLayout starRel;

  @NonNull
  public final TextView starTvMoshi2;

  @NonNull
  public final TextView starTvMoshi3;

  @NonNull
  public final TextView starTvMoshi4;

  @NonNull
  public final TextView starTvMoshiJunheng;

  @NonNull
  public final TextView starTvXuliehao;

  @NonNull
  public final TextView tvImgNubmer;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTitle;

  private FragmentBleInfoHomeStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImgRight, @NonNull CircleImageView ivImage1,
      @NonNull CircleImageView ivImage2, @NonNull CircleImageView ivImage3,
      @NonNull LinearLayout llDyZq, @NonNull LinearLayout llJunheng,
      @NonNull LinearLayout llJunhengqi, @NonNull LinearLayout llRsMs,
      @NonNull LinearLayout llYyMs, @NonNull ImageView staerErjiBeijing,
      @NonNull ImageView staerErjiName, @NonNull ItemBatteryInfoBinding starBatteryCase,
      @NonNull ItemBatteryInfoBinding starBatteryLeft,
      @NonNull ItemBatteryInfoBinding starBatteryRight, @NonNull ImageView starBeijing,
      @NonNull ImageView starErjiColor, @NonNull LinearLayout starErjiDianliang,
      @NonNull ImageView starImvServiceBlue, @NonNull ImageView starIvDyZq,
      @NonNull ImageView starIvJunheng, @NonNull ImageView starIvRensheng,
      @NonNull ImageView starIvYouxi, @NonNull RelativeLayout starRel,
      @NonNull TextView starTvMoshi2, @NonNull TextView starTvMoshi3,
      @NonNull TextView starTvMoshi4, @NonNull TextView starTvMoshiJunheng,
      @NonNull TextView starTvXuliehao, @NonNull TextView tvImgNubmer, @NonNull TextView tvReturn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flImgRight = flImgRight;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.llDyZq = llDyZq;
    this.llJunheng = llJunheng;
    this.llJunhengqi = llJunhengqi;
    this.llRsMs = llRsMs;
    this.llYyMs = llYyMs;
    this.staerErjiBeijing = staerErjiBeijing;
    this.staerErjiName = staerErjiName;
    this.starBatteryCase = starBatteryCase;
    this.starBatteryLeft = starBatteryLeft;
    this.starBatteryRight = starBatteryRight;
    this.starBeijing = starBeijing;
    this.starErjiColor = starErjiColor;
    this.starErjiDianliang = starErjiDianliang;
    this.starImvServiceBlue = starImvServiceBlue;
    this.starIvDyZq = starIvDyZq;
    this.starIvJunheng = starIvJunheng;
    this.starIvRensheng = starIvRensheng;
    this.starIvYouxi = starIvYouxi;
    this.starRel = starRel;
    this.starTvMoshi2 = starTvMoshi2;
    this.starTvMoshi3 = starTvMoshi3;
    this.starTvMoshi4 = starTvMoshi4;
    this.starTvMoshiJunheng = starTvMoshiJunheng;
    this.starTvXuliehao = starTvXuliehao;
    this.tvImgNubmer = tvImgNubmer;
    this.tvReturn = tvReturn;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific API on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, the root's layout
   * params from the XML are not resolved against a container. The caller must add the returned
   * root to a hierarchy itself.
   */
  @NonNull
  public static FragmentBleInfoHomeStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView. When attachToParent is false, parent is still passed to the inflater, so the root's
   * layout params are built for that container type.
   */
  @NonNull
  public static FragmentBleInfoHomeStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. This keeps
    // root as the inflated layout's own top view. Inflating with attach set to true would return
    // the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_ble_info_home_star, parent, false);
    // Attaching here, after inflation, gives the same end result as letting the inflater attach.
    // It also keeps root pointing at the layout's root for the bind call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child in the freshly inflated tree surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example the view handed to a fragment
   * after creation. Lookups search beneath rootView, not rootView itself. The checks run in a
   * fixed order, so the first absent view in that order is the one reported.
   */
  @NonNull
  public static FragmentBleInfoHomeStarBinding bind(@NonNull View rootView) {
    // 依次查找每个必需的子视图，缺失时报告第一个缺失视图的资源名
    int id;
    // The labeled block is the only exit on failure. Every break jumps past the final return to
    // the throw, and id still holds the id of the lookup that failed. For example, if tv_return is
    // absent, all earlier lookups succeed, id is set to R.id.tv_return, and the break leaves that
    // value for getResourceName.
    missingId: {
      // id is assigned before each lookup rather than passed inline, so it always names the view
      // being checked when a break happens.
      id = R.id.fl_img_right;
      FrameLayout flImgRight = ViewBindings.findChildViewById(rootView, id);
      if (flImgRight == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      CircleImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      CircleImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      CircleImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ll_dy_zq;
      LinearLayout llDyZq = ViewBindings.findChildViewById(rootView, id);
      if (llDyZq == null) {
        break missingId;
      }

      id = R.id.ll_junheng;
      LinearLayout llJunheng = ViewBindings.findChildViewById(rootView, id);
      if (llJunheng == null) {
        break missingId;
      }

      id = R.id.ll_junhengqi;
      LinearLayout llJunhengqi = ViewBindings.findChildViewById(rootView, id);
      if (llJunhengqi == null) {
        break missingId;
      }

      id = R.id.ll_rs_ms;
      LinearLayout llRsMs = ViewBindings.findChildViewById(rootView, id);
      if (llRsMs == null) {
        break missingId;
      }

      id = R.id.ll_yy_ms;
      LinearLayout llYyMs = ViewBindings.findChildViewById(rootView, id);
      if (llYyMs == null) {
        break missingId;
      }

      id = R.id.staer_erji_beijing;
      ImageView staerErjiBeijing = ViewBindings.findChildViewById(rootView, id);
      if (staerErjiBeijing == null) {
        break missingId;
      }

      id = R.id.staer_erji_name;
      ImageView staerErjiName = ViewBindings.findChildViewById(rootView, id);
      if (staerErjiName == null) {
        break missingId;
      }

      id = R.id.star_batteryCase;
      // Fetched as a plain View, because only its presence is checked here; its concrete type is
      // left to the nested binding.
      View starBatteryCase = ViewBindings.findChildViewById(rootView, id);
      if (starBatteryCase == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding is only built on a view
      // that exists. Its own bind runs its own lookups on the battery item's children.
      ItemBatteryInfoBinding binding_starBatteryCase = ItemBatteryInfoBinding.bind(starBatteryCase);

      id = R.id.star_batteryLeft;
      View starBatteryLeft = ViewBindings.findChildViewById(rootView, id);
      if (starBatteryLeft == null) {
        break missingId;
      }
      ItemBatteryInfoBinding binding_starBatteryLeft = ItemBatteryInfoBinding.bind(starBatteryLeft);

      id = R.id.star_batteryRight;
      View starBatteryRight = ViewBindings.findChildViewById(rootView, id);
      if (starBatteryRight == null) {
        break missingId;
      }
      ItemBatteryInfoBinding binding_starBatteryRight = ItemBatteryInfoBinding.bind(starBatteryRight);

      id = R.id.star_beijing;
      ImageView starBeijing = ViewBindings.findChildViewById(rootView, id);
      if (starBeijing == null) {
        break missingId;
      }

      id = R.id.star_erji_color;
      ImageView starErjiColor = ViewBindings.findChildViewById(rootView, id);
      if (starErjiColor == null) {
        break missingId;
      }

      id = R.id.star_erji_dianliang;
      LinearLayout starErjiDianliang = ViewBindings.findChildViewById(rootView, id);
      if (starErjiDianliang == null) {
        break missingId;
      }

      id = R.id.star_imv_service_blue;
      ImageView starImvServiceBlue = ViewBindings.findChildViewById(rootView, id);
      if (starImvServiceBlue == null) {
        break missingId;
      }

      id = R.id.star_iv_dy_zq;
      ImageView starIvDyZq = ViewBindings.findChildViewById(rootView, id);
      if (starIvDyZq == null) {
        break missingId;
      }

      id = R.id.star_iv_junheng;
      ImageView starIvJunheng = ViewBindings.findChildViewById(rootView, id);
      if (starIvJunheng == null) {
        break missingId;
      }

      id = R.id.star_iv_rensheng;
      ImageView starIvRensheng = ViewBindings.findChildViewById(rootView, id);
      if (starIvRensheng == null) {
        break missingId;
      }

      id = R.id.star_iv_youxi;
      ImageView starIvYouxi = ViewBindings.findChildViewById(rootView, id);
      if (starIvYouxi == null) {
        break missingId;
      }

      id = R.id.star_rel;
      RelativeLayout starRel = ViewBindings.findChildViewById(rootView, id);
      if (starRel == null) {
        break missingId;
      }

      id = R.id.star_tv_moshi_2;
      TextView starTvMoshi2 = ViewBindings.findChildViewById(rootView, id);
      if (starTvMoshi2 == null) {
        break missingId;
      }

      id = R.id.star_tv_moshi_3;
      TextView starTvMoshi3 = ViewBindings.findChildViewById(rootView, id);
      if (starTvMoshi3 == null) {
        break missingId;
      }

      id = R.id.star_tv_moshi_4;
      TextView starTvMoshi4 = ViewBindings.findChildViewById(rootView, id);
      if (starTvMoshi4 == null) {
        break missingId;
      }

      id = R.id.star_tv_moshi_junheng;
      TextView starTvMoshiJunheng = ViewBindings.findChildViewById(rootView, id);
      if (starTvMoshiJunheng == null) {
        break missingId;
      }

      id = R.id.star_tv_xuliehao;
      TextView starTvXuliehao = ViewBindings.findChildViewById(rootView, id);
      if (starTvXuliehao == null) {
        break missingId;
      }

      id = R.id.tv_img_nubmer;
      TextView tvImgNubmer = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNubmer == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all 31 lookups succeed. So a root of
      // another type fails here with a ClassCastException, not with the missing-view message.
      return new FragmentBleInfoHomeStarBinding((ConstraintLayout) rootView, flImgRight, ivImage1,
          ivImage2, ivImage3, llDyZq, llJunheng, llJunhengqi, llRsMs, llYyMs, staerErjiBeijing,
          staerErjiName, binding_starBatteryCase, binding_starBatteryLeft, binding_starBatteryRight,
          starBeijing, starErjiColor, starErjiDianliang, starImvServiceBlue, starIvDyZq,
          starIvJunheng, starIvRensheng, starIvYouxi, starRel, starTvMoshi2, starTvMoshi3,
          starTvMoshi4, starTvMoshiJunheng, starTvXuliehao, tvImgNubmer, tvReturn, tvTitle);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.pelbevik.cn:id/tv_title", so a layout that drops or renames a view fails here with a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding, and
    // they need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
