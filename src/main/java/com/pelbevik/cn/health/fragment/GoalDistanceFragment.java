/*
 * Lets the user choose a distance goal from nine preset values in a grid, or enter one through
 * CustomDistanceActivity. A grid tap or a custom result updates tv_nubmer and the distance field
 * of the host SetGoalActivity's setGoalFinishEvent, the same object whose duration field
 * GoalDurationFragment writes. Tapping the finish view posts a new SetGoalFinishEvent of type 0
 * built from tv_nubmer's text and closes the activity. A ClearTargetEvent with index 0 resets the
 * display, the shared distance and the grid selection.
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
import com.pelbevik.cn.health.activity.CustomDistanceActivity;
import com.pelbevik.cn.health.activity.SetGoalActivity;
import com.pelbevik.cn.health.adapter.GoalDistanceGridAdapter;
import com.pelbevik.cn.health.bean.GoalDistanceBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoalDistanceFragment extends BaseLazyFragment implements View.OnClickListener {

    private TextView tv_zidingyi;
    private TextView tv_nubmer;
    private TextView tv_wancheng;
    private MyGridView grid_view;
    private List<GoalDistanceBean> mList;
    private GoalDistanceGridAdapter distanceGridAdapter;
    private SetGoalActivity mActivity;

    /**
     * Bundle key under which newInstance(String) stores the preselected value that onCreate reads
     * back.
     */
    private static final String DefaultValue_Pram = "DefaultValue_Pram";
    private String defaultValue;

    public static GoalDistanceFragment newInstance() {
        return new GoalDistanceFragment();
    }

    /**
     * Carries a preselected distance string, which initView shows and passes to the adapter when
     * it is non-empty.
     */
    public static GoalDistanceFragment newInstance(String defaultValue) {
        GoalDistanceFragment fragment = new GoalDistanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DefaultValue_Pram, defaultValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returning true opts this fragment into event-bus binding, which onClearTarget relies on to
     * receive ClearTargetEvent.
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a SetGoalActivity; the kept
        // reference is how taps, results and clears reach its setGoalFinishEvent.
        mActivity = (SetGoalActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When built with the no-arg newInstance, defaultValue stays null, and initView's
        // TextUtils.isEmpty check treats that like an empty string.
        if (getArguments() != null) {
            defaultValue = getArguments().getString(DefaultValue_Pram, "");
            if (defaultValue == null) {
                defaultValue = "";
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_goal_distance;
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void initView(View view) {

        tv_zidingyi = (TextView) view.findViewById(R.id.tv_zidingyi);
        tv_nubmer = (TextView) view.findViewById(R.id.tv_nubmer);
        tv_wancheng = (TextView) view.findViewById(R.id.tv_wancheng);

        tv_zidingyi.setOnClickListener(this);
        tv_wancheng.setOnClickListener(this);

        grid_view = (MyGridView) view.findViewById(R.id.grid_view);
        distanceGridAdapter = new GoalDistanceGridAdapter(getActivity());
        grid_view.setAdapter(distanceGridAdapter);

        // The listener reads mList only when tapped, so assigning mList below is enough; positions
        // index mList, the same list handed to the adapter, so both orders must match.
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distanceGridAdapter.setSelectPositon(position);
                tv_nubmer.setText(mList.get(position).content);
                // The tapped preset goes into the shared event, e.g. position 2 stores "1.50".
                mActivity.setGoalFinishEvent.distance = mList.get(position).content;
            }
        });

        mList = new ArrayList<>();
        mList.add(new GoalDistanceBean("0.80", ""));
        mList.add(new GoalDistanceBean("1.00", ""));
        mList.add(new GoalDistanceBean("1.50", ""));
        mList.add(new GoalDistanceBean("2.00", ""));
        mList.add(new GoalDistanceBean("3.00", ""));
        mList.add(new GoalDistanceBean("5.00", ""));
        mList.add(new GoalDistanceBean("10.00", ""));
        mList.add(new GoalDistanceBean("21.0975", ""));
        mList.add(new GoalDistanceBean("42.195", ""));
        distanceGridAdapter.addAll(mList);

        // A default such as "5.00" is shown and handed to the adapter via setMotorAidVlaue, but it
        // is not written into setGoalFinishEvent.distance.
        if (!TextUtils.isEmpty(defaultValue)){
            tv_nubmer.setText(defaultValue);
            distanceGridAdapter.setMotorAidVlaue(defaultValue);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_zidingyi:
                // Request code 0 is the one onActivityResult handles.
                launchActivityForResult(CustomDistanceActivity.class, 0);
                break;
            case R.id.tv_wancheng:
                // Type 0 marks a distance goal, matching index 0 in onClearTarget; the value comes
                // from the displayed text, not from setGoalFinishEvent.distance.
                EventBusUtil.sendEvent(new SetGoalFinishEvent(0, tv_nubmer.getText().toString()));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent leaves the current number unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0:
                // Only resultCode 0 is applied; if the "nubmer" extra is absent, getStringExtra
                // returns null and the concatenation yields the text "null".
                if (resultCode == 0) {
                    tv_nubmer.setText("" + data.getStringExtra("nubmer"));
                    mActivity.setGoalFinishEvent.distance = "" + data.getStringExtra("nubmer");
                }
                break;

            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTarget(ClearTargetEvent musicDetailsEvent) {
        // Only index 0 targets this fragment; GoalDurationFragment reacts to index 1.
        if (musicDetailsEvent != null && musicDetailsEvent.index == 0) {
            // The display goes back to "1.00" while the shared distance is emptied, so a finish
            // tap right after a clear posts "1.00"; -1 clears the grid selection.
            tv_nubmer.setText("1.00");
            mActivity.setGoalFinishEvent.distance = "";
            if (distanceGridAdapter != null) {
                distanceGridAdapter.setSelectPositon(-1);
            }
        }
    }
}
