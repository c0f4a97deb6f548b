/*
 * A bottom sheet that shows a grid, three image buttons and a semicircular progress bar, and hands
 * every button tap to a registered listener. newInstance(String) stores an argument that onCreate
 * copies into id. onCreateDialog inflates the layout and calls initView, which binds the views,
 * attaches a RunGoalSettingAdapter to the grid and sets the progress bar to a fixed value. onClick
 * only forwards taps to the listener.
 */
package com.pelbevik.cn.dialog.health;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.customview.SemiCircleProgressBar;
import com.pelbevik.cn.dialog.adapter.RunGoalSettingAdapter;
import com.pelbevik.cn.dialog.pop.ShareDialog;

public class RunGoalSettingDialog extends BottomSheetDialogFragment implements View.OnClickListener {


    public static final String ARG_PARAM = "ARG_PARAM";
    private String id = "";

    /**
     * Null until setIOnClickLister is called; taps arriving before that reach no one.
     */
    private ShareDialog.IOnClickLister iOnClickLister;
    private TextView tv_name;
    private MyGridView grid_view;
    private ImageView image_suo;
    private ImageView image_bofang;
    private ImageView image_shezhi;
    private SemiCircleProgressBar semicircle_progressBar;

    private RunGoalSettingAdapter goalSettingAdapter;

    /**
     * Typed as ShareDialog's listener, not this class's nested IOnClickLister.
     */
    public void setIOnClickLister(ShareDialog.IOnClickLister iOnClickLister) {
        this.iOnClickLister = iOnClickLister;
    }


    public static RunGoalSettingDialog newInstance(String param1) {
        RunGoalSettingDialog fragment = new RunGoalSettingDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public static RunGoalSettingDialog newInstance() {
        return new RunGoalSettingDialog();
    }

    public RunGoalSettingDialog() {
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
        // No activity means no context for the sheet: the default dialog is returned and initView
        // is skipped, so the view fields stay null.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_run_goal_setting, null);
        dialog.setContentView(view);
        initView(view);
        return dialog;
    }

    private void initView(View view) {
        tv_name = view.findViewById(R.id.tv_name);
        grid_view = view.findViewById(R.id.grid_view);
        image_suo = view.findViewById(R.id.image_suo);
        image_bofang = view.findViewById(R.id.image_bofang);
        image_shezhi = view.findViewById(R.id.image_shezhi);
        semicircle_progressBar = view.findViewById(R.id.semicircle_progressBar);

        // A transparent selector hides the grid's default highlight on pressed cells.
        grid_view.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The adapter gets only the activity here; no data is passed in at this point.
        goalSettingAdapter = new RunGoalSettingAdapter(getActivity());
        grid_view.setAdapter(goalSettingAdapter);

        image_suo.setOnClickListener(this);
        image_bofang.setOnClickListener(this);
        image_shezhi.setOnClickListener(this);

        // A fixed starting value; nothing in this class changes it afterwards.
        semicircle_progressBar.setProgress(48);
    }


    @Override
    public void onClick(View v) {
        // Only the three image views are registered, so the listener receives one of those.
        if (iOnClickLister != null) {
            iOnClickLister.onClick(v);
        }
        switch (v.getId()) {
        }
    }

    public interface IOnClickLister {
        void onClick(View view);
    }

}
