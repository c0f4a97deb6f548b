/*
 * Lets the user pick a year, month and day from three NumberPickers, limited to the span from
 * today to 14 days ahead. When the confirm view is tapped, it hands the choice to
 * TimePickerCallback. The view is inflated and wired inside onCreateDialog, so the pickers exist
 * only once the dialog has been created, which is why the setters check for null. Changing the
 * year re-ranges the month picker and then the day picker, while changing the month re-ranges only
 * the days. getNewDays decides which day numbers stay valid for the chosen year and month.
 */
package com.pelbevik.cn.dialog.plan;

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
import java.util.Date;
import java.util.List;

/**
 * pelbevik_androud_app
 * <p>
 * 底部弹出的日期选择弹出框
 */
public class BottomAiPlanDateDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Argument key written only by newInstance(String).
     */
    private static final String ARG_PARAM = "ARG_PARAM";

    private ImageView iv_close;

    private TimePickerCallback timePickerCallback;

    public void setTimePickerCallback(TimePickerCallback timePickerCallback) {
        this.timePickerCallback = timePickerCallback;
    }

    private NumberPicker year;
    /**
     * Today's date, with monthNow 1-based like the month picker. These fields and the *Max fields
     * are filled in initView and bound every picker range.
     */
    private int yearNow = 0;
    private int yearNowSelect = 0;
    private NumberPicker month;
    private int monthNow;
    private NumberPicker day;
    private int dayNow = 0;
    private TextView tv_sure;

    /**
     * Argument keys written by newInstanceTitle and read back in onCreate.
     */
    public static final String Title_Pram = "Title_Pram";
    public static final String Year_Pram = "Year_Pram";
    public static final String Month_Pram = "Month_Pram";
    public static final String Day_Pram = "Day_Pram";
    public static final String ListWeek_Pram = "ListWeek_Pram";
    private TextView tv_title;
    private String titleContent;
    /**
     * The last selectable date, 14 days from now, with the month 1-based.
     */
    private int yearNowMax;
    private int monthNowMax;
    private int dayNowMax;
    private ArrayList<Integer> selectWeeks;
    private int monthNowSelect = 0;
    private int dayNowSelect = 0;

    public static BottomAiPlanDateDialog newInstance(String param1) {
        BottomAiPlanDateDialog fragment = new BottomAiPlanDateDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public static BottomAiPlanDateDialog newInstanceTitle(String title, ArrayList<Integer> listWeek, int year, int month, int day) {
        BottomAiPlanDateDialog fragment = new BottomAiPlanDateDialog();
        Bundle args = new Bundle();
        args.putString(Title_Pram, title);
        args.putInt(Year_Pram, year);
        args.putInt(Month_Pram, month);
        args.putInt(Day_Pram, day);
        args.putIntegerArrayList(ListWeek_Pram, listWeek);
        fragment.setArguments(args);
        return fragment;
    }

    public static BottomAiPlanDateDialog newInstance() {
        return new BottomAiPlanDateDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to 0 for the numbers and to null for the title and week list. As
        // a result, newInstance() gives a dialog that keeps the layout's own title.
        if (getArguments() != null) {
            titleContent = getArguments().getString(Title_Pram);
            selectWeeks = getArguments().getIntegerArrayList(ListWeek_Pram);
            yearNowSelect = getArguments().getInt(Year_Pram, 0);
            monthNowSelect = getArguments().getInt(Month_Pram, 0);
            dayNowSelect = getArguments().getInt(Day_Pram, 0);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without an activity, the default dialog is returned and initView never runs, so the
        // pickers stay null.
        if (getActivity() == null) return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_choice_date, null);
        dialog.setContentView(inflate);
        initView(inflate);
        return dialog;
    }


    private void initView(View inflate) {
        tv_title = inflate.findViewById(R.id.tv_title);
        iv_close = inflate.findViewById(R.id.iv_close);
        tv_sure = inflate.findViewById(R.id.tv_sure);
        iv_close.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        Calendar instance_now = Calendar.getInstance();

        year = (NumberPicker) inflate.findViewById(R.id.year);
        yearNow = instance_now.get(Calendar.YEAR);
        monthNow = instance_now.get(Calendar.MONTH) + 1;
        dayNow = instance_now.get(Calendar.DAY_OF_MONTH);

        // 可选范围为今天起 14 天
        long mills = System.currentTimeMillis() + 1209600000L;
        Calendar calendarNew = Calendar.getInstance();
        calendarNew.setTime(new Date(mills));
        yearNowMax = calendarNew.get(Calendar.YEAR);
        monthNowMax = calendarNew.get(Calendar.MONTH) + 1;
        dayNowMax = calendarNew.get(Calendar.DAY_OF_MONTH);

        year.setMinValue(yearNow);
        year.setMaxValue(yearNowMax);
        year.setValue(yearNow);
        month = (NumberPicker) inflate.findViewById(R.id.month);

        List<String> monthList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            monthList.add((i + 1) + "");
        }
        month.setMinValue(monthNow);
        // If the limit is still in this year, months run from monthNow to monthNowMax. Otherwise
        // the window crosses into the next year, and this year's months run to December.
        if (yearNowMax == yearNow) {
            month.setMaxValue(monthNowMax);
        } else {
            month.setMaxValue(monthList.size());
        }
        month.setValue(monthNow);

        day = (NumberPicker) inflate.findViewById(R.id.day);
        day.setMinValue(dayNow);

        // The initial day range uses the length of the current month, read with the Calendar moved
        // to day 1.
        instance_now.set(Calendar.DAY_OF_MONTH, 1);
        int days = instance_now.getActualMaximum(Calendar.DAY_OF_MONTH);
        System.out.println("获取当前日信息----days-" + days);
        System.out.println("获取当前日信息----dayNow-" + dayNow);
        getNewDays(days);

        // Example: with dayNow 25 in a 30-day month and the limit on day 9 of the next month, the
        // range here is 25..30. Only when the limit falls in this month is the maximum dayNowMax.
        if (yearNowMax == yearNow && monthNow == monthNowMax) {
            day.setMaxValue(dayNowMax);
        } else {
            day.setMaxValue(instance_now.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        day.setValue(dayNow);
        // Months are re-ranged before days because updateNumberOfDays reads month.getValue().
        year.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateNumberOfMonth();
            updateNumberOfDays();
        });
        month.setOnValueChangedListener((picker, oldVal, newVal) -> {
//设置显示的最小值
            updateNumberOfDays();
        });
        if (!TextUtils.isEmpty(titleContent)) {
            tv_title.setText(titleContent);
        }
    }


    @Override
    public void onClick(View v) {
        // iv_close only dismisses. tv_sure passes the picker values, with the month 1-based, to
        // the callback if one is set, then dismisses.
        switch (v.getId()) {
            case R.id.iv_close: {
                dismiss();
                break;
            }
            case R.id.tv_sure: {
                if (timePickerCallback != null) {
                    timePickerCallback.setDate(year.getValue(), month.getValue(), day.getValue());
                }
                dismiss();
                break;
            }
        }
    }

    /**
     * Re-ranges only the days afterwards; the month range is left as it was.
     */
    public void setYearValue(int value) {
        if (year == null) return;
        year.setValue(value);
        updateNumberOfDays();
    }

    public void setMonthValue(int value) {
        if (month == null) return;
        month.setValue(value);
        updateNumberOfDays();
    }

    public void setDayValue(int value) {
        if (day == null) return;
        day.setValue(value);
    }

    //日期的月份变化
    private void updateNumberOfMonth() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.YEAR, year.getValue());
        calendar.set(java.util.Calendar.MONTH, month.getValue() - 1);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        calendar.roll(java.util.Calendar.DAY_OF_MONTH, -1);
        // A year after the current one opens months from January up to the limit month. The
        // current year starts at the current month and runs to December.
        if (yearNow < year.getValue()) {
            String[] monthList = new String[12];
            for (int i = 0; i < 12; i++) {
                monthList[i] = (i + 1) + "";
            }
            month.setMinValue(1);
            month.setMaxValue(year.getValue() == yearNowMax ? monthNowMax : 12);
        } else {
            List<String> nowmonthList = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                nowmonthList.add((i + 1) + "");
            }
            // This branch is reached on a year change only when the window spans two years, so the
            // current year's months run to December.
            month.setMinValue(monthNow);
            month.setMaxValue(12);
        }
    }

    //日期中的日变化
    private void updateNumberOfDays() {
        // Moving to day 1 before getActualMaximum keeps today's day number from rolling the
        // Calendar into the following month when the selected month is shorter.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.YEAR, year.getValue());
        calendar.set(java.util.Calendar.MONTH, month.getValue() - 1);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int days = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        System.out.println("日期中的日变化信息--------" + days);
        String[] displayedValues = getNewDays(days);
        // An empty result leaves the previous bounds in place. Otherwise the first and last kept
        // days become the min and max.
        if (displayedValues.length > 0) {
            day.setMinValue(Integer.parseInt(displayedValues[0]));
            day.setMaxValue(Integer.parseInt(displayedValues[displayedValues.length - 1]));
            System.out.println("日期中的日变化信息--第一------" + displayedValues[0]);
            System.out.println("日期中的日变化信息--第后------" + displayedValues[displayedValues.length - 1]);
        }
    }

    /**
     * Walks day numbers 1..days and keeps those allowed for the selected year and month. In
     * today's month it keeps days from dayNow on, and in the limit's month only days below
     * dayNowMax. When both months are the same it keeps dayNow..dayNowMax-1, and in any other
     * month it keeps every day.
     */
    private String[] getNewDays(int days) {
        List<String> list_days = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            java.util.Calendar calendar_new = java.util.Calendar.getInstance();
            if (yearNow == year.getValue() && monthNow == month.getValue()) {
                if (yearNowMax == yearNow && monthNowMax == monthNow) {
                    // Example: dayNow 3 and dayNowMax 17 in the same month keep days 3..16.
                    if (dayNow <= (i + 1) && (i + 1) < dayNowMax) {
                        list_days.add((i + 1) + "");
                    }
                } else {
                    if (dayNow <= (i + 1)) {
                        list_days.add((i + 1) + "");
                    }
                }
            } else {
                if (yearNowMax == year.getValue() && monthNowMax == month.getValue()) {
                    // Example: dayNowMax 9 keeps days 1..8; the limit day itself is not added in
                    // this branch.
                    if ((i + 1) < dayNowMax) {
                        list_days.add((i + 1) + "");
                    }
                } else {
                    list_days.add((i + 1) + "");
                }
            }
        }
        return list_days.toArray(new String[list_days.size()]);
    }

    /**
     * month is 1-based, as shown by the month picker.
     */
    public interface TimePickerCallback {
        void setDate(int year, int month, int day);
    }
}
