/*
 * Inflates or wraps the activity_training_setup layout, a LinearLayout root holding a CheckBox,
 * three MyGridView grids and three TextViews, and keeps a typed reference to each. Both inflate
 * overloads end in bind, which resolves the seven ids in field order and constructs the binding
 * only when every one is found. The first missing id becomes a NullPointerException carrying its
 * resource name, and later ids are not checked.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;

public final class ActivityTrainingSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbXunlianriTixing;

  @NonNull
  public final MyGridView gvMubiaoTisheng;

  @NonNull
  public final MyGridView gvXunlianri;

  @NonNull
  public final MyGridView gvZhouqiXuanze;

  @NonNull
  public final TextView tvKaisiRiqi;

  @NonNull
  public final TextView tvTixingShijian;

  @NonNull
  public final TextView tvXunlianJihua;

  /**
   * Private, so callers get instances only through inflate or bind; the argument order matches the
   * field order and the constructor call in bind, and all three must change together.
   */
  private ActivityTrainingSetupBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbXunlianriTixing, @NonNull MyGridView gvMubiaoTisheng,
      @NonNull MyGridView gvXunlianri, @NonNull MyGridView gvZhouqiXuanze,
      @NonNull TextView tvKaisiRiqi, @NonNull TextView tvTixingShijian,
      @NonNull TextView tvXunlianJihua) {
    this.rootView = rootView;
    this.cbXunlianriTixing = cbXunlianriTixing;
    this.gvMubiaoTisheng = gvMubiaoTisheng;
    this.gvXunlianri = gvXunlianri;
    this.gvZhouqiXuanze = gvZhouqiXuanze;
    this.tvKaisiRiqi = tvKaisiRiqi;
    this.tvTixingShijian = tvTixingShijian;
    this.tvXunlianJihua = tvXunlianJihua;
  }

  /**
   * Returns the root typed as LinearLayout, the class that bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching, leaving the caller to
    // place getRoot in its window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout root rather than parent; parent, if
    // non-null, still provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_training_setup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it dereferences parent, so that combination
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingSetupBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break from this labeled block leaves it
    // naming the first view that was not found.
    missingId: {
      id = R.id.cb_xunlianri_tixing;
      // The generic lookup result is cast to CheckBox on assignment, so a view with this id but a
      // different class throws ClassCastException rather than the missing-view error.
      CheckBox cbXunlianriTixing = ViewBindings.findChildViewById(rootView, id);
      if (cbXunlianriTixing == null) {
        break missingId;
      }

      id = R.id.gv_mubiao_tisheng;
      // The three MyGridView lookups differ only by id; bind checks each grid's class and
      // presence, not which grid sits where in the layout.
      MyGridView gvMubiaoTisheng = ViewBindings.findChildViewById(rootView, id);
      if (gvMubiaoTisheng == null) {
        break missingId;
      }

      id = R.id.gv_xunlianri;
      MyGridView gvXunlianri = ViewBindings.findChildViewById(rootView, id);
      if (gvXunlianri == null) {
        break missingId;
      }

      id = R.id.gv_zhouqi_xuanze;
      MyGridView gvZhouqiXuanze = ViewBindings.findChildViewById(rootView, id);
      if (gvZhouqiXuanze == null) {
        break missingId;
      }

      id = R.id.tv_kaisi_riqi;
      TextView tvKaisiRiqi = ViewBindings.findChildViewById(rootView, id);
      if (tvKaisiRiqi == null) {
        break missingId;
      }

      id = R.id.tv_tixing_shijian;
      TextView tvTixingShijian = ViewBindings.findChildViewById(rootView, id);
      if (tvTixingShijian == null) {
        break missingId;
      }

      id = R.id.tv_xunlian_jihua;
      TextView tvXunlianJihua = ViewBindings.findChildViewById(rootView, id);
      if (tvXunlianJihua == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityTrainingSetupBinding((LinearLayout) rootView, cbXunlianriTixing,
          gvMubiaoTisheng, gvXunlianri, gvZhouqiXuanze, tvKaisiRiqi, tvTixingShijian,
          tvXunlianJihua);
    }
    // For example, with gv_xunlianri absent, the lookups stop there, gv_zhouqi_xuanze and the
    // TextViews are never checked, and the message names "com.pelbevik.cn:id/gv_xunlianri".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
