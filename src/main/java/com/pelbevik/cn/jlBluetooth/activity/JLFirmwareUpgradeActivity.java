/*
 * Screen with a visible title bar whose title is set to a fixed string. It inflates the
 * firmware-upgrade layout, and its presenter setup does nothing.
 */
package com.pelbevik.cn.jlBluetooth.activity;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

public class JLFirmwareUpgradeActivity extends BaseActivity {
    @Override
    public void initView() {
        setTvTitle("ddd");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_jl_firmware_upgrade;
    }
}
