/*
 * Activity that supplies the test_activity_sideslipdeletion layout to BaseActivity. Its setup
 * steps, presenter hook and layout-adjust hook all have empty bodies.
 */
package com.pelbevik.cn.test;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 侧滑删除
 */
public class SideslipDeletionActivity extends BaseActivity{

    SwipeRecyclerView srv;

    /**
     * Runs the three private setup steps in a fixed order: views first, then data, then listeners,
     * so listeners can rely on the views and data set up before them.
     */
    @Override
    public void initView() {
        initViewNew();
        initData();
        initListener();
    }

    private void initViewNew() {

    }

    private void initData() {

    }

    private void initListener() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.test_activity_sideslipdeletion;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }
}
