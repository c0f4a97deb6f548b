/*
 * Bottom-sheet dialog for editing one numeric target with a ruler. newInstance packs type, unit,
 * title and starting value into the fragment arguments, and onCreate reads them back.
 * onCreateDialog inflates the layout, and initView fills the labels, moves the ruler to the
 * starting value and makes the ruler update the displayed number. The confirm button passes the
 * displayed text to the IValue callback and closes the dialog. The close icon only closes it.
 */
package com.pelbevik.cn.dialog.health;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.dialog.pop.BottomChoiceSexDialog;
import com.pelbevik.cn.ruler.RulerView;

public class BottomEditTargetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private RulerView rulerView;
    private TextView tv_content;
    private ImageView iv_close;
    /**
     * Argument keys are shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String Type_PARAM = "Type_PARAM";
    private static final String Type_Name_Pram = "Type_Name_Pram";
    private int type;
    private static final String Vluae_PARAM = "Vluae_PARAM";
    private String value;
    private String unit;
    private static final String Unit_Pram = "Unit_Pram";
    private String title;
    private TextView tv_name;
    private TextView tv_sure;
    private BottomChoiceSexDialog.SelectType selectType;
    private TextView tv_unit;

    public void setSelectType(BottomChoiceSexDialog.SelectType selectType) {
        this.selectType = selectType;
    }

    public BottomEditTargetDialog() {

    }

    /**
     * Arguments go in the Bundle rather than fields so that the fragment can be recreated with the
     * same values.
     */
    public static BottomEditTargetDialog newInstance(int type, String unit, String title, String value) {
        BottomEditTargetDialog fragment = new BottomEditTargetDialog();
        Bundle args = new Bundle();
        args.putInt(Type_PARAM, type);
        args.putString(Type_Name_Pram, title);
        args.putString(Vluae_PARAM, value);
        args.putString(Unit_Pram, unit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(Type_PARAM, 0);
            type = getArguments().getInt(Type_PARAM, 0);
            // A missing key falls back to "", which initView treats as "not supplied".
            value = getArguments().getString(Vluae_PARAM, "");
            title = getArguments().getString(Type_Name_Pram, "");
            unit = getArguments().getString(Unit_Pram, "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no attached activity there is nothing to inflate into, so the default dialog is
        // returned without content.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_edit_target, null);
        dialog.setContentView(inflate);
        initView(inflate);

        return dialog;
    }

    private void initView(View view) {
        rulerView = (RulerView) view.findViewById(R.id.rulerView);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_unit = (TextView) view.findViewById(R.id.tv_unit);
        iv_close = (ImageView)view.findViewById(R.id.iv_close);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        iv_close.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        // The unit label defaults by type: 0 shows "cm" and any other value shows "km". A
        // non-empty unit argument replaces either default just below.
        if (type == 0) {
            tv_unit.setText("cm");
        } else {
            tv_unit.setText("km");
        }
        if(!TextUtils.isEmpty(unit)) {
            tv_unit.setText(unit);
        }
        tv_name.setText(title);
        // The raw string is shown as given, but the ruler gets a truncated int. For example,
        // "12.7" shows "12.7" and puts the ruler at 12.
        if (!TextUtils.isEmpty(value)) {
            tv_content.setText(value);
            try {
                double v = Double.parseDouble(value);
                rulerView.setCurrentValue((int) v);
            } catch (Exception e) {

            }

        }
        rulerView.setScrollingListener(new RulerView.OnRulerViewScrollListener<String>() {
            @Override
            public void onScrollingStarted(RulerView rulerView) {

            }

            @Override
            public void onChanged(RulerView rulerView, String oldValue, String newValue) {
                // Once the user scrolls, the displayed text follows the ruler and no longer shows
                // the initial argument.
                tv_content.setText(String.valueOf(newValue));
            }

            @Override
            public void onScrollingFinished(RulerView rulerView) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // The callback gets whatever tv_content shows: the initial value if the ruler was
            // never moved, otherwise the last ruler value. The dialog closes whether or not a
            // callback is set.
            if (iValue != null) {
                iValue.getValue(tv_content.getText().toString());
            }
            dismiss();
        }
    }

    /**
     * Must be set before the user presses confirm. If it isn't set, confirming just closes the
     * dialog.
     */
    public void setIValue(IValue iValue) {
        this.iValue = iValue;
    }

    private IValue iValue;


    public interface SelectType {
        void getGender(int position, String content);
    }


    public interface IValue {
        void getValue(String str);
    }
}
