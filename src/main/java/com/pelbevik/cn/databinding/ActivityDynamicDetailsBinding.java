/*
 * Binds the activity_dynamic_details layout, a LinearLayout root holding an edit field, a round
 * image, two RecyclerViews, a SmartRefreshLayout and two text views. inflate creates the tree and
 * hands it to bind, which looks up the seven IDs one after another. It returns a single instance
 * only when every lookup succeeds. On the first miss it throws a NullPointerException that carries
 * that ID's resource name, and views found earlier in the same call are simply dropped.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDynamicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CircleImageView imgHead;

  /**
   * The two RecyclerView fields are distinct views found by separate IDs; neither gets an adapter
   * or layout manager here.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvContentPinlun;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAllPinlun;

  @NonNull
  public final TextView tvFabu;

  /**
   * Private, so a caller can only obtain an instance through bind with all seven views present.
   */
  private ActivityDynamicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull CircleImageView imgHead,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvContentPinlun,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvAllPinlun, @NonNull TextView tvFabu) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgHead = imgHead;
    this.rvContent = rvContent;
    this.rvContentPinlun = rvContentPinlun;
    this.srl = srl;
    this.tvAllPinlun = tvAllPinlun;
    this.tvFabu = tvFabu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; when a parent is given it only supplies
    // layout parameters, and attaching is done next if requested.
    View root = inflater.inflate(R.layout.activity_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and id tracks the current one; for example, if srl is
    // absent, the first four views are found, the break fires at srl, and the message names srl,
    // while tv_all_pinlun and tv_fabu are never searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_content_pinlun;
      RecyclerView rvContentPinlun = ViewBindings.findChildViewById(rootView, id);
      if (rvContentPinlun == null) {
        break missingId;
      }

      id = R.id.srl;
      // findChildViewById is generic, so the SmartRefreshLayout type comes from this assignment; a
      // view with this ID of an unrelated type fails with ClassCastException rather than yielding
      // null.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_all_pinlun;
      TextView tvAllPinlun = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPinlun == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      TextView tvFabu = ViewBindings.findChildViewById(rootView, id);
      if (tvFabu == null) {
        break missingId;
      }

      return new ActivityDynamicDetailsBinding((LinearLayout) rootView, etContent, imgHead,
          rvContent, rvContentPinlun, srl, tvAllPinlun, tvFabu);
    }
    // Turns the numeric ID into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
