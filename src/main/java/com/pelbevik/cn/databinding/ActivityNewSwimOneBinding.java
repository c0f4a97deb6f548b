/*
 * Binds seven required children of activity_new_swim_one, including a ViewPager and a
 * LinearLayout, to final fields under a LinearLayout root. inflate creates the view tree and
 * passes its root to bind. bind resolves the IDs one by one and builds the object only when all
 * are found; otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.pelbevik.cn.R;

public final class ActivityNewSwimOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgEr;

    @NonNull
    public final ImageView imgShezhi;

    /**
     * A container found by ID like the other views; the binding holds the reference but adds no
     * children to it.
     */
    @NonNull
    public final LinearLayout llVpPoints;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvIndexValue;

    /**
     * The ViewPager is bound only as a field; no adapter is attached here.
     */
    @NonNull
    public final ViewPager vpContent;

    private ActivityNewSwimOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
            @NonNull ImageView imgEr, @NonNull ImageView imgShezhi, @NonNull LinearLayout llVpPoints,
            @NonNull TextView tvIndex, @NonNull TextView tvIndexValue, @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgEr = imgEr;
        this.imgShezhi = imgShezhi;
        this.llVpPoints = llVpPoints;
        this.tvIndex = tvIndex;
        this.tvIndexValue = tvIndexValue;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewSwimOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * bind always receives the layout root because inflation never attaches. When attachToParent
     * is true the root is added with addView, so parent must then be non-null.
     */
    @NonNull
    public static ActivityNewSwimOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_swim_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewSwimOneBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // The labeled block lets any failed lookup skip the constructor call and fall through to
        // the error, with id still set to the missing ID.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_er;
            ImageView imgEr = ViewBindings.findChildViewById(rootView, id);
            if (imgEr == null) {
                break missingId;
            }

            id = R.id.img_shezhi;
            ImageView imgShezhi = ViewBindings.findChildViewById(rootView, id);
            if (imgShezhi == null) {
                break missingId;
            }

            id = R.id.ll_vp_points;
            LinearLayout llVpPoints = ViewBindings.findChildViewById(rootView, id);
            if (llVpPoints == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_index_value;
            TextView tvIndexValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexValue == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new ActivityNewSwimOneBinding((LinearLayout) rootView, imgClose, imgEr, imgShezhi, llVpPoints,
                    tvIndex, tvIndexValue, vpContent);
        }
        // Only reached after a break. The ID is converted to its resource name so the message
        // identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
