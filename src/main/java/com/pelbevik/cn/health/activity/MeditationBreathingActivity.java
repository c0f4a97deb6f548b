/*
 * Builds the meditation breathing screen: it sets the title, looks up a circular progress bar,
 * three image controls and a result area, and registers this activity as the click listener for
 * the image controls and the title-bar view. The right-hand title view is turned into a settings
 * icon with no text.
 */
package com.pelbevik.cn.health.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.customview.CircleProgressBar;
import com.pelbevik.cn.util.ScreenUtils;

public class MeditationBreathingActivity extends BaseActivity implements View.OnClickListener {

 private  CircleProgressBar circle_progressBar;

    private ImageView iv_up,iv_bofang,iv_next;

   private LinearLayout ll_jielun;

   private TextView tv_jielun;

    @Override
    public int setContentLayout() {
        return R.layout.activity_meditation_breathing;
    }

    @Override
    public void initView() {

        setTvTitle(getString(R.string.mingxiang));

        circle_progressBar = findViewById(R.id.circle_progressBar);
        iv_up = findViewById(R.id.iv_up);
        iv_bofang = findViewById(R.id.iv_bofang);
        iv_next = findViewById(R.id.iv_next);

        ll_jielun = findViewById(R.id.ll_jielun);
        tv_jielun = findViewById(R.id.tv_jielun);

        iv_up.setOnClickListener(this);
        iv_bofang.setOnClickListener(this);
        iv_next.setOnClickListener(this);
        // tvTitleRight is not declared here; it comes from BaseActivity.
        tvTitleRight.setOnClickListener(this);

        tvTitleRight.setText("");
        tvTitleRight.setVisibility(View.VISIBLE);
        Drawable rightnav = getResources().getDrawable(R.drawable.icon_title_right_setting);
        // setCompoundDrawables draws with the drawable's own bounds, and a drawable with unset
        // bounds is drawn at zero size, so a 25dp square is set explicitly first.
        rightnav.setBounds(0, 0, ScreenUtils.dp2px(25), ScreenUtils.dp2px(25));
        tvTitleRight.setCompoundDrawables(null, null, rightnav, null);
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_up:

                break;

            case R.id.iv_bofang:
                break;

            case R.id.iv_next:
                break;
        }
    }
}
