/*
 * Shows a bottom sheet with a no and a yes button and reports the choice through IOnItemClick as 0
 * or 1. The listener must be set before the view is inflated, because initView attaches the click
 * handlers only when a listener is already present. If it is set later, both buttons stay inert.
 * onCreateDialog builds a sheet that an outside tap does not cancel. onStart then pins the sheet
 * fully open with hiding and dragging turned off.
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
 * 计划结束
 */
public class AiPlanEndDialog extends BottomSheetDialogFragment {

    /**
     * initView checks this field for null once. The click handlers read it again on each click, so
     * a later non-null replacement is the one called.
     */
    public IOnItemClick iOnItemClick;
    private TextView no,tv_xieyi,yes;
    private RelativeLayout rv_center;

    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.iOnItemClick = iOnItemClick;
    }

    public static AiPlanEndDialog newInstance(String param1) {

        return new AiPlanEndDialog();
    }

    public static AiPlanEndDialog newInstance() {
        return new AiPlanEndDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no host activity, the default dialog is returned, and neither the BottomSheet style
        // nor the outside-tap rule applies.
        if (getActivity() == null) return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_aiplan_end, container, false);
        initView(inflate);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The parent of the inflated view is the sheet container that carries the
        // BottomSheetBehavior.
        View parent = (View) getView().getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // A peek height of 0 and a sheet that cannot be hidden or dragged leave it fully expanded,
        // with no swipe gesture to collapse or close it.
        behavior.setPeekHeight(0);
        behavior.setHideable(false);
        behavior.setDraggable(false);
    }

    private void initView(View inflate) {
        no = inflate.findViewById(R.id.no);
        tv_xieyi = inflate.findViewById(R.id.tv_xieyi);
        yes= inflate.findViewById(R.id.yes);
        // Neither button dismisses the dialog here; each only passes its index on.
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
        // These full-size params centred in the parent replace whatever params the layout file
        // gave rv_center.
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
