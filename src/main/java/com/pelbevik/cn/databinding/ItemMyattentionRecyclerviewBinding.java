/*
 * Binds the item_myattention_recyclerview layout to a holder with four required children: a
 * CircleImageView from the hdodenhof circleimageview library and three text views. inflate builds
 * the tree under a LinearLayout root and passes it to bind. bind finds each child in order and
 * returns the holder. If a child is missing, bind throws a NullPointerException with that child's
 * resource name.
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

import com.pelbevik.cn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyattentionRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaoyisao;

  private ItemMyattentionRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull TextView tvGuanzhu, @NonNull TextView tvName,
      @NonNull TextView tvSaoyisao) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvGuanzhu = tvGuanzhu;
    this.tvName = tvName;
    this.tvSaoyisao = tvSaoyisao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyattentionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyattentionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; whether the root is attached is decided by
    // attachToParent and the addView call below.
    View root = inflater.inflate(R.layout.item_myattention_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyattentionRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. Because id is updated before each search, a missing tv_name
    // is reported as tv_name, and tv_saoyisao is never searched in that case.
    missingId: {
      id = R.id.iv_image;
      // The found view must be a CircleImageView; the generic lookup returns the type requested by
      // the assignment.
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_saoyisao;
      TextView tvSaoyisao = ViewBindings.findChildViewById(rootView, id);
      if (tvSaoyisao == null) {
        break missingId;
      }

      // All four references are non-null at this point, and the root must be a LinearLayout for
      // the cast.
      return new ItemMyattentionRecyclerviewBinding((LinearLayout) rootView, ivImage, tvGuanzhu,
          tvName, tvSaoyisao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
