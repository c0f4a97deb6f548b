/*
 * Binds the layout_no_dtat layout to three fields: an image and a text view looked up by ID, and
 * llNoData, which is the LinearLayout root itself and not a child. An instance comes from inflate,
 * which inflates the layout and delegates to bind, or from bind called on an existing root. If
 * img_no_data or tv_no_data is missing, bind throws a NullPointerException naming that ID.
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

public final class LayoutNoDtatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgNoData;

    /**
     * Holds the same object as rootView, so changes made through llNoData, such as visibility,
     * apply to the whole layout.
     */
    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final TextView tvNoData;

    private LayoutNoDtatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoData,
            @NonNull LinearLayout llNoData, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.imgNoData = imgNoData;
        this.llNoData = llNoData;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoDtatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoDtatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind sees the layout root. A true attachToParent requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_no_dtat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoDtatBinding bind(@NonNull View rootView) {
        int id;
        // Image first, then text: when both are missing, the message names img_no_data.
        missingId: {
            id = R.id.img_no_data;
            ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
            if (imgNoData == null) {
                break missingId;
            }

            // The root layout itself is the no-data container
            LinearLayout llNoData = (LinearLayout) rootView;

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The root is cast once more here, so a root that is not a LinearLayout already fails
            // at the earlier cast for llNoData.
            return new LayoutNoDtatBinding((LinearLayout) rootView, imgNoData, llNoData, tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
