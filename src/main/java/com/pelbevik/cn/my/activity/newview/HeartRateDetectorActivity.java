/*
 * Entry screen for heart rate detection: it sets the HRdetection_title text in the top title bar
 * and waits for a tap. A tap on ll_kaishijiance launches HeartRateDetectorIngActivity, which runs
 * the measurement. The standard title bar and EventBus binding are turned off.
 */
package com.pelbevik.cn.my.activity.newview;

import android.view.View;
import android.widget.FrameLayout;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

/**
 * 心率检测界面
 */
public class HeartRateDetectorActivity extends BaseActivity implements View.OnClickListener{

    private FrameLayout ll_kaishijiance;

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }



    @Override
    protected boolean isVisibilityTopTitleView() {
        return true;
    }

    @Override
    public void initView() {
        setTvTopTitle(getString(R.string.HRdetection_title));
        ll_kaishijiance = findViewById(R.id.ll_kaishijiance);
        ll_kaishijiance.setOnClickListener(this);

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_heart_rate_detector;
    }

    @Override
    public void onClick(View v) {

        // Only this view is registered, and launchActivity comes from BaseActivity.
        if (v.getId() == R.id.ll_kaishijiance) {
            launchActivity(HeartRateDetectorIngActivity.class);

        }

    }
}
