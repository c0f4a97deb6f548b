/*
 * Inflates or wraps the activity_topic_home layout, rooted at a CoordinatorLayout, and keeps typed
 * references to ten child views: an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, two
 * LinearLayouts, two ImageViews, two TextViews and a ViewPager2. Both inflate overloads end in
 * bind, which looks up each child in a fixed order and constructs the binding only after all ten
 * are found. The first absent id stops the lookups and turns into a NullPointerException carrying
 * that id's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelbevik.cn.R;

public final class ActivityTopicHomeBinding implements ViewBinding {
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
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDongtai;

  @NonNull
  public final TextView tvZanguo;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private; the parameter order matches the call at the end of bind, so adding a view means
   * extending the fields, this constructor and bind together.
   */
  private ActivityTopicHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivDongtainLine,
      @NonNull ImageView ivZanguoLine, @NonNull LinearLayout llDongtainLine,
      @NonNull LinearLayout llZanguoLine, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDongtai,
      @NonNull TextView tvZanguo, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivDongtainLine = ivDongtainLine;
    this.ivZanguoLine = ivZanguoLine;
    this.llDongtainLine = llDongtainLine;
    this.llZanguoLine = llZanguoLine;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDongtai = tvDongtai;
    this.tvZanguo = tvZanguo;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is neither sized by a container nor
    // attached; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the CoordinatorLayout root
    // instead of parent, while parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_topic_home, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id at the first view not found; the
    // code after this block runs only on that failure path.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns a generic view type, so assigning it to AppBarLayout casts it; a
      // view with this id but another class throws ClassCastException rather than reaching the
      // missing-id path.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The same cast rule holds for each lookup: the layout's view class for toolbar_layout must
      // be CollapsingToolbarLayout or a subclass.
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_dongtai;
      TextView tvDongtai = ViewBindings.findChildViewById(rootView, id);
      if (tvDongtai == null) {
        break missingId;
      }

      id = R.id.tv_zanguo;
      TextView tvZanguo = ViewBindings.findChildViewById(rootView, id);
      if (tvZanguo == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top-level element must be one;
      // getRoot returns it with that type.
      return new ActivityTopicHomeBinding((CoordinatorLayout) rootView, appBar, ivDongtainLine,
          ivZanguoLine, llDongtainLine, llZanguoLine, toolbar, toolbarLayout, tvDongtai, tvZanguo,
          viewpager2);
    }
    // For example, if app_bar through tv_dongtai are present but tv_zanguo is absent, id holds
    // R.id.tv_zanguo, viewpager2 is never checked, and the message ends in "id/tv_zanguo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
