/*
 * Shows a bottom sheet whose grid lists five activity types, each an icon with a localized label,
 * and reports taps to a listener. onCreateDialog inflates the layout and passes it to initView.
 * initView fills the adapter in a fixed order and attaches the item click handler. Each tap sends
 * the position and that item's name to the listener set through setIOnItemClick. The sheet stays
 * open after a tap.
 */
package com.pelbevik.cn.dialog.pop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.dialog.adapter.BottomYunDongAdapter;
import com.pelbevik.cn.dialog.bean.BottomYunDongItemBean;

@SuppressLint("ValidFragment")
public class BottomYunDongDialog extends BottomSheetDialogFragment {


    public BottomYunDongDialog() {

    }

    /**
     * The argument is not stored; this returns the same bare instance as the no-argument factory.
     */
    public static BottomYunDongDialog newInstance(String param) {
        return new BottomYunDongDialog();
    }


    public static BottomYunDongDialog newInstance() {
        return new BottomYunDongDialog();
    }


    private TextView tv_name;
    private GridView grid_view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ResourceType")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a host activity there is no context to inflate the layout, so the default dialog
        // is returned and initView never runs.
        if (getActivity() == null) return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_yundong, null);
        bottomSheetDialog.setContentView(view);
        initView(view);
        return bottomSheetDialog;
    }

    private void initView(View view) {
        tv_name = view.findViewById(R.id.tv_name);
        grid_view = view.findViewById(R.id.grid_view);
        // A transparent selector stops the grid from drawing its default highlight on the pressed
        // cell.
        grid_view.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The adapter is attached before the items are added. The order of the adds fixes the
        // click positions: 0 is the myactivitydata_run entry and 4 is the mingxiang entry.
        // Reordering these lines changes what each position means to the listener.
        bottomYunDongAdapter = new BottomYunDongAdapter(getActivity());
        grid_view.setAdapter(bottomYunDongAdapter);
        bottomYunDongAdapter.add(new BottomYunDongItemBean(R.drawable.icon_bottom_paobu, getResources().getString(R.string.myactivitydata_run)));
        bottomYunDongAdapter.add(new BottomYunDongItemBean(R.drawable.icon_bottom_youyong, getResources().getString(R.string.myactivitydata_swim)));
        bottomYunDongAdapter.add(new BottomYunDongItemBean(R.drawable.icon_bottom_qixing, getResources().getString(R.string.qixing)));
        bottomYunDongAdapter.add(new BottomYunDongItemBean(R.drawable.icon_bottom_tiaosheng, getResources().getString(R.string.tiaosheng)));
        bottomYunDongAdapter.add(new BottomYunDongItemBean(R.drawable.icon_bottom_huxixunlian, getResources().getString(R.string.mingxiang)));
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener registered, taps are ignored.
                if (iOnItemClick != null) {
                    // The name is read from the adapter's list at the tapped index, so the
                    // listener gets the resolved label text rather than the resource id.
                    iOnItemClick.onItemClick(position, bottomYunDongAdapter.getMlist().get(position).name);
                }

            }
        });
    }


    /**
     * Public, and also set through setIOnItemClick. It may be null until a caller sets it.
     */
    public IOnItemClick iOnItemClick;

    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.iOnItemClick = iOnItemClick;
    }

    private BottomYunDongAdapter bottomYunDongAdapter;

    /**
     * Receives the grid position (0 to 4) and the matching label.
     */
    public interface IOnItemClick {
        void onItemClick(int position, String name);
    }


}
