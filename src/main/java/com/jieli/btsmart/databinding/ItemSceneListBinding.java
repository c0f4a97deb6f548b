/*
 * Holds direct references to the root ConstraintLayout and three child views of the scene list
 * item layout. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id and builds the holder only when all three are found; otherwise it throws.
 */
package com.jieli.btsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.btsmart.R;
import com.jieli.btsmart.ui.widget.color_cardview.CardView;

public final class ItemSceneListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvFunctionList;

    @NonNull
    public final ImageView ivItemFunctionIcon;

    @NonNull
    public final TextView tvItemFunctionName;

    private ItemSceneListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvFunctionList,
                                 @NonNull ImageView ivItemFunctionIcon, @NonNull TextView tvItemFunctionName) {
        this.rootView = rootView;
        this.cvFunctionList = cvFunctionList;
        this.ivItemFunctionIcon = ivItemFunctionIcon;
        this.tvItemFunctionName = tvItemFunctionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so bind always receives the
        // item's own root rather than the parent. Passing attachToParent as true needs a non-null
        // parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_scene_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneListBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up, so the error message can name the first missing view.
        int id;
            // Lookups run in the order card, icon, name. The first failed lookup breaks out of the
            // block, skips the constructor and reaches the throw below.
            missingId: {
                id = R.id.cv_function_list;
            CardView cvFunctionList = ViewBindings.findChildViewById(rootView, id);
            if (cvFunctionList == null) {
                break missingId;
            }

            id = R.id.iv_item_function_icon;
            ImageView ivItemFunctionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemFunctionIcon == null) {
                break missingId;
            }

            id = R.id.tv_item_function_name;
            TextView tvItemFunctionName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemFunctionName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ItemSceneListBinding((ConstraintLayout) rootView, cvFunctionList,
                    ivItemFunctionIcon, tvItemFunctionName);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
