/*
 * Screen for entering a single custom value, whose labels depend on an integer type passed in the
 * launching intent. initView sets up the title, the unit label and a numeric keyboard for that
 * type. Tapping the finish view returns the raw field text as the "nubmer" extra with result code
 * 0 and closes the screen. The caller must read the result under that same key.
 */
package com.pelbevik.cn.health.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

public class CustomDistanceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the type. A missing extra defaults to 0.
     */
    public static String Type_Pram = "Type_Pram";
    private int type;//类型

    private EditText et_1;
    private TextView tv_wancheng;
    private TextView tv_unit;

    @Override
    public void initView() {
        // Type 0 or any value outside 1 to 7 matches no branch below. The distance title stays,
        // and the unit and input type come from the layout.
        type = getIntent().getIntExtra(CustomDistanceActivity.Type_Pram, 0);
        setTvTitle(getString(R.string.zidingyi_juli));

        et_1 = (EditText) findViewById(R.id.et_1);
        tv_wancheng = (TextView) findViewById(R.id.tv_wancheng);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        tv_wancheng.setOnClickListener(this);
        // Each branch presets the field to "0" and restricts the keyboard to digits. Only the
        // title and unit text differ.
        if (type == 1) { //跑步 自定义趟数
            et_1.setText("0");
            tv_unit.setText(getString(R.string.home_run_laps));
            et_1.setInputType(InputType.TYPE_CLASS_NUMBER);
            setTvTitle(getString(R.string.zidingyi_tangshu));
        } else if (type == 2) {
            et_1.setText("0");
            tv_unit.setText(getString(R.string.jishu));
            et_1.setInputType(InputType.TYPE_CLASS_NUMBER);
            setTvTitle(getString(R.string.zidingyi_jishu));
        } else if (type == 3) {
            et_1.setText("0");
            tv_unit.setText("");
            et_1.setInputType(InputType.TYPE_CLASS_NUMBER);

            setTvTitle(getString(R.string.zidingyi_jishu));
        } else if (type == 4) {
            et_1.setText("0");
            tv_unit.setText("/分钟");
            et_1.setInputType(InputType.TYPE_CLASS_NUMBER);

            setTvTitle(getString(R.string.zidingyi_manyou));
        } else if (type == 5) {
            et_1.setText("0");
            tv_unit.setText("/分钟");
            et_1.setInputType(InputType.TYPE_CLASS_NUMBER);

            setTvTitle(getString(R.string.zidingyi_manpao));
        } else if (type == 6) {
            et_1.setText("0");
            tv_unit.setText("/分钟");
            et_1.setInputType(InputType.TYPE_CLASS_NUMBER);

            setTvTitle(getString(R.string.zidingyi_manqi));
        } else if (type == 7) {
            et_1.setText("0");
            tv_unit.setText("/分钟");
            et_1.setInputType(InputType.TYPE_CLASS_NUMBER);

            setTvTitle(getString(R.string.zidingyi_mantiao));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wancheng:
                Intent intent = new Intent();
                // The text is returned as typed, without trimming or range checks, so an empty
                // field returns an empty string.
                intent.putExtra("nubmer", et_1.getText().toString());
                setResult(0, intent);

                finish();
                break;
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_custom_distance;
    }
}
