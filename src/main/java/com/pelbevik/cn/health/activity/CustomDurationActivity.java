/*
 * Screen that returns a custom running duration assembled from three text fields. Tapping the
 * finish view joins them and returns the result as the "nubmer" extra with result code 0.
 */
package com.pelbevik.cn.health.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

/**
 * 跑步-自定义时长页面
 */
public class CustomDurationActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_1, et_2, et_3;
    private TextView tv_wancheng;

    @Override
    public void initView() {
        setTvTitle(getString(R.string.zidingyi_shichang));

        et_1 = findViewById(R.id.et_1);
        et_2 = findViewById(R.id.et_2);
        et_3 = findViewById(R.id.et_3);

        tv_wancheng = findViewById(R.id.tv_wancheng);
        tv_wancheng.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wancheng:
                Intent intent=new Intent();
                // Fields are joined with colons and left unpadded. Inputs "1", "20" and "5" give
                // "1:20:5", and empty fields leave empty segments such as "::".
                intent.putExtra("nubmer",et_1.getText().toString()+":"+et_2.getText().toString()+":"+et_3.getText().toString());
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
        return R.layout.activity_custom_duration;
    }
}
