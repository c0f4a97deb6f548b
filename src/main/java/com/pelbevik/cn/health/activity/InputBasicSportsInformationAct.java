/*
 * Collects a user's basic profile values through bottom-sheet dialogs: clicking a row opens a
 * picker, and the picker's callback writes the chosen value, with its unit where one applies, into
 * that row's TextView. The values live only in those TextViews; nothing is stored or sent from
 * this class. initView must run first, because it looks up every view and registers this activity
 * as the one click listener that onClick dispatches on by view id.
 */
package com.pelbevik.cn.health.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.dialog.pop.BottomChoiceSexDialog;
import com.pelbevik.cn.dialog.pop.BottomDateDialog;
import com.pelbevik.cn.dialog.pop.BottomEditWeightDialog;

/**
 * 输入基本信息
 */
public class InputBasicSportsInformationAct extends BaseActivity implements View.OnClickListener{

    /**
     * Row containers act as the click targets; each pairs with the TextView of the same suffix
     * that displays the picked result.
     */
    private LinearLayout ll_shengao,ll_tizhong,ll_xingbie,ll_chusheng,ll_nianling;
    private TextView tv_shengao,tv_tizhong,tv_xingbie,tv_chusheng,tv_nianling,tv_next;


    @Override
    public int setContentLayout() {
        return R.layout.activity_input_basicsports_information;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.jiben_xinxi));
        ll_shengao = findViewById(R.id.ll_shengao);
        tv_shengao = findViewById(R.id.tv_shengao);

        ll_tizhong = findViewById(R.id.ll_tizhong);
        tv_tizhong = findViewById(R.id.tv_tizhong);

        ll_xingbie = findViewById(R.id.ll_xingbie);
        tv_xingbie = findViewById(R.id.tv_xingbie);

        ll_chusheng = findViewById(R.id.ll_chusheng);
        tv_chusheng = findViewById(R.id.tv_chusheng);

        ll_nianling = findViewById(R.id.ll_nianling);
        tv_nianling = findViewById(R.id.tv_nianling);

        tv_next = findViewById(R.id.tv_next);

        ll_shengao.setOnClickListener(this);
        ll_tizhong.setOnClickListener(this);
        ll_xingbie.setOnClickListener(this);
        ll_chusheng.setOnClickListener(this);
        ll_nianling.setOnClickListener(this);

        tv_next.setOnClickListener(this);
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_shengao://身高
                // Height and weight share one dialog class, told apart by the first argument (0
                // here, 1 for weight); the callback gets the bare entry and the unit is appended,
                // so 175 shows as 175cm.
                BottomEditWeightDialog shengao =BottomEditWeightDialog.newInstance(0,"170");
                shengao.setIValue(new BottomEditWeightDialog.IValue() {
                    @Override
                    public void getValue(String val) {
                        tv_shengao.setText(val+"cm");
                    }
                });
                // Each dialog in this switch is shown under the same fragment tag, "tag".
                shengao.show(getSupportFragmentManager(), "tag");

                break;

            case R.id.ll_tizhong://体重
                BottomEditWeightDialog tizhong =BottomEditWeightDialog.newInstance(1,"60");
                tizhong.setIValue(new BottomEditWeightDialog.IValue() {
                    @Override
                    public void getValue(String val) {
                        tv_tizhong.setText(val+"kg");
                    }
                });
                tizhong.show(getSupportFragmentManager(), "tag");

                break;

            case R.id.ll_xingbie://性别
                // The currently displayed text is passed in, so the first open hands over whatever
                // the layout initially shows; only genderStr from the callback is kept and the int
                // type is dropped.
                BottomChoiceSexDialog xingbie = BottomChoiceSexDialog.newInstance(tv_xingbie.getText().toString());
                xingbie.setSelectType(new BottomChoiceSexDialog.SelectType() {
                    @Override
                    public void getGender(int type, String genderStr) {
                        tv_xingbie.setText(genderStr);
                    }
                });
                xingbie.show(getSupportFragmentManager(), "tag");
                break;

            case R.id.ll_chusheng://出生日期

                BottomDateDialog dateDialog = BottomDateDialog.newInstance();
                dateDialog.setTimePickerCallback(new BottomDateDialog.TimePickerCallback() {
                    @Override
                    public void setDate(int year, int month, int day) {
                        // The date dialog is dismissed from inside its own callback, which is why
                        // the listener captures dateDialog; parts are joined without zero padding,
                        // so 1990, 5, 3 becomes 1990-5-3.
                        dateDialog.dismiss();
                        tv_chusheng.setText(year+"-"+month+"-"+day);
                    }
                });
                dateDialog.show(getSupportFragmentManager(), "tag");

                break;

             case R.id.ll_nianling ://年龄

                 break;

            case R.id.tv_next ://下一步

                break;
            default:
                break;
        }
    }
}
