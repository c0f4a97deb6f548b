/*
 * Hosts BleInfoHomeFragment in fl_content_main under the top title bar, with the standard title
 * bar hidden and EventBus not bound. The fragment is placed once in initView. The back key closes
 * the whole activity instead of going through the fragment back stack.
 */
package com.pelbevik.cn.my.activity.newview;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragment;

/**
 * 设备管理
 */
public class EquipmentManagActivity extends BaseActivity {

    private FrameLayout fl_content_main;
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

        fl_content_main = findViewById(R.id.fl_content_main);
        // The replace is added to the back stack, so a default back press would pop it and leave
        // the container empty. onKeyDown prevents that by finishing the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content_main,
                BleInfoHomeFragment.newInstance(""), null).addToBackStack(null)
                .commit();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back finishes the activity at key-down and consumes the event. All other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_equipment_manag;
    }
}
