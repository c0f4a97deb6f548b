/*
 * Shows a set-password screen by reusing the registration layout. initView hides the layout's
 * bottom block and replaces the title and button text; no click listener or request is attached in
 * this class.
 */
package com.pelbevik.cn.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

/**
 * 修改密码
 */
public class ChargePasswordActivity extends BaseActivity {

    private TextView tvTopTitle;
    private LinearLayout llLoginBottom;
    private TextView tvSure;

    @Override
    public void initView() {
        setTvTitle("");
        tvTopTitle = findViewById(R.id.tv_top_title);
        llLoginBottom = findViewById(R.id.ll_login_bottom);
        tvSure = findViewById(R.id.tv_sure);
        // The bottom block of the shared registration layout is hidden, and the title and confirm
        // text are replaced to suit this screen.
        llLoginBottom.setVisibility(View.GONE);
        tvTopTitle.setText(getResources().getString(R.string.editemail_setpassword));
        tvSure.setText(getResources().getString(R.string.queren));
    }

    private void loginWithoutRxJava() {
    }

    @Override
    public int setContentLayout() {
        // The registration layout is reused here, and initView adapts its labels.
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public void onAdjustLayout() {

    }
}
