/*
 * Wraps the activity_search_find layout: a LinearLayout root holding two FlexTags views, a
 * LinearLayout, a MyListView and a TextView, each exposed as a final field. Callers get an
 * instance through inflate, which inflates the layout and passes its root to bind, or through bind
 * directly on an existing tree. bind resolves the five children in a fixed order and either
 * returns a complete binding or throws, naming the first child it could not find.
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

import com.chockqiu.libflextags.view.FlexTags;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyListView;

public final class ActivitySearchFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexTags flexTagsHuati;

  @NonNull
  public final FlexTags flexTagsShousuo;

  @NonNull
  public final LinearLayout llAllFlextag;

  @NonNull
  public final MyListView lvSearch;

  @NonNull
  public final TextView tvDel;

  /**
   * Private; every argument has already passed the null checks in bind.
   */
  private ActivitySearchFindBinding(@NonNull LinearLayout rootView,
      @NonNull FlexTags flexTagsHuati, @NonNull FlexTags flexTagsShousuo,
      @NonNull LinearLayout llAllFlextag, @NonNull MyListView lvSearch, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.flexTagsHuati = flexTagsHuati;
    this.flexTagsShousuo = flexTagsShousuo;
    this.llAllFlextag = llAllFlextag;
    this.lvSearch = lvSearch;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the lines below rather than to the inflater; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_search_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFindBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so breaking out leaves the failing ID there for the
    // message below. For example, if only lv_search is absent, the three earlier lookups pass and
    // id holds R.id.lv_search.
    missingId: {
      id = R.id.flex_tags_huati;
      FlexTags flexTagsHuati = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsHuati == null) {
        break missingId;
      }

      id = R.id.flex_tags_shousuo;
      FlexTags flexTagsShousuo = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsShousuo == null) {
        break missingId;
      }

      id = R.id.ll_all_flextag;
      LinearLayout llAllFlextag = ViewBindings.findChildViewById(rootView, id);
      if (llAllFlextag == null) {
        break missingId;
      }

      id = R.id.lv_search;
      // The generic lookup is typed by the variable it is assigned to, so a view of another class
      // under this ID fails with ClassCastException.
      MyListView lvSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSearch == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root is cast to LinearLayout.
      return new ActivitySearchFindBinding((LinearLayout) rootView, flexTagsHuati, flexTagsShousuo,
          llAllFlextag, lvSearch, tvDel);
    }
    // getResourceName gives the readable name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
