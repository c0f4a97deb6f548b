/*
 * Shows a bottom sheet asking the user to accept the privacy terms, with two tappable titles
 * inside the authorization text. Button and link taps all go through one IOnItemClick callback,
 * coded 0 for no, 1 for yes, 2 for the first bracketed title and 3 for the last. The sheet stays
 * fully expanded, cannot be dragged and ignores outside touches. The listener must be set before
 * the view is built, because the buttons are wired only if it is present at that moment.
 */
package com.pelbevik.cn.dialog.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.util.text.TextViewUtil;

public class LoginCheckPrivacyDialog extends BottomSheetDialogFragment {

    public IOnItemClick iOnItemClick;
    private TextView tv_xieyi;
    private TextView no;
    private TextView yes;
    private RelativeLayout rv_center;

    /**
     * operateType is not stored; both factories return a new instance without arguments.
     */
    public static LoginCheckPrivacyDialog newInstance(String operateType) {

        return new LoginCheckPrivacyDialog();
    }

    public static LoginCheckPrivacyDialog newInstance() {

        return new LoginCheckPrivacyDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getActivity() == null) return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        // Outside touches do not close the sheet, so the choice is made through the buttons.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_login_check_privacy, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet container is the parent of the fragment view; expanding it with zero peek
        // height and dragging turned off keeps it pinned open.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) getView().getParent());
        // 默认全屏展开
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(0);
        behavior.setHideable(false);
        behavior.setDraggable(false);
    }

    private void initView(View view) {
        no = view.findViewById(R.id.no);
        tv_xieyi = view.findViewById(R.id.tv_xieyi);
        yes = view.findViewById(R.id.yes);
        if (iOnItemClick != null) {
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iOnItemClick.onItemClick(0);
                }
            });
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iOnItemClick.onItemClick(1);
                }
            });
        }

        // Link ranges come from the first and last 《…》 pairs in this text. The string needs at
        // least one pair, because a missing bracket gives -1 and setSpan rejects negative
        // positions. With only one pair, the first and last indices are the same and both spans
        // cover it.
        String regfrottext= getString(R.string.authorize_tips);
        final int firstStart = regfrottext.indexOf("《");
        final int firstEnd = regfrottext.indexOf("》");
        final int lastStart = regfrottext.lastIndexOf("《");
        final int lastEnd = regfrottext.lastIndexOf("》");
        SpannableStringBuilder style = new SpannableStringBuilder(regfrottext);
        // Link taps look up the listener at tap time, unlike the buttons, so they still report if
        // the listener was set later.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (iOnItemClick != null) {
                    iOnItemClick.onItemClick(2);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // The gradient length is taken from the width of the first bracket pair, so the
                // colour ramp scales with that title.
                TextViewUtil.setTextPaintColorGradientLeftToRight(getActivity(), ds, firstEnd - firstStart + 3, R.color.c_7BDEC2, R.color.c_1194E6);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (iOnItemClick != null) {
                    iOnItemClick.onItemClick(3);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                TextViewUtil.setTextPaintColorGradientLeftToRight(getActivity(), ds, lastEnd - lastStart + 3, R.color.c_7BDEC2, R.color.c_1194E6);

            }
        };
        // The end is firstEnd + 1 because setSpan's end is exclusive; with 《 at 5 and 》 at 10, the
        // span covers indices 5 through 10, brackets included.
        style.setSpan(clickableSpan, firstStart, firstEnd + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, lastStart, lastEnd + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tv_xieyi.setText(style);
        // LinkMovementMethod passes taps to the ClickableSpan handlers; without it the text shows
        // but does not react to taps.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());


        rv_center = view.findViewById(R.id.rv_center);
        // -1 is MATCH_PARENT for width and height, and the container is centred in its parent.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        rv_center.setLayoutParams(layoutParams1);
    }

    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.iOnItemClick = iOnItemClick;
    }

    public interface IOnItemClick {
        void onItemClick(int position);

    }

}
