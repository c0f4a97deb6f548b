/*
 * Shows a bottom sheet with three NumberPicker wheels for year, month and day, starting on today's
 * date. When confirm is tapped it hands the chosen numbers to a TimePickerCallback. The year wheel
 * spans a hundred years either side of the current year, and the month wheel runs 1 to 12.
 * Whenever the year or month changes, updateNumberOfDays recomputes that month's length and
 * rebuilds the day wheel's range and labels. The public setters only act once onCreateDialog has
 * built the pickers; before that they return without effect.
 */
package com.pelbevik.cn.dialog.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BottomDateDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private TextView tv_sure, tv_title;
    private ImageView iv_close;
    private TimePickerCallback timePickerCallback;
    private NumberPicker year, month, day;

    public void setTimePickerCallback(TimePickerCallback timePickerCallback) {
        this.timePickerCallback = timePickerCallback;
    }

    //定义参数
    private static final String ARG_PARAM = "ARG_PARAM";
    /**
     * Public key for the optional title. onCreate reads this key alone from the arguments.
     */
    public static final String Title_Pram = "Title_Pram";

    //获取实例
    public static BottomDateDialog newInstance(String param) {
        // The value is stored under ARG_PARAM, which onCreate does not read, so an instance made
        // here keeps the layout's own title.
        BottomDateDialog fragment = new BottomDateDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    //获取实例  带标题
    public static BottomDateDialog newInstanceTitle(String title) {
        BottomDateDialog fragment = new BottomDateDialog();
        Bundle args = new Bundle();
        args.putString(Title_Pram, title);
        fragment.setArguments(args);
        return fragment;
    }

    //获取实例
    public static BottomDateDialog newInstance() {
        // No arguments are set, so titleContent stays null and the layout's title text is kept.
        return new BottomDateDialog();
    }

    private String titleContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            titleContent = getArguments().getString(Title_Pram);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //使自定义的布局文件生效
        if(getActivity()==null)return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_choice_date, null);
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

        // This Calendar is captured once and reused by the listeners below, so it always reports
        // the date at which the dialog was built.
        Calendar numberPicker = Calendar.getInstance();
        year = view.findViewById(R.id.year);
        int currentYear = numberPicker.get(Calendar.YEAR);
        // For a current year Y, the wheel offers Y-100 through Y+100 and starts on Y.
        year.setMinValue(currentYear - 100);
        year.setMaxValue(currentYear + 100);
        year.setValue(currentYear);
        month = view.findViewById(R.id.month);
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = (i + 1) + "";
        }
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setDisplayedValues(months);
        // Calendar.MONTH is zero-based, the picker runs 1..12
        month.setValue(numberPicker.get(Calendar.MONTH) + 1);
        day = view.findViewById(R.id.day);
        day.setMinValue(1);
        // The day labels and maximum come from the current month's length, e.g. 30 labels "1" to
        // "30" for a 30-day month.
        String[] days = getNewDays(numberPicker.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setMaxValue(numberPicker.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setDisplayedValues(days);
        day.setValue(numberPicker.get(Calendar.DATE));
        // After a year or month change, the day wheel is resized and then moved back to the day of
        // month captured at creation, not to the day the user had picked.
        year.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateNumberOfDays();
            day.setValue(numberPicker.get(Calendar.DATE));
        });
        month.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateNumberOfDays();
            day.setValue(numberPicker.get(Calendar.DATE));
        });
        // titleContent is only filled by newInstanceTitle, so other instances keep the layout's
        // text.
        if (!TextUtils.isEmpty(titleContent)) tv_title.setText(titleContent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                if (timePickerCallback != null)
                    timePickerCallback.setDate(year.getValue(), month.getValue(), day.getValue());
                dismiss();
                break;
        }
    }

    public interface TimePickerCallback {
        void setDate(int year, int month, int day);
    }

    /**
     * 设置年
     *
     * @param year
     */
    public void setYearValue(int year) {
        // The pickers are null until initView runs, so a call before the dialog is created is
        // ignored.
        if (this.year == null) return;
        this.year.setValue(year);
        // The day range is refreshed after a year change, and likewise in setMonthValue;
        // setDayValue does not refresh it.
        updateNumberOfDays();
    }

    /**
     * 设置月
     *
     * @param month
     */
    public void setMonthValue(int month) {
        if (this.month == null) return;
        this.month.setValue(month);
        updateNumberOfDays();
    }

    /**
     * 设置日
     *
     * @param day
     */
    public void setDayValue(int day) {
        if (this.day == null) return;
        this.day.setValue(day);
    }

    /**
     * Takes year and month from the wheels rather than from the captured Calendar, so the day
     * count follows what the user selected.
     */
    private void updateNumberOfDays() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year.getValue());
        // Converts the 1-based wheel value back to Calendar's zero-based month.
        cal.set(Calendar.MONTH, month.getValue() - 1);
        cal.set(Calendar.DATE, 1);
        // Rolling day 1 back by one wraps within the same month to its last day instead of moving
        // to the previous month. This gives 31 for a 31-day month, or 29 for February in a leap
        // year.
        cal.roll(Calendar.DAY_OF_MONTH, -1);
        int maxNumOfDays = cal.get(Calendar.DAY_OF_MONTH);
        // The labels are cleared before the maximum changes, so the picker is never paired with
        // the old array while it may be shorter than the new range, such as 28 labels when moving
        // to a 31-day month.
        day.setDisplayedValues(null);
        day.setMaxValue(maxNumOfDays);
        day.setDisplayedValues(getNewDays(maxNumOfDays));

    }

    /**
     * Builds the labels "1" up to days as strings; a days value of 0 yields an empty array.
     */
    private String[] getNewDays(int days) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            list.add(i + 1 + "");
        }
        return list.toArray(new String[list.size()]);
    }
}
