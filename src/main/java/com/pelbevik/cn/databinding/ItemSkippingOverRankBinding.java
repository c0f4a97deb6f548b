/*
 * Binds the item_skipping_over_rank layout: a LinearLayout root plus five child views found by id,
 * one of them a CircleImageView from the de.hdodenhof library. Both inflate overloads build the
 * view tree and hand it to bind. bind checks iv_head, iv_rank, tv_ditance, tv_name and tv_rank in
 * that order and throws a NullPointerException naming the first one absent. Otherwise it builds an
 * instance whose final fields all hold non-null views.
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

public final class ItemSkippingOverRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvDitance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private ItemSkippingOverRankBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivRank, @NonNull TextView tvDitance,
      @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.tvDitance = tvDitance;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkippingOverRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkippingOverRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; a parent, when given, only
    // supplies layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.item_skipping_over_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkippingOverRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      // The lookup result is cast to the type of the target variable, so a view with id iv_head
      // that is not a CircleImageView fails with ClassCastException rather than the missing-id
      // error.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_ditance;
      TextView tvDitance = ViewBindings.findChildViewById(rootView, id);
      if (tvDitance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemSkippingOverRankBinding((LinearLayout) rootView, ivHead, ivRank, tvDitance,
          tvName, tvRank);
    }
    // id still holds the step that failed, for example R.id.tv_rank when only that view is
    // missing, and getResourceName turns it into the package:id/tv_rank form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
