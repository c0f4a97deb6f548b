/*
 * Shows a bottom sheet where the user picks one of two gender options or an unknown option, and
 * reports the pick through a SelectType callback when the confirm button is tapped. The starting
 * gender string arrives as a fragment argument. onCreate turns it into a numeric code before
 * onCreateDialog builds the view, so initView can highlight the preselected option. Each option
 * tap repaints the images and text views so that only the chosen one stays highlighted, and
 * updates gender and genderString together. Closing dismisses without calling the callback.
 */
package com.pelbevik.cn.dialog.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.util.text.TextViewUtil;

public class BottomChoiceSexDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private ImageView iv_close, img_nan, img_nv;
    private TextView tv_nv, tv_nan, tv_unkown, tv_sure;
    /**
     * Numeric code reported to SelectType: 1 after the img_nan branch, 2 after the img_nv branch,
     * and 0 for unknown. 0 is also kept when the argument matches neither resource string.
     */
    private int gender = 0;
    /**
     * Text reported beside gender. It keeps the argument string until an option is tapped, so
     * confirming straight away returns the caller's own value.
     */
    private String genderString = "";
    private SelectType selectType;

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
    }

    //定义参数
    private static final String ARG_PARAM = "ARG_PARAM";

    //获取实例
    public static BottomChoiceSexDialog newInstance(String param) {
        BottomChoiceSexDialog fragment = new BottomChoiceSexDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            genderString = getArguments().getString(ARG_PARAM);
        }
        // Matching is an exact equals against the localized resource strings. For example, an
        // argument with a trailing space leaves gender at 0, and initView then shows the unknown
        // option.
        if (getString(R.string.gender_male).equals(genderString))
            gender = 1;
        else if (getString(R.string.gender_female).equals(genderString))
            gender = 2;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //使自定义的布局文件生效
        if(getActivity()==null)return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_choice_sex, null);
        dialog.setContentView(view);
        // initView runs after setContentView, once the views belong to the dialog. It reads
        // gender, which is already set because a fragment's onCreate runs before onCreateDialog.
        initView(view);
        return dialog;
    }

    private void initView(View view) {
        img_nan = view.findViewById(R.id.img_nan);
        img_nv = view.findViewById(R.id.img_nv);

        iv_close = view.findViewById(R.id.iv_close);
        tv_nv = view.findViewById(R.id.tv_nv);
        tv_nan = view.findViewById(R.id.tv_nan);
        tv_unkown = view.findViewById(R.id.tv_unkown);
        tv_sure = view.findViewById(R.id.tv_sure);
        iv_close.setOnClickListener(this);
        tv_nv.setOnClickListener(this);
        tv_nan.setOnClickListener(this);
        tv_unkown.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        img_nan.setOnClickListener(this);
        img_nv.setOnClickListener(this);

        // The starting state mirrors the onClick branches: code 1 paints the img_nan pair, code 2
        // the img_nv pair, and any other value gives tv_unkown its background.
        if (gender == 1) {
            TextViewUtil.setTextColorGradientLeftToRight(tv_nan, R.color.c_7BDEC2, R.color.c_1194E6);
            img_nan.setBackgroundResource(R.drawable.icon_exercise_choose_s);
        } else if (gender == 2) {
            TextViewUtil.setTextColorGradientLeftToRight(tv_nv, R.color.c_7BDEC2, R.color.c_1194E6);
            img_nv.setBackgroundResource(R.drawable.icon_exercise_choose_s);
        } else {
            tv_nv.setBackgroundResource(0);
            tv_nan.setBackgroundResource(0);
            tv_unkown.setBackgroundResource(R.drawable.shape_f6f6f9_8);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.img_nan:
                // Each option branch repaints both text views and both images, not only the tapped
                // one, so an earlier pick is cleared. The side not chosen gets the flat c_c to c_c
                // gradient.
                TextViewUtil.setTextColorGradientLeftToRight(tv_nan, R.color.c_7BDEC2, R.color.c_1194E6);
                TextViewUtil.setTextColorGradientLeftToRight(tv_nv, R.color.c_c, R.color.c_c);
                img_nan.setBackgroundResource(R.drawable.icon_exercise_choose_s);
                img_nv.setBackgroundResource(R.drawable.icon_exercise_choose);
                tv_unkown.setBackgroundResource(0);

                gender = 1;
                // The reported text comes from R.string.nan. gender and genderString are always
                // changed as a pair in every option branch.
                genderString = getString(R.string.nan);
                break;
            case R.id.img_nv:
                TextViewUtil.setTextColorGradientLeftToRight(tv_nv, R.color.c_7BDEC2, R.color.c_1194E6);
                TextViewUtil.setTextColorGradientLeftToRight(tv_nan, R.color.c_c, R.color.c_c);
                img_nan.setBackgroundResource(R.drawable.icon_exercise_choose);
                img_nv.setBackgroundResource(R.drawable.icon_exercise_choose_s);
                tv_unkown.setBackgroundResource(0);
                gender = 2;
                genderString = getString(R.string.nv);
                break;

            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // The callback is optional; without one, confirming only dismisses. The values
                // sent are whatever the last tap, or onCreate, left in the fields.
                if (selectType != null) selectType.getGender(gender, genderString);
                dismiss();
                break;

            // Clears both option highlights, gives tv_unkown its background, and sets code 0 with
            // the unknown resource text.
            case R.id.tv_unkown:
                tv_nv.setBackgroundResource(0);
                tv_nan.setBackgroundResource(0);
                tv_unkown.setBackgroundResource(R.drawable.shape_f6f6f9_8);
                TextViewUtil.setTextColorGradientLeftToRight(tv_nan, R.color.c_c, R.color.c_c);
                TextViewUtil.setTextColorGradientLeftToRight(tv_nv, R.color.c_c, R.color.c_c);
                img_nan.setBackgroundResource(R.drawable.icon_exercise_choose);
                img_nv.setBackgroundResource(R.drawable.icon_exercise_choose);
                gender = 0;
                genderString = getString(R.string.unknown);
                break;
        }

    }


    /**
     * Called once per confirm tap with the code and its text. BottomEditWeightDialog also stores a
     * listener of this type.
     */
    public interface SelectType {
        void getGender(int gender, String genderString);
    }

}
