/*
 * Shows a bottom sheet with a RulerView for picking a height in cm (type 0) or a weight in kg (any
 * other type). It copies the ruler's value into tv_content as the ruler scrolls, and on confirm
 * passes tv_content's text to an IValue callback. onCreate reads the type and starting value from
 * fragment arguments, and initView uses them when the dialog is built.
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
import com.pelbevik.cn.ruler.RulerView;
import com.pelbevik.cn.util.text.TextViewUtil;

public class BottomEditWeightDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private TextView tv_content;
    private ImageView iv_close;
    private RulerView rulerView;
    private TextView tv_name, tv_unit, tv_sure;
    /**
     * Stored by setSelectType; onClick reports only through iValue.
     */
    private BottomChoiceSexDialog.SelectType selectType;//男女
    private IValue iValue;

    public void setSelectType(BottomChoiceSexDialog.SelectType selectType) {
        this.selectType = selectType;
    }

    //定义参数
    private static final String Type_PARAM = "Type_PARAM";
    private static final String Vluae_PARAM = "Vluae_PARAM";

    //获取实例
    public static BottomEditWeightDialog newInstance(int param1, String param2) {
        BottomEditWeightDialog fragment = new BottomEditWeightDialog();
        Bundle args = new Bundle();
        args.putInt(Type_PARAM, param1);
        args.putString(Vluae_PARAM, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 0 selects the height title and cm; any other number selects the weight title and kg.
     */
    private int type;
    /**
     * Starting value as text. It stays empty when no value is given, so the ruler keeps its own
     * start position.
     */
    private String value;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(Type_PARAM, 0);
            // The default means a missing key still yields an empty string rather than null.
            value = getArguments().getString(Vluae_PARAM, "");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //使自定义的布局文件生效
        if(getActivity()==null)return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_edit_weight, null);
        dialog.setContentView(view);
        initView(view);
        return dialog;
    }

    private void initView(View view) {
        rulerView = view.findViewById(R.id.rulerView);
        tv_content = view.findViewById(R.id.tv_content);
        tv_unit = view.findViewById(R.id.tv_unit);
        iv_close = view.findViewById(R.id.iv_close);
        tv_name = view.findViewById(R.id.tv_name);
        tv_sure = view.findViewById(R.id.tv_sure);
        iv_close.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        if (type == 0) {
            tv_name.setText(getString(R.string.height_title));
            tv_unit.setText("cm");
        } else {
            tv_name.setText(getString(R.string.weight_title));
            tv_unit.setText("kg");
        }
        if (!TextUtils.isEmpty(value)) {
            // The text is shown even when it is not an integer. For example, "65.5" appears in
            // tv_content, but Integer.valueOf throws, the exception is swallowed, and the ruler
            // stays where it was.
            tv_content.setText(value);
            try {
                rulerView.setCurrentValue(Integer.valueOf(value));
            } catch (Exception e) {
            }
        }
        rulerView.setScrollingListener(new RulerView.OnRulerViewScrollListener<String>() {
            @Override
            public void onChanged(RulerView view, String state, String scrollDirection) {
                // The third argument, scrollDirection, carries the value to show; it replaces
                // tv_content's text on every change, and the gradient is applied again after each
                // replacement.
                tv_content.setText(String.valueOf(scrollDirection));
                TextViewUtil.setTextColorGradientLeftToRight(tv_content, R.color.c_7BDEC2, R.color.c_1194E6);
            }

            @Override
            public void onScrollingStarted(RulerView view) {

            }

            @Override
            public void onScrollingFinished(RulerView view) {

            }
        });

        // Colours the starting text and unit once, before any scroll.
        TextViewUtil.setTextColorGradientLeftToRight(tv_content, R.color.c_7BDEC2, R.color.c_1194E6);
        TextViewUtil.setTextColorGradientLeftToRight(tv_unit, R.color.c_7BDEC2, R.color.c_1194E6);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // The value sent is tv_content's text, so it is either the text passed in or the
                // ruler's last reported value, including the unparsed case above. With no IValue
                // set, nothing is reported, but the dialog still closes.
                if (iValue != null) iValue.getValue(tv_content.getText().toString());
                dismiss();
                break;
        }

    }


    public interface SelectType {
        void getGender(int gender, String genderString);
    }

    public void setIValue(IValue iValue) {
        this.iValue = iValue;
    }

    public interface IValue {
        void getValue(String value);
    }
}
