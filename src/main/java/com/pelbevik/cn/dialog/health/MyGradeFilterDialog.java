/*
 * A bottom-sheet picker offering five choices plus a close control. Tapping a choice reports a
 * fixed label string to the registered IOnClickLister and closes the sheet. newInstance(String)
 * stores an argument under ARG_PARAM and onCreate copies it into id. onCreateDialog inflates the
 * layout and calls initView, which finds the six views and routes all their clicks to this
 * fragment's onClick. The listener must be set through setIOnClickLister before a choice is
 * tapped, or the tap is ignored.
 */
package com.pelbevik.cn.dialog.health;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;

public class MyGradeFilterDialog extends BottomSheetDialogFragment implements View.OnClickListener {

	public static final String ARG_PARAM = "ARG_PARAM";

	public static final String BEAN_PARAM = "BEAN_PARAM";
	/**
	 * Stays empty when the fragment has no arguments; if arguments exist but lack ARG_PARAM,
	 * Bundle.getString returns null and id becomes null.
	 */
	private String id = "";
	private IOnClickLister iOnClickLister;
	private ImageView tv_cancel;
	private LinearLayout ll_paobu;
	private LinearLayout ll_youyong;
	private LinearLayout ll_qixing;
	private LinearLayout ll_tiaosheng;
	private LinearLayout ll_mingxiang;


	public void setIOnClickLister(IOnClickLister iOnClickLister) {
		this.iOnClickLister = iOnClickLister;
	}

	public static MyGradeFilterDialog newInstance(String param1) {
		MyGradeFilterDialog fragment = new MyGradeFilterDialog();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM, param1);
		fragment.setArguments(args);
		return fragment;
	}

	public static MyGradeFilterDialog newInstance() {
		return new MyGradeFilterDialog();
	}

	public MyGradeFilterDialog() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			id = getArguments().getString(ARG_PARAM);
		}
	}

	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// Without an attached activity there is no context for the custom sheet, so the default
		// dialog is returned and initView never runs, leaving every view field null.
		if (getActivity() == null) {
			return super.onCreateDialog(savedInstanceState);
		}
		BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_mygrade_filter, null);
		dialog.setContentView(view);
		initView(view);
		return dialog;
	}

	/**
	 * Must run before any click can arrive; all six views get this fragment as their listener, so
	 * onClick tells them apart only by view id.
	 */
	private void initView(View view){
	    tv_cancel = view.findViewById(R.id.tv_cancel);
        ll_paobu = view.findViewById(R.id.ll_paobu);
        ll_youyong = view.findViewById(R.id.ll_youyong);
        ll_qixing = view.findViewById(R.id.ll_qixing);
        ll_tiaosheng = view.findViewById(R.id.ll_tiaosheng);
        ll_mingxiang = view.findViewById(R.id.ll_mingxiang);

        ll_paobu.setOnClickListener(this);
        ll_youyong.setOnClickListener(this);
        ll_qixing.setOnClickListener(this);
        ll_tiaosheng.setOnClickListener(this);
        ll_mingxiang.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// With no listener registered, every tap except cancel is ignored.
		if (iOnClickLister == null && v.getId() != R.id.tv_cancel) return;
		switch (v.getId()) {
            // Cancel closes without notifying the listener, which is why it is let through the
            // null check above.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_paobu:
                //跑步
                dismiss();
                iOnClickLister.onClick("跑步");
                break;
            case R.id.ll_youyong:
                //游泳
                iOnClickLister.onClick("游泳");
                dismiss();
                break;
            case R.id.ll_qixing:
                //骑行
                iOnClickLister.onClick("骑行");
                dismiss();
                break;
            case R.id.ll_tiaosheng:
                //跳绳
                iOnClickLister.onClick("跳绳");
                dismiss();
                break;
            case R.id.ll_mingxiang:
                //冥想
                iOnClickLister.onClick("冥想");
                dismiss();
                break;
        }

	}


	/**
	 * Receives the label string of the chosen entry and is not called for cancel.
	 */
	public interface IOnClickLister {
		void onClick(String t);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
