/*
 * Lets the user pick a speed goal as a minutes-and-seconds string, from seven presets in a
 * duration grid or from CustomSpeedActivity. Every choice is shown in tv_nubmer and written to
 * speed on the host SetGoalActivity's shared setGoalFinishEvent. Done posts a SetGoalFinishEvent
 * with index 3 and the displayed text, then closes the activity. A ClearTargetEvent with index 3
 * restores the "1'00''" display and empties speed.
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
import com.pelbevik.cn.health.activity.CustomSpeedActivity;
import com.pelbevik.cn.health.activity.SetGoalActivity;
import com.pelbevik.cn.health.adapter.GoalDurationGridAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoalSpeedFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Same key name used by the other goal fragments for their starting value.
     */
    private static final String DefaultValue_Pram = "DefaultValue_Pram";

    public static GoalSpeedFragment newInstance() {
        return new GoalSpeedFragment();
    }

    /**
     * Only this overload supplies a starting value; the no-argument one leaves defaultValue null.
     */
    public static GoalSpeedFragment newInstance(String defaultValue) {
        GoalSpeedFragment fragment = new GoalSpeedFragment();
        Bundle args = new Bundle();
        args.putString(DefaultValue_Pram, defaultValue);
        fragment.setArguments(args);
        return fragment;
    }

    private TextView tv_zidingyi;//自定义
    private TextView tv_nubmer;//显示的数字
    private MyGridView grid_view;//格子选中
    /**
     * Created with the field; initView clears and refills it each time the view is built.
     */
    private List<String> mList = new ArrayList<>();
    private GoalDurationGridAdapter distanceGridAdapter;
    private TextView tv_wancheng;

    private String defaultValue;

    private SetGoalActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires a SetGoalActivity host, because speed is stored on its setGoalFinishEvent.
        mActivity = (SetGoalActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // An absent argument yields "", which initView treats as no default.
            defaultValue = getArguments().getString(DefaultValue_Pram, "");
            if (defaultValue == null) defaultValue = "";
        }
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_goal_duration;
    }

    @Override
    protected void initView(View rootView) {
        tv_zidingyi = rootView.findViewById(R.id.tv_zidingyi);
        tv_zidingyi.setOnClickListener(this);
        grid_view = rootView.findViewById(R.id.grid_view);
        distanceGridAdapter = new GoalDurationGridAdapter(getActivity());
        grid_view.setAdapter(distanceGridAdapter);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distanceGridAdapter.setSelectPositon(position);
                // mList holds plain strings, so position 0 shows and stores "2'00''".
                tv_nubmer.setText(mList.get(position));
                mActivity.setGoalFinishEvent.speed = mList.get(position);
            }
        });
        tv_nubmer = rootView.findViewById(R.id.tv_nubmer);
        tv_wancheng = rootView.findViewById(R.id.tv_wancheng);
        tv_wancheng.setOnClickListener(this);
        // The starting text "1'00''" is not one of the presets, which run from "2'00''" to
        // "8'00''".
        tv_nubmer.setText("1'00''");
        mList.clear();
        mList.add("2'00''");
        mList.add("3'00''");
        mList.add("4'00''");
        mList.add("5'00''");
        mList.add("6'00''");
        mList.add("7'00''");
        mList.add("8'00''");

        // Grid positions must line up with mList indexes, because the click listener reads mList
        // by position.
        distanceGridAdapter.addAll(mList);

        // The default changes only the display and the adapter, not speed on the shared event.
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
                // Request code 0 is what onActivityResult checks for.
                launchActivityForResult(CustomSpeedActivity.class, 0);
                break;
            case R.id.tv_wancheng://完成点击事件
                // Index 3 is the speed slot, the same index that the type 2 GoalRideNumberFragment
                // sends and that onClearTarget handles.
                EventBusUtil.sendEvent(new SetGoalFinishEvent(3, tv_nubmer.getText().toString()));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 0 && resultCode == 0) {
            // The extra is concatenated onto "", so a missing value shows as "null".
            tv_nubmer.setText("" + data.getStringExtra("nubmer"));
            mActivity.setGoalFinishEvent.speed = "" + data.getStringExtra("nubmer");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTarget(ClearTargetEvent event) {
        // Both this fragment and a type 2 GoalRideNumberFragment clear speed on index 3; this one
        // resets to "1'00''" and that one to "50".
        if (event != null && event.index == 3) {
            tv_nubmer.setText("1'00''");
            mActivity.setGoalFinishEvent.speed = "";
            if (distanceGridAdapter != null) {
                distanceGridAdapter.setSelectPositon(-1);
            }
        }
    }
}
