/*
 * A bottom sheet that shows a passed-in list of UnexpectedMeetingAddItemBean in a grid, with
 * outside taps disabled and a close icon. newInstance(List) puts the list into the arguments as a
 * Serializable, and onCreate reads it back into ouyuData. onCreateView inflates the layout and
 * calls initView, which fills the grid adapter from ouyuData. onStart then fixes the sheet in the
 * expanded state.
 */
package com.pelbevik.cn.dialog.health;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.dialog.adapter.OuYuDialogAdapter;
import com.pelbevik.cn.find.bean.UnexpectedMeetingAddItemBean;

import java.io.Serializable;
import java.util.List;

public class OuYuListDialog extends BottomSheetDialogFragment {
	/**
	 * Arguments key for the item list; newInstance and onCreate must use the same key.
	 */
	public static final String OuYu_Pram = "OuYu_Pram";
	private MyGridView gv_content;

	private OuYuDialogAdapter yuDialogAdapter;

	private ImageView img_close;
	private List<UnexpectedMeetingAddItemBean>	ouyuData;

	private RelativeLayout rv_center;
	public IOnItemClick iOnItemClick;


	public void setIOnItemClick(IOnItemClick iOnItemClick) {
		this.iOnItemClick = iOnItemClick;
	}

	public interface IOnItemClick{
		void onItemClick(int index);
	}

	public static OuYuListDialog newInstance(List<UnexpectedMeetingAddItemBean> listBean) {
		OuYuListDialog fragment = new OuYuListDialog();
		Bundle args = new Bundle();
		// The cast requires the caller's List implementation to be Serializable, such as
		// ArrayList; otherwise a ClassCastException is thrown here.
		args.putSerializable(OuYu_Pram, (Serializable) listBean);
		fragment.setArguments(args);
		return fragment;
	}

	public static OuYuListDialog newInstance() {
		return new OuYuListDialog();
	}

	public OuYuListDialog() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
		    // Unchecked cast back to the list type; with the no-argument newInstance there are no
		    // arguments and ouyuData stays null.
		    ouyuData= (List<UnexpectedMeetingAddItemBean>) getArguments().getSerializable(OuYu_Pram);

		}
	}

	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		if (getActivity() == null) {
			return super.onCreateDialog(savedInstanceState);
		}
		BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
		// With outside taps no longer cancelling, img_close and the back key remain as ways to
		// close the sheet.
		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_ouyu_list, container, false);
		initView(view);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Same locking as NewSwimEndShareDialog: expanded, zero peek height, not hideable, not
		// draggable, relying on getView() being non-null.
		BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) getView().getParent());
		mDialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		mDialogBehavior.setPeekHeight(0);
		mDialogBehavior.setHideable(false);//设置是否可以隐藏
		mDialogBehavior.setDraggable(false);//设置是否可以拖动
	}

	private void initView(View view) {
		gv_content = (MyGridView) view.findViewById(R.id.gv_content);
		img_close = (ImageView) view.findViewById(R.id.img_close);
		img_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		// initView runs from onCreateView, which comes after onCreate, so ouyuData has already
		// been read when the adapter is filled.
		yuDialogAdapter = new OuYuDialogAdapter(getActivity());
		gv_content.setAdapter(yuDialogAdapter);
		yuDialogAdapter.addAll(ouyuData);

		// 外延居中布局
		rv_center = view.findViewById(R.id.rv_center);
		// These are RelativeLayout params, so rv_center's parent must be a RelativeLayout for the
		// match-parent size and CENTER_IN_PARENT rule to take effect.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		rv_center.setLayoutParams(params);
	}

}
