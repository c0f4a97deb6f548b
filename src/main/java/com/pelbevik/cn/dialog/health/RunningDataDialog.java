/*
 * A bottom sheet that only displays the dialog_bottom_running_data layout, with no arguments,
 * listeners or view bindings. onCreateDialog builds a styled BottomSheetDialog and sets the
 * inflated layout as its content, falling back to the default dialog when no activity is attached.
 */
package com.pelbevik.cn.dialog.health;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;

public class RunningDataDialog extends BottomSheetDialogFragment {

    public static RunningDataDialog newInstance() {
        return new RunningDataDialog();
    }

    public RunningDataDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The fallback skips inflation, so in that case the sheet shows nothing from this layout.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_running_data, null);
        dialog.setContentView(view);
        initView(view);
        return dialog;
    }

    private void initView(View view) {

    }

}
