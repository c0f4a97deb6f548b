/*
 * Holds references to the 13 required child views of the fragment_find layout together with its
 * LinearLayout root. Both inflate methods build the view and hand it to bind, which is also the
 * entry point for a view inflated elsewhere. bind checks each child before the private constructor
 * stores them in final fields. A layout that lacks any of these ids makes bind throw a
 * NullPointerException naming the first missing id, so no instance ever has a null field.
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

import com.google.android.material.tabs.TabLayout;
import com.pelbevik.cn.R;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * guanzhuLine, tongchengLine and tuijianLine are ImageView fields looked up by guanzhu_line,
   * tongcheng_line and tuijian_line. Any view under those ids must be an ImageView, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageView guanzhuLine;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llGuanzhu;

  @NonNull
  public final LinearLayout llTongcheng;

  @NonNull
  public final LinearLayout llTuijian;

  /**
   * Bound to R.id.tabLayout, the only id in this layout written in camel case rather than snake
   * case; the lookup in bind uses that exact id.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tongchengLine;

  @NonNull
  public final ImageView tuijianLine;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvTongcheng;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Only bind calls this constructor, passing views it has already found non-null.
   */
  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull ImageView guanzhuLine,
      @NonNull ImageView imgAdd, @NonNull ImageView imgSearch, @NonNull LinearLayout llGuanzhu,
      @NonNull LinearLayout llTongcheng, @NonNull LinearLayout llTuijian,
      @NonNull TabLayout tabLayout, @NonNull ImageView tongchengLine, @NonNull ImageView tuijianLine,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvTongcheng, @NonNull TextView tvTuijian,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.guanzhuLine = guanzhuLine;
    this.imgAdd = imgAdd;
    this.imgSearch = imgSearch;
    this.llGuanzhu = llGuanzhu;
    this.llTongcheng = llTongcheng;
    this.llTuijian = llTuijian;
    this.tabLayout = tabLayout;
    this.tongchengLine = tongchengLine;
    this.tuijianLine = tuijianLine;
    this.tvGuanzhu = tvGuanzhu;
    this.tvTongcheng = tvTongcheng;
    this.tvTuijian = tvTuijian;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from the parent
    // while still returning the root itself, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Lookups run in field order, from guanzhu_line to viewpager2. The first one that returns null
    // decides the id named in the exception.
    missingId: {
      id = R.id.guanzhu_line;
      ImageView guanzhuLine = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuLine == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_guanzhu;
      LinearLayout llGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (llGuanzhu == null) {
        break missingId;
      }

      id = R.id.ll_tongcheng;
      LinearLayout llTongcheng = ViewBindings.findChildViewById(rootView, id);
      if (llTongcheng == null) {
        break missingId;
      }

      id = R.id.ll_tuijian;
      LinearLayout llTuijian = ViewBindings.findChildViewById(rootView, id);
      if (llTuijian == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tongcheng_line;
      ImageView tongchengLine = ViewBindings.findChildViewById(rootView, id);
      if (tongchengLine == null) {
        break missingId;
      }

      id = R.id.tuijian_line;
      ImageView tuijianLine = ViewBindings.findChildViewById(rootView, id);
      if (tuijianLine == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_tongcheng;
      TextView tvTongcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvTongcheng == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuijian == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast requires fragment_find's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentFindBinding((LinearLayout) rootView, guanzhuLine, imgAdd, imgSearch,
          llGuanzhu, llTongcheng, llTuijian, tabLayout, tongchengLine, tuijianLine, tvGuanzhu,
          tvTongcheng, tvTuijian, viewpager2);
    }
    // Converts the id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
