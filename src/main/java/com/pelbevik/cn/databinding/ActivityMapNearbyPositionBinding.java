/*
 * Inflates activity_map_nearby_position and binds its LinearLayout root to six children: an
 * EditText, a MapView, a RecyclerView, a SmartRefreshLayout and two TextViews. bind looks them up
 * in the order ed_content, map, rv_content, srl, tv_back_new, tv_cancel. It constructs the
 * instance only after all six are found and otherwise throws for the first missing one.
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

import com.amap.api.maps.MapView;
import com.pelbevik.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMapNearbyPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  /**
   * The id name map also appears in the location map binding. Each binding searches only its own
   * root, so the two lookups do not interfere.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvBackNew;

  @NonNull
  public final TextView tvCancel;

  private ActivityMapNearbyPositionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edContent, @NonNull MapView map, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvBackNew, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.map = map;
    this.rvContent = rvContent;
    this.srl = srl;
    this.tvBackNew = tvBackNew;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapNearbyPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapNearbyPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent afterwards only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_nearby_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapNearbyPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl;
      // The third-party SmartRefreshLayout goes through the same generic lookup. A view of another
      // type under srl would throw ClassCastException at this assignment.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_back_new;
      TextView tvBackNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNew == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // tvBackNew and tvCancel are both TextView, so swapping them here would compile but bind
      // each field to the other view.
      return new ActivityMapNearbyPositionBinding((LinearLayout) rootView, edContent, map,
          rvContent, srl, tvBackNew, tvCancel);
    }
    // Example: with rv_content and tv_cancel both absent, the message names rv_content, because
    // lookups end at the third id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
