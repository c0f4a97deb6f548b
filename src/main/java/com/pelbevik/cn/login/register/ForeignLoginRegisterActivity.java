/*
 * A bare screen that only inflates activity_foreign_login_register, with no title bar, no view
 * setup and no presenter.
 */
package com.pelbevik.cn.login.register;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

public class ForeignLoginRegisterActivity extends BaseActivity {
    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_foreign_login_register;
    }

    @Override
    protected boolean isBindEventBus() {
        // Has no subscriber methods, so it stays off EventBus.
        return false;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }
}
