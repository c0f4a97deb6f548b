package com.pelbevik.cn.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.cn.R;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.ClearTargetEvent;
import com.pelbevik.cn.event.health.SetGoalFinishEvent;
import com.pelbevik.cn.health.fragment.GoalDistanceFragment;
import com.pelbevik.cn.health.fragment.GoalDurationFragment;
import com.pelbevik.cn.health.fragment.GoalHeatFragment;
import com.pelbevik.cn.health.fragment.GoalRideNumberFragment;
import com.pelbevik.cn.health.fragment.GoalSpeedFragment;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置目标: tabs distance (laps for swimming, count for rope skipping), duration, calories and pace.
 * The tabs write their picks into setGoalFinishEvent; when a tab's done button posts its own event,
 * this screen posts the collected goals after it, which the sport screen reads.
 */
public class SetGoalActivity extends BaseActivity implements View.OnClickListener {

    public static final String Bean_Pram = "Bean_Pram";
    /** 0 run/ride, 1 swim, 2 rope skipping */
    public static final String Type_Pram = "Type_Pram";

    public SetGoalFinishEvent setGoalFinishEvent = new SetGoalFinishEvent();

    private ViewPager2 vp;
    private TextView[] tabs;
    private ImageView[] lines;

    @Override
    public int setContentLayout() {
        return R.layout.activity_set_goal;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.mubiao));
        setTvTitleRight(getString(R.string.qingchu_mubiao));
        tvTitleRight.setOnClickListener(this);

        int type = getIntent().getIntExtra(Type_Pram, 0);
        RunStartMapBean bean = (RunStartMapBean) getIntent().getSerializableExtra(Bean_Pram);
        if (bean == null) {
            bean = new RunStartMapBean();
        }
        setGoalFinishEvent.distance = bean.distance == null ? "" : bean.distance;
        setGoalFinishEvent.duration = bean.duration == null ? "" : bean.duration;
        setGoalFinishEvent.heat = bean.heat == null ? "" : bean.heat;
        setGoalFinishEvent.speed = bean.speed == null ? "" : bean.speed;
        setGoalFinishEvent.rideNumber = bean.count == null ? "" : bean.count;
        setGoalFinishEvent.count = setGoalFinishEvent.rideNumber;

        tabs = new TextView[]{findViewById(R.id.tv_juli), findViewById(R.id.tv_shichang),
                findViewById(R.id.tv_reliang), findViewById(R.id.tv_peisu)};
        lines = new ImageView[]{findViewById(R.id.iv_juli_line), findViewById(R.id.iv_shichang_line),
                findViewById(R.id.iv_reliang_line), findViewById(R.id.iv_peisu_line)};
        findViewById(R.id.ll_juli).setOnClickListener(this);
        findViewById(R.id.ll_shichang).setOnClickListener(this);
        findViewById(R.id.ll_reliang).setOnClickListener(this);
        findViewById(R.id.ll_peisu).setOnClickListener(this);
        findViewById(R.id.tv_wancheng).setOnClickListener(this);

        // page index = the fragments' goal index: 0 distance, 1 duration, 2 calories, 3 pace
        List<Fragment> fragments = new ArrayList<>();
        if (type == 1) {
            tabs[0].setText(getString(R.string.home_run_laps));
            fragments.add(GoalRideNumberFragment.newInstance(0, setGoalFinishEvent.rideNumber));
        } else if (type == 2) {
            tabs[0].setText(getString(R.string.jishu));
            fragments.add(GoalRideNumberFragment.newInstance(1, setGoalFinishEvent.count));
        } else {
            fragments.add(GoalDistanceFragment.newInstance(setGoalFinishEvent.distance));
        }
        fragments.add(GoalDurationFragment.newInstance(setGoalFinishEvent.duration));
        fragments.add(GoalHeatFragment.newInstance(setGoalFinishEvent.heat));
        if (type == 2) {
            fragments.add(GoalRideNumberFragment.newInstance(2, setGoalFinishEvent.speed));
        } else {
            fragments.add(GoalSpeedFragment.newInstance(setGoalFinishEvent.speed));
        }
        vp = findViewById(R.id.vp);
        vp.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        vp.setUserInputEnabled(false);
        selectTab(0);
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getColor(i == index ? R.color.c_3CCDD2 : R.color.c_232732_n));
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        vp.setCurrentItem(index, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_juli:
                selectTab(0);
                break;
            case R.id.ll_shichang:
                selectTab(1);
                break;
            case R.id.ll_reliang:
                selectTab(2);
                break;
            case R.id.ll_peisu:
                selectTab(3);
                break;
            case R.id.tv_title_right:
                EventBusUtil.sendEvent(new ClearTargetEvent(vp.getCurrentItem()));
                break;
            case R.id.tv_wancheng:
                EventBusUtil.sendEvent(setGoalFinishEvent);
                finish();
                break;
        }
    }

    /** A tab's done button: the collected goals follow its event. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetGoalFinish(SetGoalFinishEvent event) {
        if (event != null && event != setGoalFinishEvent) {
            EventBusUtil.sendEvent(setGoalFinishEvent);
        }
    }

    @Override
    public void initPresenter() {
    }
}
