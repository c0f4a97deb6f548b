/*
 * Shows a bottom sheet with two pickers, one for the hour from 00 to 23 and one for the minute
 * from 00 to 59, and reports the chosen time through a callback on confirm. The starting hour, the
 * starting minute and an optional title come from fragment arguments read in onCreate. initView,
 * run from onCreateDialog, fills the pickers and uses the current time for any part given as 0.
 * The field month holds the hour picker and the field day holds the minute picker, and the
 * callback's first argument is always 0.
 */
package com.pelbevik.cn.dialog.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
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
 * @Description 提现时间
 */
public class BottomWithdrawalTimeDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private static final String ARG_PARAM = "ARG_PARAM";
    public static final String Title_Pram = "Title_Pram";
    private String titleContent;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private ImageView iv_close;
    private TextView tv_title;
    private TextView tv_sure;
    /**
     * Optional. When it is null, confirming only dismisses the sheet.
     */
    private TimePickerCallback timePickerCallback;

    public void setTimePickerCallback(TimePickerCallback timePickerCallback) {
        this.timePickerCallback = timePickerCallback;
    }

    public interface TimePickerCallback {
        void setDate(int year, int month, int day);
    }

    public BottomWithdrawalTimeDialog() {
        // Required empty public constructor
    }

    public static BottomWithdrawalTimeDialog newInstance(String param) {
        BottomWithdrawalTimeDialog fragment = new BottomWithdrawalTimeDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only the title, so in onCreate both the hour and the minute read as 0 and the current
     * time is shown.
     */
    public static BottomWithdrawalTimeDialog newInstanceTitle(String titleContent) {
        BottomWithdrawalTimeDialog fragment = new BottomWithdrawalTimeDialog();
        Bundle args = new Bundle();
        args.putString(Title_Pram, titleContent);
        fragment.setArguments(args);
        return fragment;
    }

    public static BottomWithdrawalTimeDialog newInstance() {
        return new BottomWithdrawalTimeDialog();
    }

    public static final String Hour_Pram = "Hour_Pram";
    public static final String Min_Pram = "Min_Pram";
    private int hour;
    private int min;

    /**
     * Sets only the hour and the minute, so titleContent stays null and the layout's own title
     * remains.
     */
    public static BottomWithdrawalTimeDialog newInstance(int hour, int min) {
        BottomWithdrawalTimeDialog fragment = new BottomWithdrawalTimeDialog();
        Bundle args = new Bundle();
        args.putInt(Hour_Pram, hour);
        args.putInt(Min_Pram, min);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            titleContent = getArguments().getString(Title_Pram);
            // To initView, a default of 0 means "not given", and it then shows the current time.
            hour = getArguments().getInt(Hour_Pram, 0);
            min = getArguments().getInt(Min_Pram, 0);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.dialog_bottom_withdrawal_time, null);
        dialog.setContentView(view);
        initView(view);
        return dialog;
    }

    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        iv_close = view.findViewById(R.id.iv_close);
        tv_sure = view.findViewById(R.id.tv_sure);
        iv_close.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();

        month = view.findViewById(R.id.month);
        // Labels are padded to two digits, so 7 becomes "07" and 15 stays "15". With a minimum of
        // 0, value v shows months[v].
        String[] months = new String[24];
        for (int i = 0; i < 24; i++) {
            //小时 00-23
            months[i] = i < 10 ? "0" + (i) : "" + (i);
        }
        month.setMinValue(0);
        month.setMaxValue(23);
        month.setDisplayedValues(months);
        // A passed hour of 0 looks the same as no argument, so it falls back to the current hour
        // from HOUR_OF_DAY, which runs 0 to 23.
        if (hour != 0) {
            month.setValue(hour);
        } else {
            month.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        }

        day = view.findViewById(R.id.day);
        day.setMinValue(0);
        String[] days = new String[60];
        for (int i = 0; i < 60; i++) {
            //分钟 00-59
            days[i] = i < 10 ? "0" + (i) : "" + (i);
        }
        day.setMaxValue(59);
        day.setDisplayedValues(days);
        // As with the hour, a minute of 0 falls back to the current minute.
        if (min != 0) {
            day.setValue(min);
        } else {
            day.setValue(calendar.get(Calendar.MINUTE));
        }

        month.setOnValueChangedListener((picker, oldVal, newVal) -> {
        });

        // TextUtils.isEmpty covers both null and "", and in either case the layout's title is
        // kept.
        if (!TextUtils.isEmpty(titleContent)) {
            tv_title.setText(titleContent);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // The hour and minute are the picker values themselves, so 9 and 5 are passed for
            // 09:05. The year slot is given as 0.
            if (timePickerCallback != null)
                timePickerCallback.setDate(0, month.getValue(), day.getValue());
            dismiss();
        }
    }

    public void setYearValue(int yearValue) {
        if (year == null) {
            return;
        }
        year.setValue(yearValue);
        updateNumberOfDays();
    }

    /**
     * Sets the hour picker once the views exist. Before then month is null and the call is
     * ignored.
     */
    public void setMonthValue(int monthValue) {
        if (month == null) {
            return;
        }
        month.setValue(monthValue);
        updateNumberOfDays();
    }

    /**
     * Sets the minute picker, which expects a value from 0 to 59. The call is ignored before
     * initView.
     */
    public void setDayValue(int dayValue) {
        if (day == null) {
            return;
        }
        day.setValue(dayValue);
    }

    private void updateNumberOfDays() {
        if (year == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year.getValue());
        calendar.set(Calendar.MONTH, month.getValue() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        int numOfDays = calendar.get(Calendar.DAY_OF_MONTH);
        day.setMaxValue(numOfDays);
        day.setDisplayedValues(getNewDays(numOfDays));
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
