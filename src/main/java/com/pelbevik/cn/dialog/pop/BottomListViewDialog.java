/*
 * Shows a list of strings in a bottom sheet through BottomLvItemAdapter and reports the tapped
 * string through an ItemClickListener. onCreate reads the list from a fragment argument and falls
 * back to an empty list. The same list object is handed to the adapter and used to look up the
 * tapped item. Cancel dismisses the sheet.
 */
package com.pelbevik.cn.dialog.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyListView;
import com.pelbevik.cn.dialog.adapter.BottomLvItemAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BottomListViewDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private BottomLvItemAdapter bottomLvItemAdapter;
    private MyListView lv_content;
    private TextView tv_cancel;
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //定义参数
    private static final String ARG_PARAM = "ARG_PARAM";

    //获取实例
    public static BottomListViewDialog newInstance(List<String> param) {
        BottomListViewDialog fragment = new BottomListViewDialog();
        Bundle args = new Bundle();
        // The cast needs a list implementation that is Serializable, such as ArrayList; any other
        // list throws ClassCastException here.
        args.putSerializable(ARG_PARAM, (Serializable) param);
        fragment.setArguments(args);
        return fragment;
    }

    public static BottomListViewDialog newInstance() {
        return new BottomListViewDialog();
    }

    /**
     * Starts empty. onCreate replaces it with the argument list, and its null check keeps it
     * non-null for the adapter and for item lookups.
     */
    private List<String> mList = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mList = (List<String>) getArguments().getSerializable(ARG_PARAM);
        }
        // Covers both the no-argument newInstance, where the key is absent, and a null list
        // argument.
        if (mList == null) mList = new ArrayList<>();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //使自定义的布局文件生效
        if(getActivity()==null)return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_listview, null);
        dialog.setContentView(view);
        initView(view);
        return dialog;
    }

    private void initView(View view) {
        lv_content = view.findViewById(R.id.lv_content);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        // The adapter is given mList itself, so adapter positions line up with mList indices.
        bottomLvItemAdapter = new BottomLvItemAdapter(getActivity(), mList);
        lv_content.setAdapter(bottomLvItemAdapter);
        tv_cancel.setOnClickListener(this);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList because the adapter was built on that same list. The
                // sheet is not dismissed on an item tap.
                if (itemClickListener != null)
                    itemClickListener.onItem(mList.get(position));
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface ItemClickListener {
        void onItem(String value);
    }
}
