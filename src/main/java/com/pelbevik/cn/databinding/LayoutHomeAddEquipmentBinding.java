/*
 * Holds the eleven child views of the layout_home_add_equipment layout, among them two scroll
 * containers, a list, a recycler list and several text views. The inflate overloads create the
 * tree and call bind. bind checks every id in a fixed order and passes the found views to the
 * private constructor. Every view in the layout is required, so both scroll containers and both
 * list views must exist together in the same tree even if only one is shown at a time. Fields are
 * final and belong to that single tree.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.ListViewForScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHomeAddEquipmentBinding implements ViewBinding {
  /**
   * LinearLayout root, exposed through getRoot. Its type is enforced only by the cast at the end
   * of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddEqument;

  /**
   * Circular image view from the de.hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgNews;

  /**
   * Project view type from com.pelbevik.cn.customview. bind finds it with the same generic lookup
   * as the framework views, so the id in the layout must be declared on that exact type or a
   * ClassCastException is raised at this assignment.
   */
  @NonNull
  public final ListViewForScrollView lvEqContent;

  @NonNull
  public final RecyclerView rvEqContent;

  /**
   * slNo is a plain ScrollView while slYes is a NestedScrollView. Both are required, and each
   * keeps the type declared here.
   */
  @NonNull
  public final ScrollView slNo;

  @NonNull
  public final NestedScrollView slYes;

  @NonNull
  public final TextView tvEqment;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaoyisao;

  /**
   * Called only from bind with eleven non-null views. The parameter order must match the argument
   * order in bind, since several parameters share the TextView type and a swap would still
   * compile.
   */
  private LayoutHomeAddEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddEqument, @NonNull CircleImageView imgHead,
      @NonNull ImageView imgNews, @NonNull ListViewForScrollView lvEqContent,
      @NonNull RecyclerView rvEqContent, @NonNull ScrollView slNo,
      @NonNull NestedScrollView slYes, @NonNull TextView tvEqment, @NonNull TextView tvIntroduce,
      @NonNull TextView tvName, @NonNull TextView tvSaoyisao) {
    this.rootView = rootView;
    this.flAddEqument = flAddEqument;
    this.imgHead = imgHead;
    this.imgNews = imgNews;
    this.lvEqContent = lvEqContent;
    this.rvEqContent = rvEqContent;
    this.slNo = slNo;
    this.slYes = slYes;
    this.tvEqment = tvEqment;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvSaoyisao = tvSaoyisao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAddEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added with parent.addView
   * rather than by the inflater.
   */
  @NonNull
  public static LayoutHomeAddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root itself. That root is what
    // bind expects, not the parent group.
    View root = inflater.inflate(R.layout.layout_home_add_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAddEquipmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run from fl_add_equment through tv_saoyisao. The first null breaks out with id still
    // set, e.g. if rv_eq_content is absent, the message names rv_eq_content and sl_no onward are
    // never searched. tv_name is also used by the tab item binding, which is harmless because each
    // search is limited to this rootView.
    missingId: {
      id = R.id.fl_add_equment;
      FrameLayout flAddEqument = ViewBindings.findChildViewById(rootView, id);
      if (flAddEqument == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.lv_eq_content;
      ListViewForScrollView lvEqContent = ViewBindings.findChildViewById(rootView, id);
      if (lvEqContent == null) {
        break missingId;
      }

      id = R.id.rv_eq_content;
      RecyclerView rvEqContent = ViewBindings.findChildViewById(rootView, id);
      if (rvEqContent == null) {
        break missingId;
      }

      id = R.id.sl_no;
      ScrollView slNo = ViewBindings.findChildViewById(rootView, id);
      if (slNo == null) {
        break missingId;
      }

      id = R.id.sl_yes;
      NestedScrollView slYes = ViewBindings.findChildViewById(rootView, id);
      if (slYes == null) {
        break missingId;
      }

      id = R.id.tv_eqment;
      TextView tvEqment = ViewBindings.findChildViewById(rootView, id);
      if (tvEqment == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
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

      // Reached only when all eleven views were found. The argument order here must stay aligned
      // with the constructor's parameter list.
      return new LayoutHomeAddEquipmentBinding((LinearLayout) rootView, flAddEqument, imgHead,
          imgNews, lvEqContent, rvEqContent, slNo, slYes, tvEqment, tvIntroduce, tvName, tvSaoyisao);
    }
    // Converts the stored id into its full resource name for the exception text, which makes a
    // layout/id mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
