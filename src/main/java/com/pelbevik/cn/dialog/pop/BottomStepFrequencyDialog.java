/*
 * Lets the user pick a whole number within a range the caller gives, shown in a bottom sheet, and
 * returns it through a callback on confirm. newInstance packs the starting value, the range, a
 * title and a message into the arguments. onCreate unpacks them into fields before onCreateDialog
 * inflates the layout, and initView applies them to the picker and the text views. The close icon
 * only dismisses the sheet, while the confirm button passes the picker's value to the callback and
 * then dismisses.
 */
package com.pelbevik.cn.dialog.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.shawnlin.numberpicker.NumberPicker;

public class BottomStepFrequencyDialog extends BottomSheetDialogFragment implements View.OnClickListener {


    private static final String ARG_PARAM = "ARG_PARAM";
    private static final String ARG_MIN = "ARG_MIN";
    private static final String ARG_MAX = "ARG_MAX";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    /**
     * This is the starting value. When no arguments are given, it stays 0 along with min and max,
     * so the picker's only value is 0.
     */
    private int setpFrequency;
    private int min;
    private int max;
    private NumberPicker year;
    private NumberPicker day;
    private ImageView iv_close;
    private TextView tv_xinlv_bupin_min;
    private TextView tv_xinlv_buopin_title;
    private String title;
    private String message;
    private TextView tv_sure;
    private TimePickerCallback timePickerCallback;

    public void setTimePickerCallback(TimePickerCallback timePickerCallback) {
        this.timePickerCallback = timePickerCallback;
    }

    public interface TimePickerCallback {
        void setDate(int value);
    }


    public BottomStepFrequencyDialog() {
        // Required empty public constructor
    }

    /**
     * A null title or message is left out of the bundle. onCreate's containsKey checks then keep
     * that field null, and the layout's own text stays.
     */
    public static BottomStepFrequencyDialog newInstance(int param, int min, int max, String title, String message) {
        BottomStepFrequencyDialog fragment = new BottomStepFrequencyDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        args.putInt(ARG_MIN, min);
        args.putInt(ARG_MAX, max);
        if (title != null)
            args.putString(ARG_TITLE, title);
        if (message != null)
            args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public static BottomStepFrequencyDialog newInstance() {
        return new BottomStepFrequencyDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt yields 0 for any key that is not in the bundle.
            setpFrequency = getArguments().getInt(ARG_PARAM);
            min = getArguments().getInt(ARG_MIN);
            max = getArguments().getInt(ARG_MAX);
            if (getArguments().containsKey(ARG_TITLE))
                title = getArguments().getString(ARG_TITLE);
            if (getArguments().containsKey(ARG_MESSAGE))
                message = getArguments().getString(ARG_MESSAGE);

        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.dialog_bottom_step_frequency, null);
        dialog.setContentView(view);
        initView(view);
        return dialog;
    }

    private void initView(View view) {

        iv_close = view.findViewById(R.id.iv_close);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_xinlv_bupin_min = view.findViewById(R.id.tv_xinlv_bupin_min);
        tv_xinlv_buopin_title = view.findViewById(R.id.tv_xinlv_buopin_title);
        iv_close.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        year = view.findViewById(R.id.year);
        // The minimum and maximum are applied before the starting value, so the value is placed
        // within the new range.
        year.setMinValue(min);
        year.setMaxValue(max);
        year.setValue(setpFrequency);
        // An empty string keeps the layout's default text, just as null does.
        if (title != null && !title.isEmpty())
            tv_xinlv_buopin_title.setText(title);
        if (message != null && !message.isEmpty())
            tv_xinlv_bupin_min.setText(message);

        year.setOnValueChangedListener((picker, oldVal, newVal) -> {
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // Reports the raw picker value, which lies between min and max.
            if (timePickerCallback != null)
                timePickerCallback.setDate(year.getValue());
            dismiss();
        }
    }

    /**
     * Ignored until initView has found the picker, because year is null before the dialog is
     * built.
     */
    public void setYearValue(int yearValue) {
        if (year == null) {
            return;
        }
        year.setValue(yearValue);
        updateNumberOfDays();
    }

    public void setMonthValue(int monthValue) {
    }

    public void setDayValue(int dayValue) {
    }

    private void updateNumberOfDays() {
    }

}
