/*
 * Binds the views of the fragment_my_page layout to typed fields, so callers reach them without
 * repeated lookups. A caller either calls inflate, which inflates the layout and then calls bind,
 * or passes an already inflated tree straight to bind. bind looks up seven required views by id in
 * a fixed order and throws as soon as one is missing, so a returned object holds no null view. The
 * root must be a CoordinatorLayout, because bind casts it to that type.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelbevik.cn.R;

public final class FragmentMyPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivDongtainLine;

  @NonNull
  public final ImageView ivZanguoLine;

  @NonNull
  public final LinearLayout llDongtainLine;

  @NonNull
  public final LinearLayout llZanguoLine;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given without checking them.
   */
  private FragmentMyPageBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivDongtainLine, @NonNull ImageView ivZanguoLine,
      @NonNull LinearLayout llDongtainLine, @NonNull LinearLayout llZanguoLine,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivDongtainLine = ivDongtainLine;
    this.ivZanguoLine = ivZanguoLine;
    this.llDongtainLine = llDongtainLine;
    this.llZanguoLine = llZanguoLine;
    this.toolbarLayout = toolbarLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // it from attaching, so the step below is the only attach.
    View root = inflater.inflate(R.layout.fragment_my_page, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws a NullPointerException; the
      // one-argument inflate avoids that by passing null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the children below rootView, so a matching id on rootView
      // itself does not count.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_dongtain_line;
      ImageView ivDongtainLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDongtainLine == null) {
        break missingId;
      }

      id = R.id.iv_zanguo_line;
      ImageView ivZanguoLine = ViewBindings.findChildViewById(rootView, id);
      if (ivZanguoLine == null) {
        break missingId;
      }

      id = R.id.ll_dongtain_line;
      LinearLayout llDongtainLine = ViewBindings.findChildViewById(rootView, id);
      if (llDongtainLine == null) {
        break missingId;
      }

      id = R.id.ll_zanguo_line;
      LinearLayout llZanguoLine = ViewBindings.findChildViewById(rootView, id);
      if (llZanguoLine == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed tree is not a
      // CoordinatorLayout, e.g. when bind is handed a view from another layout.
      return new FragmentMyPageBinding((CoordinatorLayout) rootView, appBar, ivDongtainLine,
          ivZanguoLine, llDongtainLine, llZanguoLine, toolbarLayout, viewpager2);
    }
    // The name has the form "package:type/entry", e.g. "com.pelbevik.cn:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if app_bar is present but iv_dongtain_line and viewpager2 are both absent, the
    // block is left at the second lookup, and the message names iv_dongtain_line, never
    // viewpager2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
