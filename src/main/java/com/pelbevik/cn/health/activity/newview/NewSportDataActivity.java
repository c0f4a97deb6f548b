/*
 * Displays the activity_new_sport_data layout and nothing else; initView and initPresenter are
 * empty, so no views are bound and no data is loaded.
 */
package com.pelbevik.cn.health.activity.newview;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

public class NewSportDataActivity extends BaseActivity {


    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_new_sport_data;
    }
}
