/*
 * Binds the fragment_home_run_data_new layout, whose root must be a LinearLayout, to 23 typed
 * children: a FrameLayout, nine ImageViews, a nested LinearLayout, eleven TextViews and a
 * ZzHorizontalProgressBar. inflate creates the layout and passes the root to bind, which resolves
 * every child by id and returns a binding only if all 23 are found. If any is absent, bind throws
 * a NullPointerException naming the first missing id in its lookup order. The binding stores only
 * these references and does no other work.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;

public final class FragmentHomeRunDataNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A FrameLayout found by id inside the root, not the root itself.
     */
    @NonNull
    public final FrameLayout flContent;

    /**
     * img0 through img5000 are eight separate fields, each tied to its own id; they are not an
     * array, so code that handles all of them must name each field.
     */
    @NonNull
    public final ImageView img0;

    @NonNull
    public final ImageView img1000;

    @NonNull
    public final ImageView img10000;

    @NonNull
    public final ImageView img200;

    @NonNull
    public final ImageView img2000;

    @NonNull
    public final ImageView img50;

    @NonNull
    public final ImageView img500;

    @NonNull
    public final ImageView img5000;

    /**
     * A ninth ImageView bound to img_top_bg, looked up after the eight numbered images.
     */
    @NonNull
    public final ImageView imgTopBg;

    /**
     * A LinearLayout nested inside the root, distinct from rootView, which is also a LinearLayout.
     */
    @NonNull
    public final LinearLayout llTopJindu;

    /**
     * tv0 through tv7 are eight individual TextView fields, each bound to the id with the same
     * digit, such as tv3 to tv_3.
     */
    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tvJinduKm;

    /**
     * tvLeftValue and tvRightValue are bound to separate ids, tv_left_value and tv_right_value.
     */
    @NonNull
    public final TextView tvLeftValue;

    @NonNull
    public final TextView tvRightValue;

    /**
     * Declared with the custom ZzHorizontalProgressBar type, so the view with this id must be that
     * class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final ZzHorizontalProgressBar zhProgressBar;

    /**
     * Takes the root plus all 23 children in the same order bind finds them; it is private, so
     * only bind creates instances, after every lookup has succeeded.
     */
    private FragmentHomeRunDataNewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContent, @NonNull ImageView img0, @NonNull ImageView img1000,
            @NonNull ImageView img10000, @NonNull ImageView img200, @NonNull ImageView img2000,
            @NonNull ImageView img50, @NonNull ImageView img500, @NonNull ImageView img5000,
            @NonNull ImageView imgTopBg, @NonNull LinearLayout llTopJindu, @NonNull TextView tv0,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
            @NonNull TextView tv7, @NonNull TextView tvJinduKm, @NonNull TextView tvLeftValue,
            @NonNull TextView tvRightValue, @NonNull ZzHorizontalProgressBar zhProgressBar) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.img0 = img0;
        this.img1000 = img1000;
        this.img10000 = img10000;
        this.img200 = img200;
        this.img2000 = img2000;
        this.img50 = img50;
        this.img500 = img500;
        this.img5000 = img5000;
        this.imgTopBg = imgTopBg;
        this.llTopJindu = llTopJindu;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tvJinduKm = tvJinduKm;
        this.tvLeftValue = tvLeftValue;
        this.tvRightValue = tvRightValue;
        this.zhProgressBar = zhProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeRunDataNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeRunDataNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives the root its layout params here. Attachment is done by addView
        // below when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_run_data_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeRunDataNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before it searches, so a break out of this block leaves id holding the
        // view that was not found. The lines after the block turn that id into the error message.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // Lookups follow the alphabetical order of the id names, not numeric order. For
            // example, img_1000 and img_10000 are checked before img_200, so if img_10000 and
            // img_200 are both absent, the message names img_10000.
            id = R.id.img_0;
            ImageView img0 = ViewBindings.findChildViewById(rootView, id);
            if (img0 == null) {
                break missingId;
            }

            id = R.id.img_1000;
            ImageView img1000 = ViewBindings.findChildViewById(rootView, id);
            if (img1000 == null) {
                break missingId;
            }

            id = R.id.img_10000;
            ImageView img10000 = ViewBindings.findChildViewById(rootView, id);
            if (img10000 == null) {
                break missingId;
            }

            id = R.id.img_200;
            ImageView img200 = ViewBindings.findChildViewById(rootView, id);
            if (img200 == null) {
                break missingId;
            }

            id = R.id.img_2000;
            ImageView img2000 = ViewBindings.findChildViewById(rootView, id);
            if (img2000 == null) {
                break missingId;
            }

            id = R.id.img_50;
            ImageView img50 = ViewBindings.findChildViewById(rootView, id);
            if (img50 == null) {
                break missingId;
            }

            id = R.id.img_500;
            ImageView img500 = ViewBindings.findChildViewById(rootView, id);
            if (img500 == null) {
                break missingId;
            }

            id = R.id.img_5000;
            ImageView img5000 = ViewBindings.findChildViewById(rootView, id);
            if (img5000 == null) {
                break missingId;
            }

            id = R.id.img_top_bg;
            ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
            if (imgTopBg == null) {
                break missingId;
            }

            id = R.id.ll_top_jindu;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view with this id that is not a LinearLayout throws ClassCastException
            // here instead of yielding null.
            LinearLayout llTopJindu = ViewBindings.findChildViewById(rootView, id);
            if (llTopJindu == null) {
                break missingId;
            }

            // The eight tv_ digit ids are checked in order 0 to 7, so the lowest missing digit is
            // the one reported.
            id = R.id.tv_0;
            TextView tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_7;
            TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv_jindu_km;
            TextView tvJinduKm = ViewBindings.findChildViewById(rootView, id);
            if (tvJinduKm == null) {
                break missingId;
            }

            id = R.id.tv_left_value;
            TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftValue == null) {
                break missingId;
            }

            id = R.id.tv_right_value;
            TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRightValue == null) {
                break missingId;
            }

            id = R.id.zh_progressBar;
            // Last lookup; the id is spelled with a capital B, and the layout id must match that
            // case exactly.
            ZzHorizontalProgressBar zhProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (zhProgressBar == null) {
                break missingId;
            }

            // Reached only when all 23 lookups succeeded. The root cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new FragmentHomeRunDataNewBinding((LinearLayout) rootView, flContent, img0,
                    img1000, img10000, img200, img2000, img50, img500, img5000, imgTopBg,
                    llTopJindu, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvJinduKm, tvLeftValue,
                    tvRightValue, zhProgressBar);
        }
        // Reached only through a break; getResourceName gives a package-qualified name such as
        // com.pelbevik.cn:id/img_0 for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
