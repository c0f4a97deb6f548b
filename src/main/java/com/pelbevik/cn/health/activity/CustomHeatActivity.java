/*
 * Screen that returns a custom heat value from one text field. The text is passed back under the
 * "nubmer" extra with result code 0 when the finish view is tapped.
 */
package com.pelbevik.cn.health.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

/**
 * 跑步-自定义热量
 */
public class CustomHeatActivity extends BaseActivity implements View.OnClickListener {

    private EditText et;
    private TextView tv_wancheng;

    @Override
    public void initView() {
        setTvTitle(getString(R.string.zidingyi_reliang));
        et=findViewById(R.id.et);
        tv_wancheng = findViewById(R.id.tv_wancheng);
        tv_wancheng.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wancheng:
                Intent intent=new Intent();
                // The text is returned exactly as entered. Any parsing or validation is left to
                // the caller.
                intent.putExtra("nubmer",et.getText().toString());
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
        return R.layout.activity_custom_heat;
    }
}
