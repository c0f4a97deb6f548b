/*
 * Ties the activity_ota_upgrade layout, whose root is a ScrollView, to typed references for eleven
 * required children. inflate builds the tree and passes it to bind, which looks each child up by
 * id in a fixed order and only then calls the private constructor, so an instance exists only when
 * every child was found with the expected type. One child, circleProgressBar, is the app's own
 * CircleProgressBar view class rather than a framework widget.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.CircleProgressBar;

public final class ActivityOtaUpgradeBinding implements ViewBinding {
    /**
     * The layout element with this id must be CircleProgressBar or a subclass of it; any other
     * type fails the cast in bind with ClassCastException.
     */
    public final CircleProgressBar circleProgressBar;
    /**
     * A separate plain ProgressBar under its own id; bind requires it as well as
     * circleProgressBar, so the layout must contain both.
     */
    public final ProgressBar circleProgressBarNew;
    public final FrameLayout flProgressBar;
    public final LinearLayout llUpdate;
    /**
     * A ScrollView takes one direct child, so every bound view sits below that child;
     * findChildViewById still reaches them because it searches the whole subtree under the root.
     */
    private final ScrollView rootView;
    public final TextView tvGengxinBanben;
    public final TextView tvGengxinNeirong;
    public final TextView tvGengxinShijian;
    public final TextView tvUpdate;
    public final TextView tvUpdateText;
    public final TextView tvXuanzhewenjian;
    public final TextView tvZhuyiShixiang;

    /**
     * Private, so bind is the only caller; the references arrive already null-checked and are
     * stored as given.
     */
    private ActivityOtaUpgradeBinding(ScrollView rootView, CircleProgressBar circleProgressBar, ProgressBar circleProgressBarNew, FrameLayout flProgressBar, LinearLayout llUpdate, TextView tvGengxinBanben, TextView tvGengxinNeirong, TextView tvGengxinShijian, TextView tvUpdate, TextView tvUpdateText, TextView tvXuanzhewenjian, TextView tvZhuyiShixiang) {
        this.rootView = rootView;
        this.circleProgressBar = circleProgressBar;
        this.circleProgressBarNew = circleProgressBarNew;
        this.flProgressBar = flProgressBar;
        this.llUpdate = llUpdate;
        this.tvGengxinBanben = tvGengxinBanben;
        this.tvGengxinNeirong = tvGengxinNeirong;
        this.tvGengxinShijian = tvGengxinShijian;
        this.tvUpdate = tvUpdate;
        this.tvUpdateText = tvUpdateText;
        this.tvXuanzhewenjian = tvXuanzhewenjian;
        this.tvZhuyiShixiang = tvZhuyiShixiang;
    }

    /**
     * Returns the ScrollView that bind received, typed so callers can use scrolling methods
     * without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static ActivityOtaUpgradeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityOtaUpgradeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the ScrollView itself, which
        // bind casts; viewGroup, if non-null, only supplies layout params at this step.
        View view = layoutInflater.inflate(R.layout.activity_ota_upgrade, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true; a null parent makes addView
            // throw NullPointerException before any lookup.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns only from the innermost branch, after all eleven lookups succeed in the order
     * written; the first null result skips the remaining lookups and reaches the throw.
     */
    public static ActivityOtaUpgradeBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be named in the exception
        int missingId = R.id.circle_progressBar;
        CircleProgressBar circleProgressBar = (CircleProgressBar) ViewBindings.findChildViewById(view, R.id.circle_progressBar);
        if (circleProgressBar != null) {
            missingId = R.id.circle_progressBar_new;
            ProgressBar circleProgressBarNew = (ProgressBar) ViewBindings.findChildViewById(view, R.id.circle_progressBar_new);
            if (circleProgressBarNew != null) {
                missingId = R.id.fl_progressBar;
                FrameLayout flProgressBar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_progressBar);
                if (flProgressBar != null) {
                    missingId = R.id.ll_update;
                    LinearLayout llUpdate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_update);
                    if (llUpdate != null) {
                        missingId = R.id.tv_gengxin_banben;
                        TextView tvGengxinBanben = (TextView) ViewBindings.findChildViewById(view, R.id.tv_gengxin_banben);
                        if (tvGengxinBanben != null) {
                            missingId = R.id.tv_gengxin_neirong;
                            TextView tvGengxinNeirong = (TextView) ViewBindings.findChildViewById(view, R.id.tv_gengxin_neirong);
                            if (tvGengxinNeirong != null) {
                                missingId = R.id.tv_gengxin_shijian;
                                TextView tvGengxinShijian = (TextView) ViewBindings.findChildViewById(view, R.id.tv_gengxin_shijian);
                                if (tvGengxinShijian != null) {
                                    missingId = R.id.tv_update;
                                    TextView tvUpdate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_update);
                                    if (tvUpdate != null) {
                                        missingId = R.id.tv_update_text;
                                        TextView tvUpdateText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_update_text);
                                        if (tvUpdateText != null) {
                                            missingId = R.id.tv_xuanzhewenjian;
                                            TextView tvXuanzhewenjian = (TextView) ViewBindings.findChildViewById(view, R.id.tv_xuanzhewenjian);
                                            if (tvXuanzhewenjian != null) {
                                                missingId = R.id.tv_zhuyi_shixiang;
                                                TextView tvZhuyiShixiang = (TextView) ViewBindings.findChildViewById(view, R.id.tv_zhuyi_shixiang);
                                                if (tvZhuyiShixiang != null) {
                                                    // The root cast to ScrollView comes after every
                                                    // child lookup, so a layout with a different top
                                                    // element fails here, not earlier.
                                                    return new ActivityOtaUpgradeBinding((ScrollView) view, circleProgressBar, circleProgressBarNew, flProgressBar, llUpdate, tvGengxinBanben, tvGengxinNeirong, tvGengxinShijian, tvUpdate, tvUpdateText, tvXuanzhewenjian, tvZhuyiShixiang);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with fl_progressBar absent, missingId was set to R.id.fl_progressBar just
        // before its lookup returned null, so the message names that id and later ids such as
        // ll_update are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
