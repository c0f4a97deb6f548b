/*
 * Shows the dynamic-permission screen: BaseActivity inflates the layout from setContentLayout,
 * initView sets the title, and the remaining hooks do nothing here.
 */
package com.pelbevik.cn.find.activity;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

/**
 * 动态权限设置
 */
public class DynamicPermissionActivity extends BaseActivity {


    @Override
    public int setContentLayout() {
        return R.layout.activity_dynamic_permission;
    }


    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.dynamic_permission));
    }


    private void loginWithoutRxJava() {

    }


    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }
}
