/*
 * Shows a static screen with the about_app title and the activity_about_app layout. It loads no
 * data and has no presenter or layout adjustment.
 */
package com.pelbevik.cn.my.activity;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

public class UserBasicInfoActivity extends BaseActivity{

    @Override

    public void initView() {
        setTvTitle(mActivity.getString(R.string.about_app));
    }

    private void loginWithoutRxJava() {
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_about_app;
    }

}
