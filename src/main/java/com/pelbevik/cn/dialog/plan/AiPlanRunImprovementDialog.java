/*
 * Shows the run-improvement prompt as a bottom sheet with no and yes buttons, passing 0 or 1 to
 * IOnItemClick. The click handlers are attached in initView only if the listener is already set
 * when the view is inflated. Because of this, setIOnItemClick has to be called before the fragment
 * is shown. onCreateDialog disables cancelling by an outside tap. onStart locks the sheet
 * expanded, so the user cannot swipe it down.
 */
package com.pelbevik.cn.dialog.plan;

import android.app.Dialog;
import android.os.Bundle;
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

/**
 * AI计划跑步提升弹框
 */
public class AiPlanRunImprovementDialog extends BottomSheetDialogFragment {

    /**
     * Tested for null when the view is built. After that, each click reads the current value of
     * this field.
     */
    public IOnItemClick iOnItemClick;
    private TextView no,tv_xieyi,yes;
    private RelativeLayout rv_center;

    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.iOnItemClick = iOnItemClick;
    }

    public static AiPlanRunImprovementDialog newInstance(String param1) {

        return new AiPlanRunImprovementDialog();
    }

    public static AiPlanRunImprovementDialog newInstance() {
        return new AiPlanRunImprovementDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // When no activity is attached, the framework's default dialog is used without the custom
        // style or the outside-tap setting.
        if (getActivity() == null) return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_aiplan_run_improvement, container, false);
        initView(inflate);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bottom-sheet behavior lives on the parent container of the fragment's view, not on
        // the view itself.
        View parent = (View) getView().getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // A peek height of zero, together with the non-hideable and non-draggable settings, keeps
        // the sheet open until it is dismissed from code.
        behavior.setPeekHeight(0);
        behavior.setHideable(false);
        behavior.setDraggable(false);
    }

    private void initView(View inflate) {
        no = inflate.findViewById(R.id.no);
        tv_xieyi = inflate.findViewById(R.id.tv_xieyi);
        yes= inflate.findViewById(R.id.yes);
        // The buttons never close the dialog by themselves; the receiver of the index decides what
        // happens next.
        if (iOnItemClick!=null) {
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iOnItemClick.onItemClick(0);
                }
            });
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iOnItemClick.onItemClick(1);
                }
            });
        }
        //回到屏幕中部
        rv_center = inflate.findViewById(R.id.rv_center);
        // MATCH_PARENT in both directions plus CENTER_IN_PARENT overrides any params rv_center had
        // from the layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rv_center.setLayoutParams(layoutParams);
    }

    public interface IOnItemClick {
        /**
         * @param position 0代表点击no  1代表点击yes
         */
        void onItemClick(int position);
    }

}
