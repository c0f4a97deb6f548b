/*
 * Gives typed, final references to the views in the fragment_ble_info_new_runse layout, whose root
 * must be a LinearLayout. The one-argument inflate calls the three-argument inflate, which
 * inflates the layout, optionally adds it to a parent and passes the root to bind. bind looks up
 * each required id under the root in a fixed order. It stops at the first id not found and throws
 * a NullPointerException naming that id; otherwise it hands every found view to the private
 * constructor. A binding therefore exists only when all 45 child views were found with their
 * declared types.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.CircleProgressBar;
import com.pelbevik.cn.customview.GradientLeftRightTextView;
import com.pelbevik.cn.customview.SemiCircleProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

import net.center.blurview.ShapeBlurView;

/**
 * Instances cannot change: every field is final, set once in the constructor and never reassigned,
 * so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentBleInfoNewRunseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeBlurView blurview;

    @NonNull
    public final CheckBox cbDengxiaoShezhi;

    @NonNull
    public final CheckBox cbTiaojieYinliang;

    @NonNull
    public final CheckBox cbYuyinZs;

    @NonNull
    public final FrameLayout flImgRight;

    @NonNull
    public final ImageView imgBleNameBg;

    @NonNull
    public final ImageView imgDianlian;

    @NonNull
    public final ImageView imgErji;

    @NonNull
    public final ImageView imgYinliangJia;

    @NonNull
    public final ImageView imgYinliangJian;

    @NonNull
    public final ImageView ivDyZq;

    /**
     * CircleImageView comes from the hdodenhof circleimageview library; bind assigns the found
     * view straight to this type, so the view under iv_image_1 must be that class or a subclass.
     */
    @NonNull
    public final CircleImageView ivImage1;

    @NonNull
    public final CircleImageView ivImage2;

    @NonNull
    public final CircleImageView ivImage3;

    @NonNull
    public final ImageView ivJunheng;

    @NonNull
    public final ImageView ivRensheng;

    @NonNull
    public final ImageView ivYouyong;

    @NonNull
    public final LinearLayout llBanben;

    @NonNull
    public final LinearLayout llDyZq;

    @NonNull
    public final LinearLayout llErjiDengxiao;

    @NonNull
    public final LinearLayout llErjishezhi;

    @NonNull
    public final LinearLayout llJunheng;

    @NonNull
    public final LinearLayout llKuaisuzhinan;

    @NonNull
    public final LinearLayout llRsMs;

    @NonNull
    public final LinearLayout llYyMs;

    /**
     * pbDianliang and pbYinliang share the CircleProgressBar type, so only their position in the
     * constructor call keeps each field bound to its own id.
     */
    @NonNull
    public final CircleProgressBar pbDianliang;

    @NonNull
    public final CircleProgressBar pbYinliang;

    @NonNull
    public final SemiCircleProgressBar semicircleProgressBar;

    @NonNull
    public final TextView tvBanben;

    /**
     * The only field typed GradientLeftRightTextView; the view with id tv_banben_gengxin must be
     * of that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final GradientLeftRightTextView tvBanbenGengxin;

    @NonNull
    public final TextView tvDianliang;

    @NonNull
    public final TextView tvErjiDengxiao;

    @NonNull
    public final TextView tvGujianBanben;

    @NonNull
    public final TextView tvImgNubmer;

    @NonNull
    public final TextView tvMoshi1;

    @NonNull
    public final TextView tvMoshi2;

    @NonNull
    public final TextView tvMoshi3;

    @NonNull
    public final TextView tvMoshi4;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvXinlvJiance;

    @NonNull
    public final TextView tvXuhangShijian;

    @NonNull
    public final TextView tvXuliehao;

    @NonNull
    public final TextView tvYinliang;

    /**
     * Private, so bind is the only way to build an instance. Many parameters share a type (sixteen
     * are TextView), so the positional call in bind must list arguments in exactly this order:
     * swapping two of the same type still compiles but binds each field to the other's view.
     */
    private FragmentBleInfoNewRunseBinding(@NonNull LinearLayout rootView, @NonNull ShapeBlurView blurview,
            @NonNull CheckBox cbDengxiaoShezhi, @NonNull CheckBox cbTiaojieYinliang, @NonNull CheckBox cbYuyinZs,
            @NonNull FrameLayout flImgRight, @NonNull ImageView imgBleNameBg, @NonNull ImageView imgDianlian,
            @NonNull ImageView imgErji, @NonNull ImageView imgYinliangJia, @NonNull ImageView imgYinliangJian,
            @NonNull ImageView ivDyZq, @NonNull CircleImageView ivImage1, @NonNull CircleImageView ivImage2,
            @NonNull CircleImageView ivImage3, @NonNull ImageView ivJunheng, @NonNull ImageView ivRensheng,
            @NonNull ImageView ivYouyong, @NonNull LinearLayout llBanben, @NonNull LinearLayout llDyZq,
            @NonNull LinearLayout llErjiDengxiao, @NonNull LinearLayout llErjishezhi, @NonNull LinearLayout llJunheng,
            @NonNull LinearLayout llKuaisuzhinan, @NonNull LinearLayout llRsMs, @NonNull LinearLayout llYyMs,
            @NonNull CircleProgressBar pbDianliang, @NonNull CircleProgressBar pbYinliang,
            @NonNull SemiCircleProgressBar semicircleProgressBar, @NonNull TextView tvBanben,
            @NonNull GradientLeftRightTextView tvBanbenGengxin, @NonNull TextView tvDianliang,
            @NonNull TextView tvErjiDengxiao, @NonNull TextView tvGujianBanben, @NonNull TextView tvImgNubmer,
            @NonNull TextView tvMoshi1, @NonNull TextView tvMoshi2, @NonNull TextView tvMoshi3,
            @NonNull TextView tvMoshi4, @NonNull TextView tvName, @NonNull TextView tvReturn,
            @NonNull TextView tvTitle, @NonNull TextView tvXinlvJiance, @NonNull TextView tvXuhangShijian,
            @NonNull TextView tvXuliehao, @NonNull TextView tvYinliang) {
        // No null checks here: @NonNull is not enforced at run time, and the guarantee rests on
        // bind breaking out before this call whenever a lookup returns null.
        this.rootView = rootView;
        this.blurview = blurview;
        this.cbDengxiaoShezhi = cbDengxiaoShezhi;
        this.cbTiaojieYinliang = cbTiaojieYinliang;
        this.cbYuyinZs = cbYuyinZs;
        this.flImgRight = flImgRight;
        this.imgBleNameBg = imgBleNameBg;
        this.imgDianlian = imgDianlian;
        this.imgErji = imgErji;
        this.imgYinliangJia = imgYinliangJia;
        this.imgYinliangJian = imgYinliangJian;
        this.ivDyZq = ivDyZq;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivJunheng = ivJunheng;
        this.ivRensheng = ivRensheng;
        this.ivYouyong = ivYouyong;
        this.llBanben = llBanben;
        this.llDyZq = llDyZq;
        this.llErjiDengxiao = llErjiDengxiao;
        this.llErjishezhi = llErjishezhi;
        this.llJunheng = llJunheng;
        this.llKuaisuzhinan = llKuaisuzhinan;
        this.llRsMs = llRsMs;
        this.llYyMs = llYyMs;
        this.pbDianliang = pbDianliang;
        this.pbYinliang = pbYinliang;
        this.semicircleProgressBar = semicircleProgressBar;
        this.tvBanben = tvBanben;
        this.tvBanbenGengxin = tvBanbenGengxin;
        this.tvDianliang = tvDianliang;
        this.tvErjiDengxiao = tvErjiDengxiao;
        this.tvGujianBanben = tvGujianBanben;
        this.tvImgNubmer = tvImgNubmer;
        this.tvMoshi1 = tvMoshi1;
        this.tvMoshi2 = tvMoshi2;
        this.tvMoshi3 = tvMoshi3;
        this.tvMoshi4 = tvMoshi4;
        this.tvName = tvName;
        this.tvReturn = tvReturn;
        this.tvTitle = tvTitle;
        this.tvXinlvJiance = tvXinlvJiance;
        this.tvXuhangShijian = tvXuhangShijian;
        this.tvXuliehao = tvXuliehao;
        this.tvYinliang = tvYinliang;
    }

    /**
     * Returns the same view that was passed to bind; when inflate attached it, this view already
     * sits inside the parent given there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBleInfoNewRunseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes in XML are not applied to the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBleInfoNewRunseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true. The parent
        // is used only to build LayoutParams from the root's XML attributes, and inflating with
        // true would return the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_ble_info_new_runse, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so when a required view is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentBleInfoNewRunseBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup; after a break it is exactly the id that was not
        // found, which the code after the block turns into a name.
        int id;
        // Labeled block used as an early exit: each break skips the return and falls through to
        // the throw below, so the method ends either with a new binding or with the exception.
        missingId: {
            id = R.id.blurview;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when none has the id. The result type is inferred from the
            // variable, so a view of another class under this id raises ClassCastException at this
            // assignment, not a null.
            ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
            if (blurview == null) {
                break missingId;
            }

            // Lookups run in field order and only the first missing id is reported. For example,
            // if both cb_yuyin_zs and tv_name are absent, the message names cb_yuyin_zs and
            // tv_name is never searched.
            id = R.id.cb_dengxiao_shezhi;
            CheckBox cbDengxiaoShezhi = ViewBindings.findChildViewById(rootView, id);
            if (cbDengxiaoShezhi == null) {
                break missingId;
            }

            id = R.id.cb_tiaojie_yinliang;
            CheckBox cbTiaojieYinliang = ViewBindings.findChildViewById(rootView, id);
            if (cbTiaojieYinliang == null) {
                break missingId;
            }

            id = R.id.cb_yuyin_zs;
            CheckBox cbYuyinZs = ViewBindings.findChildViewById(rootView, id);
            if (cbYuyinZs == null) {
                break missingId;
            }

            id = R.id.fl_img_right;
            FrameLayout flImgRight = ViewBindings.findChildViewById(rootView, id);
            if (flImgRight == null) {
                break missingId;
            }

            id = R.id.img_ble_name_bg;
            ImageView imgBleNameBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBleNameBg == null) {
                break missingId;
            }

            id = R.id.img_dianlian;
            ImageView imgDianlian = ViewBindings.findChildViewById(rootView, id);
            if (imgDianlian == null) {
                break missingId;
            }

            id = R.id.img_erji;
            ImageView imgErji = ViewBindings.findChildViewById(rootView, id);
            if (imgErji == null) {
                break missingId;
            }

            id = R.id.img_yinliang_jia;
            ImageView imgYinliangJia = ViewBindings.findChildViewById(rootView, id);
            if (imgYinliangJia == null) {
                break missingId;
            }

            id = R.id.img_yinliang_jian;
            ImageView imgYinliangJian = ViewBindings.findChildViewById(rootView, id);
            if (imgYinliangJian == null) {
                break missingId;
            }

            id = R.id.iv_dy_zq;
            ImageView ivDyZq = ViewBindings.findChildViewById(rootView, id);
            if (ivDyZq == null) {
                break missingId;
            }

            id = R.id.iv_image_1;
            CircleImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.iv_image_2;
            CircleImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.iv_image_3;
            CircleImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage3 == null) {
                break missingId;
            }

            id = R.id.iv_junheng;
            ImageView ivJunheng = ViewBindings.findChildViewById(rootView, id);
            if (ivJunheng == null) {
                break missingId;
            }

            id = R.id.iv_rensheng;
            ImageView ivRensheng = ViewBindings.findChildViewById(rootView, id);
            if (ivRensheng == null) {
                break missingId;
            }

            id = R.id.iv_youyong;
            ImageView ivYouyong = ViewBindings.findChildViewById(rootView, id);
            if (ivYouyong == null) {
                break missingId;
            }

            id = R.id.ll_banben;
            LinearLayout llBanben = ViewBindings.findChildViewById(rootView, id);
            if (llBanben == null) {
                break missingId;
            }

            id = R.id.ll_dy_zq;
            LinearLayout llDyZq = ViewBindings.findChildViewById(rootView, id);
            if (llDyZq == null) {
                break missingId;
            }

            id = R.id.ll_erji_dengxiao;
            LinearLayout llErjiDengxiao = ViewBindings.findChildViewById(rootView, id);
            if (llErjiDengxiao == null) {
                break missingId;
            }

            id = R.id.ll_erjishezhi;
            LinearLayout llErjishezhi = ViewBindings.findChildViewById(rootView, id);
            if (llErjishezhi == null) {
                break missingId;
            }

            id = R.id.ll_junheng;
            LinearLayout llJunheng = ViewBindings.findChildViewById(rootView, id);
            if (llJunheng == null) {
                break missingId;
            }

            id = R.id.ll_kuaisuzhinan;
            LinearLayout llKuaisuzhinan = ViewBindings.findChildViewById(rootView, id);
            if (llKuaisuzhinan == null) {
                break missingId;
            }

            id = R.id.ll_rs_ms;
            LinearLayout llRsMs = ViewBindings.findChildViewById(rootView, id);
            if (llRsMs == null) {
                break missingId;
            }

            id = R.id.ll_yy_ms;
            LinearLayout llYyMs = ViewBindings.findChildViewById(rootView, id);
            if (llYyMs == null) {
                break missingId;
            }

            id = R.id.pb_dianliang;
            // Both progress bars are found by id alone; the constructor call must keep pbDianliang
            // before pbYinliang to match the parameter list.
            CircleProgressBar pbDianliang = ViewBindings.findChildViewById(rootView, id);
            if (pbDianliang == null) {
                break missingId;
            }

            id = R.id.pb_yinliang;
            CircleProgressBar pbYinliang = ViewBindings.findChildViewById(rootView, id);
            if (pbYinliang == null) {
                break missingId;
            }

            id = R.id.semicircle_progressBar;
            SemiCircleProgressBar semicircleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (semicircleProgressBar == null) {
                break missingId;
            }

            id = R.id.tv_banben;
            TextView tvBanben = ViewBindings.findChildViewById(rootView, id);
            if (tvBanben == null) {
                break missingId;
            }

            id = R.id.tv_banben_gengxin;
            GradientLeftRightTextView tvBanbenGengxin = ViewBindings.findChildViewById(rootView, id);
            if (tvBanbenGengxin == null) {
                break missingId;
            }

            id = R.id.tv_dianliang;
            TextView tvDianliang = ViewBindings.findChildViewById(rootView, id);
            if (tvDianliang == null) {
                break missingId;
            }

            id = R.id.tv_erji_dengxiao;
            TextView tvErjiDengxiao = ViewBindings.findChildViewById(rootView, id);
            if (tvErjiDengxiao == null) {
                break missingId;
            }

            id = R.id.tv_gujian_banben;
            TextView tvGujianBanben = ViewBindings.findChildViewById(rootView, id);
            if (tvGujianBanben == null) {
                break missingId;
            }

            id = R.id.tv_img_nubmer;
            TextView tvImgNubmer = ViewBindings.findChildViewById(rootView, id);
            if (tvImgNubmer == null) {
                break missingId;
            }

            id = R.id.tv_moshi_1;
            TextView tvMoshi1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoshi1 == null) {
                break missingId;
            }

            id = R.id.tv_moshi_2;
            TextView tvMoshi2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoshi2 == null) {
                break missingId;
            }

            id = R.id.tv_moshi_3;
            TextView tvMoshi3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoshi3 == null) {
                break missingId;
            }

            id = R.id.tv_moshi_4;
            TextView tvMoshi4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoshi4 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_return;
            TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_xinlv_jiance;
            TextView tvXinlvJiance = ViewBindings.findChildViewById(rootView, id);
            if (tvXinlvJiance == null) {
                break missingId;
            }

            id = R.id.tv_xuhang_shijian;
            TextView tvXuhangShijian = ViewBindings.findChildViewById(rootView, id);
            if (tvXuhangShijian == null) {
                break missingId;
            }

            id = R.id.tv_xuliehao;
            TextView tvXuliehao = ViewBindings.findChildViewById(rootView, id);
            if (tvXuliehao == null) {
                break missingId;
            }

            id = R.id.tv_yinliang;
            // Last required lookup; reaching the return below means all 45 ids resolved to
            // non-null views of their declared types.
            TextView tvYinliang = ViewBindings.findChildViewById(rootView, id);
            if (tvYinliang == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, after every lookup has passed; a root of
            // another type throws ClassCastException instead of the missing-view exception.
            // Argument order must match the constructor exactly.
            return new FragmentBleInfoNewRunseBinding((LinearLayout) rootView, blurview, cbDengxiaoShezhi,
                    cbTiaojieYinliang, cbYuyinZs, flImgRight, imgBleNameBg, imgDianlian, imgErji, imgYinliangJia,
                    imgYinliangJian, ivDyZq, ivImage1, ivImage2, ivImage3, ivJunheng, ivRensheng, ivYouyong, llBanben,
                    llDyZq, llErjiDengxiao, llErjishezhi, llJunheng, llKuaisuzhinan, llRsMs, llYyMs, pbDianliang,
                    pbYinliang, semicircleProgressBar, tvBanben, tvBanbenGengxin, tvDianliang, tvErjiDengxiao,
                    tvGujianBanben, tvImgNubmer, tvMoshi1, tvMoshi2, tvMoshi3, tvMoshi4, tvName, tvReturn, tvTitle,
                    tvXinlvJiance, tvXuhangShijian, tvXuliehao, tvYinliang);
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_title is
        // reported as the app package followed by :id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate or bind are not forced to catch
        // it; the message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
