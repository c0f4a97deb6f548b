/*
 * Binds the activity_product_info layout, rooted at a ScrollView, to seven child fields: one plain
 * View, three LinearLayouts and three TextViews. inflate turns the layout into views and passes
 * the root to bind. bind fetches the children by id in field order, and the first miss ends with a
 * NullPointerException naming that id. Instances are made only through bind, since the constructor
 * is private.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityProductInfoBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView root. bind casts the passed view to ScrollView, so binding a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Plain View type, so bind accepts any view class under this id.
   */
  @NonNull
  public final View erjiCaozuoLine;

  @NonNull
  public final LinearLayout llBanben;

  @NonNull
  public final LinearLayout llChanpinShuomingshu;

  @NonNull
  public final LinearLayout llErjiCaozuoKaiguan;

  @NonNull
  public final TextView tvBanben;

  @NonNull
  public final TextView tvBanbenGengxin;

  @NonNull
  public final TextView tvChanpinXuliehao;

  private ActivityProductInfoBinding(@NonNull ScrollView rootView, @NonNull View erjiCaozuoLine,
      @NonNull LinearLayout llBanben, @NonNull LinearLayout llChanpinShuomingshu,
      @NonNull LinearLayout llErjiCaozuoKaiguan, @NonNull TextView tvBanben,
      @NonNull TextView tvBanbenGengxin, @NonNull TextView tvChanpinXuliehao) {
    this.rootView = rootView;
    this.erjiCaozuoLine = erjiCaozuoLine;
    this.llBanben = llBanben;
    this.llChanpinShuomingshu = llChanpinShuomingshu;
    this.llErjiCaozuoKaiguan = llErjiCaozuoKaiguan;
    this.tvBanben = tvBanben;
    this.tvBanbenGengxin = tvBanbenGengxin;
    this.tvChanpinXuliehao = tvChanpinXuliehao;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root even when a parent is passed.
    View root = inflater.inflate(R.layout.activity_product_info, parent, false);
    // With attachToParent true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if all lookups succeed up to tv_banben_gengxin but tv_chanpin_xuliehao is missing,
    // the last break leaves id at R.id.tv_chanpin_xuliehao and nothing is constructed.
    missingId: {
      id = R.id.erji_caozuo_line;
      View erjiCaozuoLine = ViewBindings.findChildViewById(rootView, id);
      if (erjiCaozuoLine == null) {
        break missingId;
      }

      id = R.id.ll_banben;
      LinearLayout llBanben = ViewBindings.findChildViewById(rootView, id);
      if (llBanben == null) {
        break missingId;
      }

      id = R.id.ll_chanpin_shuomingshu;
      LinearLayout llChanpinShuomingshu = ViewBindings.findChildViewById(rootView, id);
      if (llChanpinShuomingshu == null) {
        break missingId;
      }

      id = R.id.ll_erji_caozuo_kaiguan;
      LinearLayout llErjiCaozuoKaiguan = ViewBindings.findChildViewById(rootView, id);
      if (llErjiCaozuoKaiguan == null) {
        break missingId;
      }

      id = R.id.tv_banben;
      TextView tvBanben = ViewBindings.findChildViewById(rootView, id);
      if (tvBanben == null) {
        break missingId;
      }

      id = R.id.tv_banben_gengxin;
      TextView tvBanbenGengxin = ViewBindings.findChildViewById(rootView, id);
      if (tvBanbenGengxin == null) {
        break missingId;
      }

      id = R.id.tv_chanpin_xuliehao;
      TextView tvChanpinXuliehao = ViewBindings.findChildViewById(rootView, id);
      if (tvChanpinXuliehao == null) {
        break missingId;
      }

      // Reached only when all seven views were found; returning skips the throw below.
      return new ActivityProductInfoBinding((ScrollView) rootView, erjiCaozuoLine, llBanben,
          llChanpinShuomingshu, llErjiCaozuoKaiguan, tvBanben, tvBanbenGengxin, tvChanpinXuliehao);
    }
    // getResourceName supplies the readable name used in the message instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
