package com.pelbevik.cn.health.activity;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.event.health.SetGoalFinishEvent;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.util.time.TimeUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跳绳: sets the goal (count, duration, calories or jumps per minute) and starts the session.
 */
public class RopeSkippingActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_mubiao;
    public RunStartMapBean startMapBean = new RunStartMapBean();

    @Override
    public int setContentLayout() {
        return R.layout.activity_rope_skipping;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.tiaosheng));
        ((TextView) findViewById(R.id.tv_time)).setText(TimeUtil.getTodayTime(this));
        tv_mubiao = findViewById(R.id.tv_mubiao);
        findViewById(R.id.ll_shedingmubiao).setOnClickListener(this);
        findViewById(R.id.tv_kaishi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shedingmubiao:
                launchActivity(SetGoalActivity.class
                        , new Pair<String, Object>(SetGoalActivity.Type_Pram, 2)
                        , new Pair<String, Object>(SetGoalActivity.Bean_Pram, startMapBean));
                break;
            case R.id.tv_kaishi:
                launchActivity(RopeSkippingStartActivity.class, new Pair<String, Object>(RopeSkippingStartActivity.Bean_Pram, startMapBean));
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetGoal(SetGoalFinishEvent event) {
        if (event == null) {
            return;
        }
        startMapBean.count = event.count;
        startMapBean.duration = event.duration;
        startMapBean.heat = event.heat;
        startMapBean.speed = event.speed;
        StringBuilder goal = new StringBuilder();
        if (!TextUtils.isEmpty(event.count)) goal.append(event.count).append(getString(R.string.ge)).append(' ');
        if (!TextUtils.isEmpty(event.duration)) goal.append(event.duration).append(' ');
        if (!TextUtils.isEmpty(event.heat)) goal.append(event.heat).append(getString(R.string.qianka)).append(' ');
        if (!TextUtils.isEmpty(event.speed)) goal.append(event.speed).append(getString(R.string.ci_fenzhong));
        tv_mubiao.setText(goal.toString().trim());
    }

    @Override
    public void initPresenter() {
    }
}
