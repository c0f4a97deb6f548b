/*
 * Firmware-update screen that binds its text views, the update panel and a circular progress bar
 * from activity_ota_upgrade. Tapping the update text hides the panel and shows the progress bar;
 * no other state changes in this class.
 */
package com.pelbevik.cn.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.customview.CircleProgressBar;

public class OTAUpgradeActivity extends BaseActivity {


    private TextView tv_gengxin_banben;
    private TextView tv_gengxin_neirong;
    private TextView tv_gengxin_shijian;
    private LinearLayout ll_update;
    private TextView tv_update;
    private TextView tv_zhuyi_shixiang;
    private CircleProgressBar circle_progressBar;

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_ota_upgrade;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initView() {
        setTvTitle(getResources().getString(R.string.firmware_title));
        tv_gengxin_banben = findViewById(R.id.tv_gengxin_banben);
        tv_gengxin_neirong = findViewById(R.id.tv_gengxin_neirong);
        tv_gengxin_shijian = findViewById(R.id.tv_gengxin_shijian);
        tv_zhuyi_shixiang = findViewById(R.id.tv_zhuyi_shixiang);
        ll_update = findViewById(R.id.ll_update);
        tv_update = findViewById(R.id.tv_update);
        circle_progressBar = findViewById(R.id.circle_progressBar);

        // Only visibility is switched here: the update panel is hidden and the progress bar is
        // shown, and the bar's progress value is left untouched.
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_update.setVisibility(View.GONE);
                circle_progressBar.setVisibility(View.VISIBLE);
            }
        });

    }
}
