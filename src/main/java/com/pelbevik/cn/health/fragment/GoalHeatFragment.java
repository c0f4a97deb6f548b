/*
 * Lets the user pick a heat goal from six preset values, each paired with a label string, or enter
 * a custom value through CustomHeatActivity. Each choice is shown in tv_nubmer and also written to
 * the heat field of the host SetGoalActivity's shared setGoalFinishEvent. Tapping done posts a
 * SetGoalFinishEvent with index 2 and the displayed text over EventBus, then closes the activity.
 * A ClearTargetEvent with index 2 puts the display back to "10" and empties heat. The host must be
 * a SetGoalActivity, because onAttach casts to it.
 */
package com.pelbevik.cn.health.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.ClearTargetEvent;
import com.pelbevik.cn.event.health.SetGoalFinishEvent;
import com.pelbevik.cn.health.activity.CustomHeatActivity;
import com.pelbevik.cn.health.activity.SetGoalActivity;
import com.pelbevik.cn.health.adapter.GoalDistanceGridAdapter;
import com.pelbevik.cn.health.bean.GoalDistanceBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoalHeatFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Bundle key for the optional value that initView shows first and hands to the adapter.
     */
    private static final String DefaultValue_Pram = "DefaultValue_Pram";

    public static GoalHeatFragment newInstance() {
        return new GoalHeatFragment();
    }

    /**
     * Only this overload sets arguments; with the no-argument overload, getArguments() is null and
     * defaultValue stays null.
     */
    public static GoalHeatFragment newInstance(String defaultValue) {
        GoalHeatFragment fragment = new GoalHeatFragment();
        Bundle args = new Bundle();
        args.putString(DefaultValue_Pram, defaultValue);
        fragment.setArguments(args);
        return fragment;
    }

    private TextView tv_zidingyi;//自定义
    private TextView tv_nubmer;//显示的数字
    private MyGridView grid_view;//格子选中
    private List<GoalDistanceBean> mList;
    private GoalDistanceGridAdapter distanceGridAdapter;
    private TextView tv_wancheng;

    private String defaultValue;
    /**
     * Host activity whose setGoalFinishEvent is the state this fragment writes on grid picks,
     * custom results and clears.
     */
    private SetGoalActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any activity other than SetGoalActivity throws a ClassCastException here.
        mActivity = (SetGoalActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // An absent argument gives ""; initView uses TextUtils.isEmpty, which treats both ""
            // and null as no default.
            defaultValue = getArguments().getString(DefaultValue_Pram, "");
            if (defaultValue == null) defaultValue = "";
        }
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_goal_heat;
    }

    @Override
    protected void initView(View rootView) {
        tv_zidingyi = rootView.findViewById(R.id.tv_zidingyi);
        tv_zidingyi.setOnClickListener(this);
        grid_view = rootView.findViewById(R.id.grid_view);
        distanceGridAdapter = new GoalDistanceGridAdapter(getActivity());
        grid_view.setAdapter(distanceGridAdapter);
        // The listener reads mList and tv_nubmer, which are only assigned further down, so it
        // relies on clicks arriving after initView has returned.
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distanceGridAdapter.setSelectPositon(position);
                // The grid position indexes mList directly, so a tap on position 0 shows "150" and
                // stores "150" as heat.
                tv_nubmer.setText(mList.get(position).content);
                mActivity.setGoalFinishEvent.heat = mList.get(position).content;
            }
        });
        mList = new ArrayList<>();
        // Each bean pairs the numeric goal text with a localized label string.
        mList.add(new GoalDistanceBean("150", getString(R.string.xiaozhi_tiantong)));
        mList.add(new GoalDistanceBean("200", getString(R.string.yiwan_mifan)));
        mList.add(new GoalDistanceBean("250", getString(R.string.yitiao_qiaokeli)));
        mList.add(new GoalDistanceBean("400", getString(R.string.zhongdai_shupian)));
        mList.add(new GoalDistanceBean("500", getString(R.string.yiwan_miantiao)));
        mList.add(new GoalDistanceBean("600", getString(R.string.changtang_ngnc)));

        // The adapter gets the same six beans, in the same order, that the click listener indexes.
        distanceGridAdapter.addAll(mList);

        tv_nubmer = rootView.findViewById(R.id.tv_nubmer);
        tv_wancheng=rootView.findViewById(R.id.tv_wancheng);
        tv_wancheng.setOnClickListener(this);
        // A non-empty default replaces the display and is passed to the adapter, but heat on the
        // shared event is left unchanged.
        if (!TextUtils.isEmpty(defaultValue)) {
            tv_nubmer.setText(defaultValue);
            distanceGridAdapter.setMotorAidVlaue(defaultValue);
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_zidingyi://自定义点击事件
                // Request code 0 is the one onActivityResult accepts.
                launchActivityForResult(CustomHeatActivity.class, 0);
                break;
            case R.id.tv_wancheng://完成点击事件
                // The text actually shown is sent, not the shared heat field, so it can be a
                // preset, a custom value, the default or "10" after a clear.
                EventBusUtil.sendEvent(new SetGoalFinishEvent(2, tv_nubmer.getText().toString()));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No returned Intent means nothing is applied.
        if (data == null) {
            return;
        }
        if (requestCode == 0 && resultCode == 0) {
            // String concatenation turns a missing "nubmer" extra into the text "null", both on
            // screen and in heat.
            tv_nubmer.setText("" + data.getStringExtra("nubmer"));
            mActivity.setGoalFinishEvent.heat="" + data.getStringExtra("nubmer");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTarget(ClearTargetEvent event) {
        // Index 2 is the heat goal, the same index this fragment sends on done, and other indexes
        // are ignored.
        if (event != null && event.index == 2) {
            tv_nubmer.setText("10");
            mActivity.setGoalFinishEvent.heat = "";
            if (distanceGridAdapter != null) {
                // -1 leaves no grid cell selected.
                distanceGridAdapter.setSelectPositon(-1);
            }
        }
    }
}
