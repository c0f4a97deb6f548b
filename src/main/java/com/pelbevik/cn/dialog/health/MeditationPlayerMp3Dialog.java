/*
 * Bottom-sheet list of music items from which the user picks one. newInstance stores the item list
 * and the preselected index in the arguments. onCreate reads them and guarantees a non-null list,
 * and onCreateDialog builds the sheet and binds the list through BottomPlayerMp3Adapter with that
 * index highlighted. A tap moves the highlight and reports the index and item to
 * ItemClickListener, and the dialog stays open.
 */
package com.pelbevik.cn.dialog.health;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyListView;
import com.pelbevik.cn.dialog.adapter.BottomPlayerMp3Adapter;
import com.pelbevik.cn.health.localBean.MusicModeItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeditationPlayerMp3Dialog extends BottomSheetDialogFragment implements View.OnClickListener{

    private static final String ARG_PARAM = "ARG_PARAM";
    private static final String Position_PARAM = "Position_PARAM";
    /**
     * Starts as an empty list so that the no-argument newInstance still hands the adapter a
     * non-null list.
     */
    private List<MusicModeItemBean> mList = new ArrayList<>();
    private MyListView lv_content;
    private BottomPlayerMp3Adapter bottomLvItemAdapter;
    private int selectPosition = 0;

    public MeditationPlayerMp3Dialog() {
    }
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The list goes into the Bundle through a Serializable cast, so it must be a Serializable
     * implementation such as ArrayList, or the cast throws. The position is the item highlighted
     * on opening.
     */
    public static MeditationPlayerMp3Dialog newInstance(List<MusicModeItemBean> list,int position) {
        MeditationPlayerMp3Dialog fragment = new MeditationPlayerMp3Dialog();
        Bundle args = new Bundle();
        args.putInt(Position_PARAM, position);
        args.putSerializable(ARG_PARAM, (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }    public static MeditationPlayerMp3Dialog newInstance() {
        return new MeditationPlayerMp3Dialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast is unchecked; a stored list holding other element types would fail only
            // when an element is read as MusicModeItemBean.
            mList = (List<MusicModeItemBean>) getArguments().getSerializable(ARG_PARAM);
            selectPosition = getArguments().getInt(Position_PARAM, 0);
        }
        // getSerializable returns null for a missing key, so this guard keeps mList usable by the
        // adapter and the click handler.
        if (mList == null) {
            mList = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_meditation_player, null);
        dialog.setContentView(inflate);
        initView(inflate);

        return dialog;
    }

    private void initView(View view) {
        lv_content=view.findViewById(R.id.lv_content);
        bottomLvItemAdapter = new BottomPlayerMp3Adapter(getActivity(), mList);
        bottomLvItemAdapter.setSelectPosition(selectPosition);
        lv_content.setAdapter(bottomLvItemAdapter);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a listener, taps do nothing at all, not even move the highlight. With
                // one, the highlight is updated before the callback so that the callback sees the
                // new selection.
                if (itemClickListener != null) {
                    bottomLvItemAdapter.setSelectPosition(position);
                    itemClickListener.onItem(position,mList.get(position));
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Receives the tapped index and the item at that index in the list passed to newInstance.
     */
    public interface ItemClickListener{
        void onItem(int position, MusicModeItemBean bean);
    }
}
