/*
 * Presents a consent prompt as a bottom sheet that stays fully expanded and cannot be dragged down
 * or cancelled by a touch outside it, and reports the user's choice through IOnItemClick.
 * onCreateDialog builds the sheet, onCreateView inflates the layout and runs initView, and
 * onStart, which comes after the view is attached, locks the sheet's behaviour. initView makes the
 * first and last bracketed titles in the authorize_tips string clickable, reporting codes 2 and 3,
 * and wires the two buttons to codes 0 and 1. The buttons read the listener only once, so
 * setIOnItemClick has to be called before the view is created.
 */
package com.pelbevik.cn.dialog.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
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

public class BottomPrivacyDialog extends BottomSheetDialogFragment {

    /**
     * The two buttons capture this once in initView, while the two text spans check it again on
     * each click.
     */
    public IOnItemClick iOnItemClick;
    private RelativeLayout rv_center;
    private TextView message, tv_xieyi, no, yes;

    public interface IOnItemClick {
        void onItemClick(int position);//拒绝关闭0；同意1;2服务协议；3隐私协议
    }

    public BottomPrivacyDialog() {
        // Required empty public constructor
    }

    public static BottomPrivacyDialog newInstance(String param) {
        return new BottomPrivacyDialog();
    }

    public static BottomPrivacyDialog newInstance() {
        return new BottomPrivacyDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        // A tap outside the sheet does not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated here rather than set on the dialog in onCreateDialog. The
        // fragment therefore attaches it inside the sheet, and getView() can be used in onStart.
        View view = inflater.inflate(R.layout.dialog_bottom_privacy, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment view's parent is the sheet container that carries the BottomSheetBehavior.
        // This lookup needs the view already attached, which is true by onStart.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) getView().getParent());

        // Together with a peek height of 0, no hiding and no dragging, this keeps the sheet fully
        // open and stops it from being swiped away.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(0); // 设置默认高度为0
        behavior.setHideable(false); // 设置不可隐藏

        behavior.setDraggable(false);
    }

    private void initView(View view) {
        message = view.findViewById(R.id.message);
        no = view.findViewById(R.id.no);
        tv_xieyi = view.findViewById(R.id.tv_xieyi);
        yes = view.findViewById(R.id.yes);
        // Listeners are attached only if a callback is already set. Calling setIOnItemClick after
        // the view has been created leaves both buttons without click handlers.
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

        String fullText = getString(R.string.authorize_tips);
        // Opening and closing marks are paired by their index and tried in this order. A text that
        // contains both 《》 and “” therefore uses only 《》.
        String[] beginning = {"《", "‘", "“", "「"};
        String[] end = {"》", "’", "”", "」"};
// 找到《和》的位置
        int firstOpen = -1, firstClose = -1, lastOpen = -1, lastClose = -1;
        for (int i = 0; i < beginning.length; i++) {
            if (fullText.contains(beginning[i]) && fullText.contains(end[i])) {
                // firstOpen and firstClose are the first opening and closing marks, and lastOpen
                // and lastClose are the last. If the text holds only one bracketed title, both
                // spans cover the same range.
                firstOpen = fullText.indexOf(beginning[i]);
                firstClose = fullText.indexOf(end[i]);
                lastOpen = fullText.lastIndexOf(beginning[i]);
                lastClose = fullText.lastIndexOf(end[i]);
                break;
            }
        }

        // The loop sets all four indices together, so this test fails only when no pair of marks
        // occurs in the text.
        if (firstOpen != -1 && firstClose != -1 && lastOpen != -1 && lastClose != -1) {
            // 1. 创建SpannableStringBuilder
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);
            // These are copies because firstOpen and firstClose are reassigned in the loop, and the
            // anonymous class can capture only effectively final values.
            int finalFirstClose = firstClose;
            int finalFirstOpen = firstOpen;
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 点击事件逻辑
                    if (iOnItemClick != null) {
                        iOnItemClick.onItemClick(2);
                    }

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);

                    // Removes the underline that ClickableSpan draws by default, then passes the
                    // paint to TextViewUtil along with this span's two colour resources.
                    ds.setUnderlineText(false);
                    TextViewUtil.setTextPaintColorGradientLeftToRight(getActivity(), ds, finalFirstClose - finalFirstOpen + 3, R.color.c_1194E6, R.color.c_1194E6);
                }
            };
            int finalLastClose = lastClose;
            int finalLastOpen = lastOpen;
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 点击事件逻辑
                    if (iOnItemClick != null) {
                        iOnItemClick.onItemClick(3);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setUnderlineText(false);
                    TextViewUtil.setTextPaintColorGradientLeftToRight(getActivity(), ds, finalLastClose - finalLastOpen + 3, R.color.c_7BDEC2, R.color.c_1194E6);
                }
            };

            // The end is firstClose + 1 so the closing mark is inside the span. With firstOpen = 5
            // and firstClose = 10, characters 5 to 10 are clickable.
            spannableStringBuilder.setSpan(clickableSpan1, firstOpen, firstClose + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Code 3 uses the last pair of marks. For a text such as "…《A》和《B》", the first span
            // covers 《A》 and this one covers 《B》.
            spannableStringBuilder.setSpan(clickableSpan2, lastOpen, lastClose + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tv_xieyi.setText(spannableStringBuilder);
            // LinkMovementMethod is what lets taps on the text reach the ClickableSpan onClick
            // methods. Without it the spans only change how the text is drawn.
            tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            // 未找到《》标记时的处理
            Log.e("Error", "未找到符号，无法应用点击事件");
        }

        // Replaces rv_center's layout parameters from the layout file with ones that fill its
        // parent and centre it.
        rv_center = view.findViewById(R.id.rv_center);
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rv_center.setLayoutParams(mParams);

    }

    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.iOnItemClick = iOnItemClick;
    }
}
