/*
 * Shows a target-editing screen with week, month and year tabs that register this activity as
 * their click listener; onClick separates the three ids but takes no action for any of them.
 */
package com.pelbevik.cn.health.activity;

import android.view.View;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

/**
 * 目标
 */
public class TargetEditActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_week;
    private TextView tv_month;
    private TextView tv_year;

    @Override
    public void initView() {
        setTvTitle(getString(R.string.mubiao));
        tv_week = findViewById(R.id.tv_week);
        tv_month = findViewById(R.id.tv_month);
        tv_year = findViewById(R.id.tv_year);
        tv_week.setOnClickListener(this);
        tv_month.setOnClickListener(this);
        tv_year.setOnClickListener(this);
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_target_edit;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    /**
     * Returns false to the base class's event-bus hook, opting this screen out of binding.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_week:
                break;
            case R.id.tv_month:

                break;
            case R.id.tv_year:

                break;
        }

    }
}
