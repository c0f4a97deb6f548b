/*
 * Binds the activity_edit_profile layout, a LinearLayout root holding three image views, one of
 * them a CircleImageView, and eight text views. inflate produces the view tree and passes it to
 * bind, which searches for the eleven IDs in a fixed order. It constructs an instance only if
 * every one is found. The first ID that cannot be found stops the search and is thrown as a
 * NullPointerException carrying its resource name, so no partly filled binding escapes. Afterwards
 * callers reach the views through the public final fields without repeating any lookup.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  /**
   * Typed as CircleImageView, so bind fails with ClassCastException if the view under img_head is
   * a plain ImageView.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvBackNew;

  @NonNull
  public final TextView tvChangeBg;

  @NonNull
  public final TextView tvChushengRq;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvNicheng;

  @NonNull
  public final TextView tvShengao;

  @NonNull
  public final TextView tvTizhong;

  @NonNull
  public final TextView tvXingbie;

  /**
   * Private; the only caller is bind, which passes each view only after checking it is non-null.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull CircleImageView imgHead, @NonNull ImageView imgPhoto, @NonNull TextView tvBackNew,
      @NonNull TextView tvChangeBg, @NonNull TextView tvChushengRq, @NonNull TextView tvIp,
      @NonNull TextView tvNicheng, @NonNull TextView tvShengao, @NonNull TextView tvTizhong,
      @NonNull TextView tvXingbie) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgHead = imgHead;
    this.imgPhoto = imgPhoto;
    this.tvBackNew = tvBackNew;
    this.tvChangeBg = tvChangeBg;
    this.tvChushengRq = tvChushengRq;
    this.tvIp = tvIp;
    this.tvNicheng = tvNicheng;
    this.tvShengao = tvShengao;
    this.tvTizhong = tvTizhong;
    this.tvXingbie = tvXingbie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; with a parent it only supplies layout
    // parameters, and attaching follows as a separate step.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early on any null lookup with id still set; for example, if tv_ip is
    // missing, the six views before it are found and discarded and the exception names tv_ip,
    // while tv_nicheng through tv_xingbie are never searched.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_back_new;
      TextView tvBackNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNew == null) {
        break missingId;
      }

      id = R.id.tv_change_bg;
      TextView tvChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBg == null) {
        break missingId;
      }

      id = R.id.tv_chusheng_rq;
      TextView tvChushengRq = ViewBindings.findChildViewById(rootView, id);
      if (tvChushengRq == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_nicheng;
      TextView tvNicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvNicheng == null) {
        break missingId;
      }

      id = R.id.tv_shengao;
      TextView tvShengao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengao == null) {
        break missingId;
      }

      id = R.id.tv_tizhong;
      TextView tvTizhong = ViewBindings.findChildViewById(rootView, id);
      if (tvTizhong == null) {
        break missingId;
      }

      id = R.id.tv_xingbie;
      TextView tvXingbie = ViewBindings.findChildViewById(rootView, id);
      if (tvXingbie == null) {
        break missingId;
      }

      // Eleven views are passed in the constructor's parameter order; since eight share the
      // TextView type, reordering them would compile yet bind the wrong views.
      return new ActivityEditProfileBinding((LinearLayout) rootView, imgBg, imgHead, imgPhoto,
          tvBackNew, tvChangeBg, tvChushengRq, tvIp, tvNicheng, tvShengao, tvTizhong, tvXingbie);
    }
    // getResourceName gives the package:type/name form of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
