/*
 * Holds four MotorPlayRunFragment pages in a ViewPager2 with swiping off, one per challenge type,
 * switched only by the four tab headers. selectTab keeps the tab text colours, underlines and
 * current page in step by index, so tabs, lines and pages must stay in the same order. Each page
 * builds six fixed values for its type and remembers the chosen grid cell. On start it fills a
 * RunStartMapBean field that matches its type and opens RunningStartNubmerActivity with it.
 */
package com.pelbevik.cn.health.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.cn.R;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.health.adapter.GoalDistanceGridAdapter;
import com.pelbevik.cn.health.bean.GoalDistanceBean;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动游戏: a run against a challenge picked on one of four tabs (distance, pace, calories,
 * duration); the start button counts down into the run with that goal.
 */
public class MotorPlayActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager2 vp;
    /**
     * Parallel to lines: selectTab indexes both arrays with the same i, so they must have the same
     * length and order.
     */
    private TextView[] tabs;
    private ImageView[] lines;

    @Override
    public int setContentLayout() {
        return R.layout.activity_motor_play;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.yundong_youxi));
        tabs = new TextView[]{findViewById(R.id.tv_juli), findViewById(R.id.tv_peisu),
                findViewById(R.id.tv_reliang), findViewById(R.id.tv_shichang)};
        lines = new ImageView[]{findViewById(R.id.iv_juli_line), findViewById(R.id.iv_peisu_line),
                findViewById(R.id.iv_reliang_line), findViewById(R.id.iv_shichang_line)};
        findViewById(R.id.ll_juli).setOnClickListener(this);
        findViewById(R.id.ll_peisu).setOnClickListener(this);
        findViewById(R.id.ll_reliang).setOnClickListener(this);
        findViewById(R.id.ll_shichang).setOnClickListener(this);

        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            // The loop index becomes the page's type, tying tab i to the fragment for challenge i.
            fragments.add(MotorPlayRunFragment.newInstance(i));
        }
        vp = findViewById(R.id.vp);
        vp.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // With swiping off, the page can change only through selectTab, which also restyles the
        // tabs.
        vp.setUserInputEnabled(false);
        selectTab(0);
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getColor(i == index ? R.color.c_3CCDD2 : R.color.c_232732_n));
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        // false skips the slide animation, jumping straight from tab 0 to tab 3 instead of
        // scrolling through the pages between.
        vp.setCurrentItem(index, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_juli:
                selectTab(0);
                break;
            case R.id.ll_peisu:
                selectTab(1);
                break;
            case R.id.ll_reliang:
                selectTab(2);
                break;
            case R.id.ll_shichang:
                selectTab(3);
                break;
        }
    }

    @Override
    public void initPresenter() {
    }

    /**
     * One game: its challenges in a grid; the start button runs the picked one as a target run.
     */
    public static class MotorPlayRunFragment extends BaseLazyFragment implements View.OnClickListener {

        private static final String Type_Pram = "Type_Pram";
        /** 0 distance (km), 1 pace, 2 calories (kcal), 3 duration (minutes) */
        private int type;
        /**
         * The grid and the start button both read this list, so a value's index here is its grid
         * position.
         */
        private final List<GoalDistanceBean> mList = new ArrayList<>();
        private GoalDistanceGridAdapter gridAdapter;
        /**
         * Belongs to the fragment instance rather than the view, so a rebuilt grid reopens on the
         * last choice; the first value is the default.
         */
        private int selectPosition = 0;

        public static MotorPlayRunFragment newInstance(int type) {
            MotorPlayRunFragment fragment = new MotorPlayRunFragment();
            Bundle args = new Bundle();
            args.putInt(Type_Pram, type);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Missing arguments keep type 0, distance.
            if (getArguments() != null) {
                type = getArguments().getInt(Type_Pram, 0);
            }
        }

        @Override
        public int setLayoutId() {
            return R.layout.fragment_motor_play_run;
        }

        @Override
        protected void onFirstUserVisible() {
        }

        @Override
        protected void initView(View view) {
            String[] values;
            String unit;
            // Each branch gives six values in ascending order; the distance set ends with the half
            // and full marathon lengths in km.
            if (type == 0) {
                values = new String[]{"1", "3", "5", "10", "21.0975", "42.195"};
                unit = getString(R.string.running_distance);
            } else if (type == 1) {
                // Pace is text in minutes'seconds'' form, such as "5'00''", with no unit label
                // beside it.
                values = new String[]{"4'00''", "5'00''", "6'00''", "7'00''", "8'00''", "9'00''"};
                unit = "";
            } else if (type == 2) {
                values = new String[]{"100", "150", "200", "300", "400", "500"};
                unit = getString(R.string.qianka);
            } else {
                values = new String[]{"10", "20", "30", "45", "60", "90"};
                unit = getString(R.string.run_trainingrun_min);
            }
            for (String value : values) {
                mList.add(new GoalDistanceBean(value, unit));
            }
            MyGridView grid_view = view.findViewById(R.id.grid_view);
            gridAdapter = new GoalDistanceGridAdapter(getActivity());
            grid_view.setAdapter(gridAdapter);
            gridAdapter.addAll(mList);
            gridAdapter.setSelectPositon(selectPosition);
            // A tap only records and marks the index; nothing starts until the start button is
            // pressed.
            grid_view.setOnItemClickListener((parent, v, position, id) -> {
                selectPosition = position;
                gridAdapter.setSelectPositon(position);
            });
            view.findViewById(R.id.img_kaishi).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A new bean on every press. Only the field matching this page's type is filled; the
            // other goal fields keep their defaults.
            RunStartMapBean bean = new RunStartMapBean();
            bean.type = 1;// 目标跑
            // Sends the cell's text unchanged, for example "21.0975" for distance or "5'00''" for
            // pace, with no unit attached.
            String value = mList.get(selectPosition).content;
            if (type == 0) {
                bean.distance = value;
            } else if (type == 1) {
                bean.speed = value;
            } else if (type == 2) {
                bean.heat = value;
            } else {
                bean.duration = value;
            }
            // The bean is passed under the key "bean".
            launchActivity(RunningStartNubmerActivity.class, new Pair<String, Object>("bean", bean));
        }
    }
}
