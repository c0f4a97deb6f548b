/*
 * Shows a bottom sheet with one number wheel for choosing a year and reports the confirmed year to
 * a callback. A caller builds the dialog with one of the factories, can pass a title through the
 * arguments bundle, and registers a TimePickerCallback. onCreate reads the title. onCreateDialog
 * inflates the layout and passes it to initView, which wires the wheel, the close and confirm
 * buttons, and the optional title. Confirming passes the wheel's value to the callback and then
 * dismisses; closing only dismisses.
 */
package com.pelbevik.cn.dialog.pop;

import android.annotation.SuppressLint;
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

@SuppressLint("ValidFragment")
public class BottomYearDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private static final String ARG_PARAM = "ARG_PARAM";
    /**
     * Called only from the confirm button. When it is null, confirming still dismisses but reports
     * nothing.
     */
    private TimePickerCallback timePickerCallback;


    public void setTimePickerCallback(TimePickerCallback timePickerCallback) {
        this.timePickerCallback = timePickerCallback;
    }

    public BottomYearDialog() {

    }

    /**
     * onCreate reads only the Title_Pram key, so a dialog built here keeps the layout's own title
     * text.
     */
    public static BottomYearDialog newInstance(String param) {
        BottomYearDialog fragment = new BottomYearDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    public static final String Title_Pram = "Title_Pram";

    /**
     * onCreate reads the title and initView applies it only when it is non-empty, so a null or
     * empty title leaves the layout's text in place.
     */
    public static BottomYearDialog newInstanceTitle(String title) {
        BottomYearDialog fragment = new BottomYearDialog();
        Bundle args = new Bundle();
        args.putString(Title_Pram, title);
        fragment.setArguments(args);
        return fragment;
    }

    public static BottomYearDialog newInstance() {
        return new BottomYearDialog();
    }


    private TextView tv_title;
    private ImageView iv_close;
    private TextView tv_sure;
    private String titleContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            titleContent = getArguments().getString(Title_Pram);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a host activity there is no context to style and inflate the sheet, so the
        // default dialog is returned, initView never runs and year stays null.
        if (getActivity() == null) return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_year_date, null);
        bottomSheetDialog.setContentView(view);
        initView(view);
        return bottomSheetDialog;
    }

    private NumberPicker year;

    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        iv_close = view.findViewById(R.id.iv_close);
        tv_sure = view.findViewById(R.id.tv_sure);
        iv_close.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        year = (NumberPicker) view.findViewById(R.id.year);
        // For a current year Y the wheel runs from Y - 100 to Y + 100, which is 201 values, and it
        // opens on Y.
        final int currentYear = calendar.get(Calendar.YEAR);
        year.setMinValue(currentYear - 100);
        year.setMaxValue(currentYear + 100);
        year.setValue(currentYear);
        year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateNumberOfDays();
            }
        });

        if (!TextUtils.isEmpty(titleContent)) {
            tv_title.setText(titleContent);
        }
    }


    @Override
    public void onClick(View v) {
        // Both buttons dismiss the sheet; only the confirm button reads the wheel.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                if (timePickerCallback != null) {
                    // Passes the value the wheel shows at the moment of the tap, which always lies
                    // inside the range set in initView.
                    timePickerCallback.setDate(year.getValue());
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns without effect if the sheet's view has not been built yet, because the picker is
     * still null. The value is not stored for later.
     */
    public void setYearValue(int year) {
        if (this.year == null) return;
        this.year.setValue(year);
        updateNumberOfDays();
    }

    public void setMonthValue(int month) {
        if (this.year == null) return;
        updateNumberOfDays();
    }

    private void updateNumberOfDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year.getValue());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
    }

    private String[] getNewDays(int number) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            list.add((i + 1) + "");
        }
        return list.toArray(new String[list.size()]);

    }

    /**
     * Single-method callback that receives the confirmed year as a plain int.
     */
    public interface TimePickerCallback {
        void setDate(int year);
    }
}
