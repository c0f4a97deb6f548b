/*
 * Hosts one MyPageItemFragment, created with 3 as its argument, inside fl_content under a title.
 */
package com.pelbevik.cn.my.activity;

import android.view.KeyEvent;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.my.fragment.MyPageItemFragment;

/**
 * 获赞列表页面
 */
public class BePraisedListActivity extends BaseActivity {
    @Override
    public int setContentLayout() {
        return R.layout.activity_bepraised_list;
    }

    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.huozan));
        // The transaction is added to the back stack, so the default back handling would pop it
        // first.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, MyPageItemFragment.newInstance(3), null).addToBackStack(null).commit();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishing on back closes the screen on the first press instead of first popping the
        // fragment and leaving an empty container.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
