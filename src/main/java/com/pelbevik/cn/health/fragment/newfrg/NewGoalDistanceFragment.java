/*
 * Lets the user pick a running distance target from six grid presets or by typing, and publishes
 * each change over EventBus as an UpdateRunTargetEventNew with type 0. The number field stays
 * non-editable until the last cell (position 5) is chosen. Presets fill the field and send their
 * value directly, while typed text is sent by the TextWatcher only while the field is focusable.
 * The done button posts SetGoalFinishEvent with the current text and finishes the host activity. A
 * custom-distance screen result and two clear events also rewrite the field.
 */
package com.pelbevik.cn.health.fragment.newfrg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.ClearRunTargetEventNew;
import com.pelbevik.cn.event.health.ClearTargetEvent;
import com.pelbevik.cn.event.health.SetGoalFinishEvent;
import com.pelbevik.cn.event.health.UpdateRunTargetEventNew;
import com.pelbevik.cn.health.activity.CustomDistanceActivity;
import com.pelbevik.cn.health.activity.SetGoalActivity;
import com.pelbevik.cn.health.adapter.newadapter.NewGoalDistanceGridAdapter;
import com.pelbevik.cn.health.bean.GoalDistanceBean;
import com.pelbevik.cn.util.KeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运动开始的 距离
 */
public class NewGoalDistanceFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Bundle key for the preset value that newInstance(String) passes and onCreate reads.
     */
    private static final String DefaultValue_Pram = "DefaultValue_Pram";
    private String defaultValue;
    private TextView tv_zidingyi, tv_wancheng;
    private EditText tv_nubmer; // 运动目标 距离数字
    private MyGridView grid_view;
    private NewGoalDistanceGridAdapter distanceGridAdapter;
    private SetGoalActivity mActivity;
    /**
     * Grid entries in display order; onItemClick indexes this list by position, so its order must
     * match what the adapter shows.
     */
    private List<GoalDistanceBean> mList;

    public static NewGoalDistanceFragment newInstance() {
        return new NewGoalDistanceFragment();
    }

    public static NewGoalDistanceFragment newInstance(String value) {
        NewGoalDistanceFragment fragment = new NewGoalDistanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DefaultValue_Pram, value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            defaultValue = getArguments().getString(DefaultValue_Pram, "");
            if (defaultValue == null) defaultValue = "";
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_goal_distance_new;
    }

    @Override
    protected void initView(View view) {
        tv_zidingyi = view.findViewById(R.id.tv_zidingyi);
        tv_nubmer = view.findViewById(R.id.tv_nubmer);
        // Focusability doubles as the flag the TextWatcher checks, so typed text is published only
        // after the custom cell enables editing.
        tv_nubmer.setFocusable(false);
        tv_nubmer.setFocusableInTouchMode(false);//默认进来不能编辑
        tv_wancheng = view.findViewById(R.id.tv_wancheng);

        tv_zidingyi.setOnClickListener(this);
        tv_wancheng.setOnClickListener(this);

        // Publishes the layout's initial text before presets or the default value are applied.
        EventBusUtil.sendEvent(new UpdateRunTargetEventNew(0, tv_nubmer.getText().toString()));// 通知修改目标

        grid_view = view.findViewById(R.id.grid_view);
        distanceGridAdapter = new NewGoalDistanceGridAdapter(getActivity());
        grid_view.setAdapter(distanceGridAdapter);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distanceGridAdapter.setSelectPositon(position);
                // Position 5 is the custom entry, the sixth and last item added to mList below.
                if (position == 5) {
                    tv_nubmer.requestFocus();
                    tv_nubmer.setFocusable(true);
                    tv_nubmer.setFocusableInTouchMode(true);

                    if (!TextUtils.isEmpty(tv_nubmer.getText().toString())) {
                        tv_nubmer.setSelection(tv_nubmer.getText().toString().length());
                    }
                    KeyBoardUtil.showInput(tv_nubmer, getActivity());
                } else {

                    // Turning focus off before setText keeps the TextWatcher silent, so each
                    // preset tap sends exactly the one event below.
                    tv_nubmer.setFocusable(false);
                    tv_nubmer.setFocusableInTouchMode(false);
                    tv_nubmer.clearFocus();
                    KeyBoardUtil.hideInput(getActivity());

                    // Presets are matched by their label text: marathon gives "42.195", half
                    // marathon "21.097". Any other label loses its unit, e.g. "5" plus unit shows
                    // "5.00" in the field, while the event carries "5".
                    if (mList.get(position).content.equals(getString(R.string.run_targetrun_distancevalue_marathon))) {
                        tv_nubmer.setText("42.195");// 马拉松
                        EventBusUtil.sendEvent(new UpdateRunTargetEventNew(0, "42.195"));// 通知修改目标
                    } else if (mList.get(position).content.equals(getString(R.string.run_targetrun_distancevalue_halfmarathon))) {
                        tv_nubmer.setText("21.097");// 半马拉松
                        EventBusUtil.sendEvent(new UpdateRunTargetEventNew(0, "21.097"));// 通知修改目标
                    } else {
                        tv_nubmer.setText(mList.get(position).content.replace(getString(R.string.run_targetrun_distancevalue_kkm), "") + ".00");
                        EventBusUtil.sendEvent(new UpdateRunTargetEventNew(0, mList.get(position).content.replace(getString(R.string.run_targetrun_distancevalue_kkm), "")));// 通知修改目标
                    }
                }
            }
        });

        // Filled after the click listener is set but before any tap can reach it.
        mList = new ArrayList<>();
        mList.add(new GoalDistanceBean("3" + getString(R.string.run_targetrun_distancevalue_kkm), ""));
        mList.add(new GoalDistanceBean("5" + getString(R.string.run_targetrun_distancevalue_kkm), ""));
        mList.add(new GoalDistanceBean("10" + getString(R.string.run_targetrun_distancevalue_kkm), ""));
        mList.add(new GoalDistanceBean(getString(R.string.run_targetrun_distancevalue_halfmarathon), ""));
        mList.add(new GoalDistanceBean(getString(R.string.run_targetrun_distancevalue_marathon), ""));
        mList.add(new GoalDistanceBean(getString(R.string.run_targetrun_distancevalue_custom), ""));
        distanceGridAdapter.addAll(mList);

        // 设置目标的默认值
        if (!TextUtils.isEmpty(defaultValue)) {
            tv_nubmer.setText(defaultValue);
            distanceGridAdapter.setMotorAidVlaue(defaultValue);
        }

        tv_nubmer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Focusable only after position 5 was tapped, so text set by presets, defaults or
                // clear events is not sent here.
                if (tv_nubmer.isFocusable()) {
                    EventBusUtil.sendEvent(new UpdateRunTargetEventNew(0, tv_nubmer.getText().toString()));// 通知修改目标
                }
            }
        });
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_zidingyi: // 自定义 路程
                // Request code 0 is the one onActivityResult checks to read the returned distance.
                launchActivityForResult(CustomDistanceActivity.class, 0);
                break;
            case R.id.tv_wancheng: // 完成
                // Sends the field text as shown, e.g. "5.00" after the 5 km preset, then closes
                // the host activity.
                EventBusUtil.sendEvent(new SetGoalFinishEvent(0, tv_nubmer.getText().toString()));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // 接收自定义距离页返回的数据
        if (requestCode == 0 && resultCode == 0) {
            tv_nubmer.setText("" + data.getStringExtra("nubmer"));
            // Sent explicitly because the TextWatcher stays silent while the field is
            // non-focusable.
            EventBusUtil.sendEvent(new UpdateRunTargetEventNew(0, data.getStringExtra("nubmer")));// 通知修改目标
        }
    }

    // eventbus 通知清空 运动目标
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTarget(ClearTargetEvent event) {
        // Reacts only to index 0, the running target; it resets the field to "0.00" and clears the
        // grid selection with -1.
        if (event != null && event.index == 0) {
            // 跑步模式运动目标
            tv_nubmer.setText("0.00");
            if (distanceGridAdapter != null) {
                distanceGridAdapter.setSelectPositon(-1);
            }
        }
    }

    // eventbus 通知清空 运动目标
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRunTargetEventNew(ClearRunTargetEventNew event) {
        // Clears on any non-zero type, while onClearTarget clears only on index 0; the reset
        // itself is the same.
        if (event != null && event.type != 0) {
            // 跑步模式运动目标
            tv_nubmer.setText("0.00");
            if (distanceGridAdapter != null) {
                distanceGridAdapter.setSelectPositon(-1);
            }
        }
    }
}
