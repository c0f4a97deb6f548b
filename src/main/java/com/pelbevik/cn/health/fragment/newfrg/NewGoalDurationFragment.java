/*
 * Lets the user set a duration target in minutes, either by picking a preset from a grid or by
 * typing a custom value, and broadcasts each change as an UpdateRunTargetEventNew with type 1.
 * initView builds the grid items, wires the grid, the two buttons and a text watcher, and applies
 * any default passed through newInstance. The number field is editable only while the last grid
 * item is selected, and the watcher posts events only in that state, so text set in code while it
 * is not editable is sent once by an explicit post. The finish button posts a SetGoalFinishEvent
 * and closes the host activity. Bus subscribers reset the field when a clear event targets this
 * tab or another tab's target is chosen.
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
import com.pelbevik.cn.health.activity.CustomDurationActivity;
import com.pelbevik.cn.health.activity.SetGoalActivity;
import com.pelbevik.cn.health.adapter.newadapter.NewGoalDistanceGridAdapter;
import com.pelbevik.cn.health.bean.GoalDistanceBean;
import com.pelbevik.cn.util.KeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewGoalDurationFragment extends BaseLazyFragment implements View.OnClickListener {
    private TextView tv_wancheng;
    private TextView tv_zidingyi;
    private SetGoalActivity mActivity;
    private NewGoalDistanceGridAdapter distanceGridAdapter;
    private MyGridView grid_view;
    private EditText tv_nubmer;
    /**
     * Bundle key written by newInstance(String) and read back in onCreate.
     */
    private static final String DefaultValue_Pram = "DefaultValue_Pram";
    /**
     * Stays null when the no-argument newInstance is used, because onCreate assigns it only when
     * arguments exist; TextUtils.isEmpty in initView treats that null as "no default".
     */
    private String defaultValue;
    /**
     * Same items the adapter shows, in the same order; onItemClick relies on the custom entry
     * being the last index.
     */
    private List<GoalDistanceBean> mList = new ArrayList<>();

    public static NewGoalDurationFragment newInstance() {
        return new NewGoalDurationFragment();
    }

    public static NewGoalDurationFragment newInstance(String default_value) {
        NewGoalDurationFragment fragment = new NewGoalDurationFragment();
        Bundle args = new Bundle();
        args.putString(DefaultValue_Pram, default_value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_goal_duration_new;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // After this block defaultValue is non-null whenever arguments were supplied.
            defaultValue = getArguments().getString(DefaultValue_Pram, "");
            if (defaultValue == null) defaultValue = "";
        }

    }


    @Override
    protected void initView(View view) {
        tv_nubmer = view.findViewById(R.id.tv_nubmer);
        tv_wancheng = view.findViewById(R.id.tv_wancheng);
        tv_zidingyi = view.findViewById(R.id.tv_zidingyi);
        // Starts read-only so preset selection drives the text and the watcher stays silent.
        tv_nubmer.setFocusable(false);
        tv_nubmer.setFocusableInTouchMode(false);
        tv_zidingyi.setOnClickListener(this);
        tv_wancheng.setOnClickListener(this);

        grid_view = view.findViewById(R.id.grid_view);
        // Posts whatever text the layout gives the field at this point, before defaultValue is
        // applied further down.
        EventBusUtil.sendEvent(new UpdateRunTargetEventNew(1, tv_nubmer.getText().toString()));


        distanceGridAdapter = new NewGoalDistanceGridAdapter(getActivity());
        grid_view.setAdapter(distanceGridAdapter);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Highlights the tapped cell before its value is handled.
                distanceGridAdapter.setSelectPositon(i);
                // The last item is the custom entry: let the user type a value
                if (i == mList.size() - 1) {
                    tv_nubmer.requestFocus();
                    tv_nubmer.setFocusable(true);
                    tv_nubmer.setFocusableInTouchMode(true);
                    if (!TextUtils.isEmpty(tv_nubmer.getText().toString())){
                        // Puts the cursor after the existing text so typing appends to it.
                        tv_nubmer.setSelection(tv_nubmer.getText().toString().length());
                    }
                    KeyBoardUtil.showInput(tv_nubmer, getActivity());
                } else {
                    // Made non-focusable before setText below so the text watcher skips this
                    // change and only the explicit event is posted.
                    tv_nubmer.setFocusable(false);
                    tv_nubmer.setFocusableInTouchMode(false);
                    tv_nubmer.clearFocus();
                    KeyBoardUtil.hideInput(getActivity());

                    // Matches on the first two characters of the label, e.g. "30" followed by the
                    // minutes unit gives "30"; a prefix not listed leaves the field and target
                    // unchanged.
                    switch (mList.get(i).content.substring(0,2)) {
                        case "10":
                            tv_nubmer.setText("10");
                            EventBusUtil.sendEvent(new UpdateRunTargetEventNew(1, "10"));
                            break;
                        case "20":
                            tv_nubmer.setText("20");
                            EventBusUtil.sendEvent(new UpdateRunTargetEventNew(1, "20"));

                            break;
                        case "30":
                            tv_nubmer.setText("30");
                            EventBusUtil.sendEvent(new UpdateRunTargetEventNew(1, "30"));
                            break;
                        case "60":
                            tv_nubmer.setText("60");
                            EventBusUtil.sendEvent(new UpdateRunTargetEventNew(1, "60"));
                            break;
                        case "90":
                            tv_nubmer.setText("90");
                            EventBusUtil.sendEvent(new UpdateRunTargetEventNew(1, "90"));
                            break;

                    }


                }
            }
        });
        // Cleared first so a repeated initView does not append the presets twice.
        mList.clear();
        mList.add(new GoalDistanceBean("10" + getString(R.string.run_trainingrun_min), ""));
        mList.add(new GoalDistanceBean("20" + getString(R.string.run_trainingrun_min), ""));
        mList.add(new GoalDistanceBean("30" + getString(R.string.run_trainingrun_min), ""));
        mList.add(new GoalDistanceBean("60" + getString(R.string.run_trainingrun_min), ""));
        mList.add(new GoalDistanceBean("90" + getString(R.string.run_trainingrun_min), ""));
        // Custom entry must remain last, since onItemClick compares the index with mList.size() -
        // 1.
        mList.add(new GoalDistanceBean(getString(R.string.run_targetrun_distancevalue_custom), ""));

        distanceGridAdapter.addAll(mList);

        if (!TextUtils.isEmpty(defaultValue)) {
            // Set while the field is still non-focusable, so the watcher posts no event for the
            // default.
            tv_nubmer.setText(defaultValue);
            distanceGridAdapter.setMotorAidVlaue(defaultValue);
        }
        tv_nubmer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts only while the user is typing a custom value; text set in code while
                // read-only is ignored here.
                if (tv_nubmer.isFocusable()) {
                    EventBusUtil.sendEvent(new UpdateRunTargetEventNew(1,tv_nubmer.getText().toString()));
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wancheng:
                // Sends the field text as-is, even when empty, then closes the host activity.
                EventBusUtil.sendEvent(new SetGoalFinishEvent(1, tv_nubmer.getText().toString()));
                getActivity().finish();
                break;
            case R.id.tv_zidingyi:
                // Request code 0 is the one onActivityResult handles.
                launchActivityForResult(CustomDurationActivity.class, 0);
                break;
        }
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result returned without data is ignored.
        if (data == null) return;
        switch (requestCode) {
            case 0:
                // Only result code 0 is accepted; the value is read from the "nubmer" extra.
                if (resultCode == 0) {
                    tv_nubmer.setText("" + data.getStringExtra("nubmer"));
                    EventBusUtil.sendEvent(new UpdateRunTargetEventNew(1, data.getStringExtra("nubmer")));
                }
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTarget(ClearTargetEvent event) {
        // Index 1 is this duration tab: the field returns to "10" and -1 clears the grid
        // highlight.
        if (event != null && event.index == 1) {
            tv_nubmer.setText("10");
            if (distanceGridAdapter != null)
                distanceGridAdapter.setSelectPositon(-1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRunTargetEventNew(ClearRunTargetEventNew event) {
        // Reacts when a different target type is chosen, showing "00" here and clearing the
        // highlight.
        if (event != null && event.type != 1) {
            tv_nubmer.setText("00");
            if (distanceGridAdapter != null)
                distanceGridAdapter.setSelectPositon(-1);
        }
    }
}
