/*
 * Lets the user choose a duration goal from six preset hh:mm:ss values in a grid, or a custom one
 * from CustomDurationActivity, feeding tv_nubmer and the duration field of the host
 * SetGoalActivity's shared setGoalFinishEvent. Tapping the finish view posts a SetGoalFinishEvent
 * of type 1 with the displayed text and closes the activity, and a ClearTargetEvent with index 1
 * resets the display, the shared duration and the selection.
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
import com.pelbevik.cn.health.activity.CustomDurationActivity;
import com.pelbevik.cn.health.activity.SetGoalActivity;
import com.pelbevik.cn.health.adapter.GoalDurationGridAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoalDurationFragment extends BaseLazyFragment implements View.OnClickListener {

    private TextView tv_zidingyi;
    private TextView tv_nubmer;
    private TextView tv_wancheng;
    private MyGridView grid_view;
    /**
     * Created once with the fragment and refilled in initView; the clear there keeps a repeated
     * initView call from duplicating the six presets.
     */
    private List<String> mList = new ArrayList<>();
    private GoalDurationGridAdapter distanceGridAdapter;
    private SetGoalActivity mActivity;

    /**
     * Only has to match between newInstance and onCreate of this class.
     */
    private static final String DefaultValue_Pram = "DefaultValue_Pram";
    private String defaultValue;

    public static GoalDurationFragment newInstance() {
        return new GoalDurationFragment();
    }

    public static GoalDurationFragment newInstance(String defaultValue) {
        GoalDurationFragment fragment = new GoalDurationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DefaultValue_Pram, defaultValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires a SetGoalActivity host; the stored reference is how grid taps, custom results
        // and clears reach setGoalFinishEvent.duration.
        mActivity = (SetGoalActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // defaultValue stays null when the fragment comes from the no-arg newInstance, which
        // initView's isEmpty check tolerates.
        if (getArguments() != null) {
            defaultValue = getArguments().getString(DefaultValue_Pram, "");
            if (defaultValue == null) {
                defaultValue = "";
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_goal_duration;
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void initView(View view) {

        tv_nubmer = (TextView) view.findViewById(R.id.tv_nubmer);
        tv_wancheng = (TextView) view.findViewById(R.id.tv_wancheng);
        tv_zidingyi = (TextView) view.findViewById(R.id.tv_zidingyi);

        tv_zidingyi.setOnClickListener(this);
        tv_wancheng.setOnClickListener(this);

        grid_view = (MyGridView) view.findViewById(R.id.grid_view);
        distanceGridAdapter = new GoalDurationGridAdapter(getActivity());
        grid_view.setAdapter(distanceGridAdapter);

        // Position indexes mList, the same list passed to the adapter; e.g. position 3 shows and
        // stores "00:30:00".
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distanceGridAdapter.setSelectPositon(position);
                tv_nubmer.setText(mList.get(position));
                mActivity.setGoalFinishEvent.duration = mList.get(position);
            }
        });

        mList.clear();
        mList.add("00:10:00");
        mList.add("00:15:00");
        mList.add("00:20:00");
        mList.add("00:30:00");
        mList.add("00:40:00");
        mList.add("01:00:00");
        distanceGridAdapter.addAll(mList);

        // A default like "00:20:00" is displayed and given to the adapter via setMotorAidVlaue but
        // not copied into setGoalFinishEvent.duration.
        if (!TextUtils.isEmpty(defaultValue)){
            tv_nubmer.setText(defaultValue);
            distanceGridAdapter.setMotorAidVlaue(defaultValue);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_zidingyi:
                // Request code 0 pairs with case 0 in onActivityResult.
                launchActivityForResult(CustomDurationActivity.class, 0);
                break;
            case R.id.tv_wancheng:
                // Type 1 identifies a duration goal and matches index 1 in onClearTarget; the
                // value is read from tv_nubmer, so whatever is displayed is what gets posted.
                EventBusUtil.sendEvent(new SetGoalFinishEvent(1, tv_nubmer.getText().toString()));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results carrying no Intent leave the display and shared duration untouched.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0:
                // Only resultCode 0 is applied; a missing "nubmer" extra becomes the literal text
                // "null" through the string concatenation.
                if (resultCode == 0) {
                    tv_nubmer.setText("" + data.getStringExtra("nubmer"));
                    mActivity.setGoalFinishEvent.duration = "" + data.getStringExtra("nubmer");
                }
                break;

            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTarget(ClearTargetEvent musicDetailsEvent) {
        // Index 1 selects this fragment; index 0 belongs to GoalDistanceFragment.
        if (musicDetailsEvent != null && musicDetailsEvent.index == 1) {
            // The display reverts to the first preset "00:10:00" while the shared duration becomes
            // empty, so finishing right after a clear posts "00:10:00"; -1 deselects the grid.
            tv_nubmer.setText("00:10:00");
            mActivity.setGoalFinishEvent.duration = "";
            if (distanceGridAdapter != null) {
                distanceGridAdapter.setSelectPositon(-1);
            }
        }
    }
}
