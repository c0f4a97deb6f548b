/*
 * Screen that returns a custom pace from two text fields. Tapping the finish view formats the
 * fields into one string and returns it under "nubmer" with result code 0.
 */
package com.pelbevik.cn.health.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

/**
 * 跑步-自定义配速页面
 */
public class CustomSpeedActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_1, et_2;
    private TextView tv_wancheng;

    @Override
    public void initView() {
        setTvTitle(getString(R.string.zidingyi_peisu));

        et_1 = findViewById(R.id.et_1);
        et_2 = findViewById(R.id.et_2);

        tv_wancheng = findViewById(R.id.tv_wancheng);
        tv_wancheng.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wancheng:
                Intent intent=new Intent();
                // One apostrophe follows the first field and two follow the second. Inputs "5" and
                // "30" give "5'30''". There is no padding or range check.
                intent.putExtra("nubmer",et_1.getText().toString()+"'"+et_2.getText().toString()+"''");
                setResult(0,intent);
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
        return R.layout.activity_custom_speed;
    }
}
