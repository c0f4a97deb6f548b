/*
 * Binds a ScrollView-rooted layout with four check boxes, seven linear layouts and three text
 * views to public final fields. Either inflate method funnels into bind, which checks the children
 * one at a time in a fixed order and throws on the first one missing, so a returned binding never
 * holds a null field. Instances are created only inside bind, through the private constructor.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

public final class ActivityButtonSwitchBinding implements ViewBinding {
    public final CheckBox cbJiancha;
    public final CheckBox cbMp3;
    public final CheckBox cbYiliang;
    public final CheckBox cbYuyin;
    public final LinearLayout llAnjianlidu;
    public final LinearLayout llJiancha;
    public final LinearLayout llJianchaItem;
    public final LinearLayout llMp3;
    public final LinearLayout llQiehuanBanben;
    public final LinearLayout llYiliang;
    public final LinearLayout llYiliangItem;
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to ScrollView.
     */
    private final ScrollView rootView;
    public final TextView tvAnjianlidu;
    public final TextView tvMp3;
    public final TextView tvQiehuanBanben;

    /**
     * Takes the root and the fourteen child views in the same order bind finds them. The argument
     * order must match the field assignments below, because several parameters share a type and a
     * swap would compile without complaint.
     */
    private ActivityButtonSwitchBinding(ScrollView scrollView, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = scrollView;
        this.cbJiancha = checkBox;
        this.cbMp3 = checkBox2;
        this.cbYiliang = checkBox3;
        this.cbYuyin = checkBox4;
        this.llAnjianlidu = linearLayout;
        this.llJiancha = linearLayout2;
        this.llJianchaItem = linearLayout3;
        this.llMp3 = linearLayout4;
        this.llQiehuanBanben = linearLayout5;
        this.llYiliang = linearLayout6;
        this.llYiliangItem = linearLayout7;
        this.tvAnjianlidu = textView;
        this.tvMp3 = textView2;
        this.tvQiehuanBanben = textView3;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is left
     * unattached for the caller to place, for example via setContentView.
     */
    public static ActivityButtonSwitchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityButtonSwitchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The third argument is false on purpose: the parent is used only to build layout
        // parameters. Attaching is done explicitly below, so bind always receives the inflated
        // root itself rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_button_switch, viewGroup, false);
        // When z is true the parent must be non-null, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Works on any view whose subtree contains these IDs. However, the final cast requires the
     * root itself to be a ScrollView; otherwise a ClassCastException is thrown after every lookup
     * has succeeded.
     */
    public static ActivityButtonSwitchBinding bind(View view) {
        // i always holds the ID about to be looked up, so when a lookup returns null the exception
        // at the end reports that exact view. For example, if the first three check boxes are
        // found but cb_yuyin is not, i still equals R.id.cb_yuyin when control falls through.
        int i = R.id.cb_jiancha;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_jiancha);
        if (checkBox != null) {
            i = R.id.cb_mp3;
            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_mp3);
            if (checkBox2 != null) {
                i = R.id.cb_yiliang;
                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_yiliang);
                if (checkBox3 != null) {
                    i = R.id.cb_yuyin;
                    CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_yuyin);
                    if (checkBox4 != null) {
                        i = R.id.ll_anjianlidu;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_anjianlidu);
                        if (linearLayout != null) {
                            i = R.id.ll_jiancha;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_jiancha);
                            if (linearLayout2 != null) {
                                i = R.id.ll_jiancha_item;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_jiancha_item);
                                if (linearLayout3 != null) {
                                    i = R.id.ll_mp3;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_mp3);
                                    if (linearLayout4 != null) {
                                        i = R.id.ll_qiehuan_banben;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_qiehuan_banben);
                                        if (linearLayout5 != null) {
                                            i = R.id.ll_yiliang;
                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_yiliang);
                                            if (linearLayout6 != null) {
                                                i = R.id.ll_yiliang_item;
                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_yiliang_item);
                                                if (linearLayout7 != null) {
                                                    i = R.id.tv_anjianlidu;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_anjianlidu);
                                                    if (textView != null) {
                                                        i = R.id.tv_mp3;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_mp3);
                                                        if (textView2 != null) {
                                                            i = R.id.tv_qiehuan_banben;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qiehuan_banben);
                                                            if (textView3 != null) {
                                                                // Reached only when all fourteen lookups are
                                                                // non-null; the constructor arguments follow the
                                                                // lookup order.
                                                                return new ActivityButtonSwitchBinding((ScrollView) view, checkBox, checkBox2, checkBox3, checkBox4, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, textView, textView2, textView3);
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
                }
            }
        }
        // Every failed branch falls through to here. The message is the fixed prefix plus the full
        // resource name of the missing ID, as returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
