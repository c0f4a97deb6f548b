/*
 * Shows a bottom sheet with one number picker for the months 1 to 12 and hands the chosen month to
 * a callback that the caller supplies when the confirm button is tapped. onCreate reads the title
 * from the fragment arguments before onCreateDialog builds the sheet and initView wires the views,
 * so the title is known when the layout is filled. The picker starts on the current month. The
 * close icon only dismisses the sheet, while the confirm button reports the picker value and then
 * dismisses.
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Description 月份选择
 */
public class BottomMonthDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private static final String ARG_PARAM = "ARG_PARAM";
    public static final String Title_Pram = "Title_Pram";
    private String titleContent;
    private NumberPicker month;
    private ImageView iv_close;
    private TextView tv_title;
    private TextView tv_sure;
    /**
     * Optional. When it is null, confirming still dismisses the sheet but reports nothing.
     */
    private TimePickerCallback timePickerCallback;

    public void setTimePickerCallback(TimePickerCallback timePickerCallback) {
        this.timePickerCallback = timePickerCallback;
    }

    public interface TimePickerCallback {
        void setDate(int month);
    }

    public BottomMonthDialog() {
        // Required empty public constructor
    }

    public static BottomMonthDialog newInstance(String param) {
        BottomMonthDialog fragment = new BottomMonthDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the title under Title_Pram, which is the only argument key onCreate reads. A null
     * title leaves the layout's own text in place.
     */
    public static BottomMonthDialog newInstanceTitle(String titleContent) {
        BottomMonthDialog fragment = new BottomMonthDialog();
        Bundle args = new Bundle();
        args.putString(Title_Pram, titleContent);
        fragment.setArguments(args);
        return fragment;
    }

    public static BottomMonthDialog newInstance() {
        return new BottomMonthDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            titleContent = getArguments().getString(Title_Pram);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without an attached activity there is no context for the custom sheet, so the plain
        // dialog is returned, initView never runs and the picker stays null.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.dialog_bottom_month_date, null);
        dialog.setContentView(view);
        initView(view);
        return dialog;
    }

    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        if (titleContent != null) {
            tv_title.setText(titleContent);
        }
        iv_close = view.findViewById(R.id.iv_close);
        tv_sure = view.findViewById(R.id.tv_sure);
        iv_close.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();

        month = view.findViewById(R.id.month);
        // With a minimum of 1, picker value v shows the label months[v - 1], so value 3 shows "3"
        // and the 12 labels match the 12 values exactly.
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = "" + (i + 1);
        }
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setDisplayedValues(months);
        // Calendar.MONTH is 0-based, the picker shows 1-12
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        month.setOnValueChangedListener((picker, oldVal, newVal) -> updateNumberOfDays());

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // getValue returns the shown value from 1 to 12, not the 0-based Calendar month, so
            // the callback receives 3 for March.
            if (timePickerCallback != null)
                timePickerCallback.setDate(month.getValue());
            dismiss();
        }
    }

    /**
     * This only has an effect once the dialog's views exist. If it is called earlier, month is
     * still null and the call is ignored. The value should lie between 1 and 12, the picker's
     * range.
     */
    public void setMonthValue(int monthValue) {
        if (month == null){
            return;
        }
        month.setValue(monthValue);
        updateNumberOfDays();
    }

    private void updateNumberOfDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month.getValue() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        calendar.get(Calendar.DAY_OF_MONTH);
    }

    private String[] getNewDays(int actualDays) {
        List<String> daysList = new ArrayList<>();
        for (int i = 0; i < actualDays; i++) {
            daysList.add("" + (i + 1));
        }
        String[] days = new String[daysList.size()];
        return daysList.toArray(days);
    }
}
