/*
 * A bottom sheet that shows the dialog_bottom_newswimend_share layout pinned fully open.
 * onCreateDialog only builds a styled BottomSheetDialog, while onCreateView inflates the content
 * into the container the fragment supplies. onStart then locks the sheet's behaviour so it stays
 * expanded and cannot be dragged.
 */
package com.pelbevik.cn.dialog.health;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.dialog.pop.BottomPrivacyDialog;

public class NewSwimEndShareDialog extends BottomSheetDialogFragment {

    private RelativeLayout rv_center;
    /**
     * Typed as BottomPrivacyDialog's callback rather than the nested IOnItemClick declared below.
     */
    public BottomPrivacyDialog.IOnItemClick iOnItemClick;

    public void setIOnItemClick(BottomPrivacyDialog.IOnItemClick iOnItemClick) {
        this.iOnItemClick = iOnItemClick;
    }

    public interface IOnItemClick{
        void onItemClick(int index);
    }

    public static NewSwimEndShareDialog newInstance(String param1) {
        return new NewSwimEndShareDialog();
    }

    public static NewSwimEndShareDialog newInstance() {
        return new NewSwimEndShareDialog();
    }

    public NewSwimEndShareDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        // No content is set here; onCreateView supplies it, and the fragment framework attaches
        // that view to this dialog.
        return new BottomSheetDialog(getActivity(), R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_newswimend_share, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getView() is the inflated layout, and its parent is the sheet container that carries the
        // BottomSheetBehavior, so this relies on onCreateView having returned a view.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) getView().getParent());
        mDialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Expanded with zero peek height, not hideable and not draggable: the sheet opens at full
        // height and swiping cannot collapse or hide it.
        mDialogBehavior.setPeekHeight(0);
        mDialogBehavior.setHideable(false);//设置是否可以隐藏
        mDialogBehavior.setDraggable(false);//设置是否可以拖动
    }

    private void initView(View view){

    }

}
