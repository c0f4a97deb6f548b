/*
 * Gives typed access to the fifteen id-bearing views of the item_recommend layout under a
 * LinearLayout root. Besides image and text views, these include a FlexTags, a MyGridView, a
 * CircleImageView and a FrameLayout. Both inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the ids one by one and constructs the binding only when all fifteen
 * resolve; the first absent id ends the search and is reported in a NullPointerException.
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

import com.chockqiu.libflextags.view.FlexTags;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flName1 and tvName1 come from ids ending in _1 (fl_name_1, tv_name_1), which keeps them apart
   * from tv_name, bound to tvName.
   */
  @NonNull
  public final FrameLayout flName1;

  @NonNull
  public final FlexTags flgItem;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFenxiang;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvJuli;

  /**
   * tvName is found by tv_name, an id other bindings in this package also use, but each lookup is
   * confined to this binding's own root.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPaiyipai;

  @NonNull
  public final TextView tvPinlun;

  @NonNull
  public final TextView tvSandian;

  @NonNull
  public final TextView tvXihuan;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * non-null.
   */
  private ItemRecommendBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flName1,
      @NonNull FlexTags flgItem, @NonNull MyGridView gridView, @NonNull CircleImageView ivImage,
      @NonNull ImageView ivNameRight, @NonNull TextView tvContent, @NonNull TextView tvFenxiang,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvJuli, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvPaiyipai, @NonNull TextView tvPinlun,
      @NonNull TextView tvSandian, @NonNull TextView tvXihuan) {
    this.rootView = rootView;
    this.flName1 = flName1;
    this.flgItem = flgItem;
    this.gridView = gridView;
    this.ivImage = ivImage;
    this.ivNameRight = ivNameRight;
    this.tvContent = tvContent;
    this.tvFenxiang = tvFenxiang;
    this.tvGuanzhu = tvGuanzhu;
    this.tvJuli = tvJuli;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPaiyipai = tvPaiyipai;
    this.tvPinlun = tvPinlun;
    this.tvSandian = tvSandian;
    this.tvXihuan = tvXihuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller must add getRoot() itself; with true the root is appended
   * to parent at once, and a null parent then throws.
   */
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // For example, a layout lacking tv_juli passes the first eight checks and breaks out at the
    // ninth, and the message names tv_juli; ids after it are never looked up.
    missingId: {
      id = R.id.fl_name_1;
      FrameLayout flName1 = ViewBindings.findChildViewById(rootView, id);
      if (flName1 == null) {
        break missingId;
      }

      id = R.id.flg_item;
      // FlexTags and MyGridView are resolved with the same generic lookup, which infers its return
      // type from the variable; a view of another class under that id makes the assignment throw
      // ClassCastException.
      FlexTags flgItem = ViewBindings.findChildViewById(rootView, id);
      if (flgItem == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_name_right;
      ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNameRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fenxiang;
      TextView tvFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvFenxiang == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_juli;
      TextView tvJuli = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_paiyipai;
      TextView tvPaiyipai = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiyipai == null) {
        break missingId;
      }

      id = R.id.tv_pinlun;
      TextView tvPinlun = ViewBindings.findChildViewById(rootView, id);
      if (tvPinlun == null) {
        break missingId;
      }

      id = R.id.tv_sandian;
      TextView tvSandian = ViewBindings.findChildViewById(rootView, id);
      if (tvSandian == null) {
        break missingId;
      }

      id = R.id.tv_xihuan;
      TextView tvXihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvXihuan == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many adjacent parameters are
      // TextViews, so a swap would compile and bind the wrong views.
      return new ItemRecommendBinding((LinearLayout) rootView, flName1, flgItem, gridView, ivImage,
          ivNameRight, tvContent, tvFenxiang, tvGuanzhu, tvJuli, tvName, tvName1, tvPaiyipai,
          tvPinlun, tvSandian, tvXihuan);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the layout
    // id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
