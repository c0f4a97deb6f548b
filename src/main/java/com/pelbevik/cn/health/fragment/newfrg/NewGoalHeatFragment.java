/*
 * Lets the user set a calorie target from two presets or a custom value and broadcasts each change
 * as an UpdateRunTargetEventNew with type 2. initView fills the grid from string resources, and a
 * preset's number is taken from its label by keeping only digits and dots. As in the duration tab,
 * the number field is editable only while the last grid item is selected, and the text watcher
 * posts only in that state. Besides the finish and custom buttons, a third button opens the
 * personal info activity in edit mode. Bus subscribers reset the field to "0" on a clear for index
 * 2 or when another type is chosen.
 */
package com.pelbevik.cn.health.fragment.newfrg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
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
import com.pelbevik.cn.health.activity.CustomHeatActivity;
import com.pelbevik.cn.health.activity.SetGoalActivity;
import com.pelbevik.cn.health.adapter.newadapter.NewGoalHeartGridAdapter;
import com.pelbevik.cn.health.bean.GoalDistanceBean;
import com.pelbevik.cn.login.register.PersonalInfoRegisterActivity;
import com.pelbevik.cn.util.KeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewGoalHeatFragment extends BaseLazyFragment implements View.OnClickListener {
    private TextView tv_wancheng;
    private TextView tv_zidingyi;
    private SetGoalActivity mActivity;
    private NewGoalHeartGridAdapter distanceGridAdapter;
    private MyGridView grid_view;
    private EditText tv_nubmer;
    private static final String DefaultValue_Pram = "DefaultValue_Pram";
    private String defaultValue;
    private TextView tv_qushezhi;
    /**
     * Created in initView after the item listener is installed, which only reads it on a later
     * tap.
     */
    private List<GoalDistanceBean> mList;

    public static NewGoalHeatFragment newInstance() {
        return new NewGoalHeatFragment();
    }

    public static NewGoalHeatFragment newInstance(String default_value) {
        NewGoalHeatFragment fragment = new NewGoalHeatFragment();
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
        return R.layout.fragment_goal_heat_new;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
    protected void initView(View view) {
        tv_zidingyi = view.findViewById(R.id.tv_zidingyi);
        tv_zidingyi.setOnClickListener(this);
        grid_view = (MyGridView) view.findViewById(R.id.grid_view);

        distanceGridAdapter = new NewGoalHeartGridAdapter(getActivity());
        grid_view.setAdapter(distanceGridAdapter);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                distanceGridAdapter.setSelectPositon(i);
                // The last item is the custom entry: let the user type a value
                if (i == mList.size() - 1) {
                    tv_nubmer.requestFocus();
                    tv_nubmer.setFocusable(true);
                    tv_nubmer.setFocusableInTouchMode(true);
                    if (!TextUtils.isEmpty(tv_nubmer.getText().toString())) {
                        tv_nubmer.setSelection(tv_nubmer.getText().toString().length());
                    }
                    KeyBoardUtil.showInput(tv_nubmer, getActivity());
                } else {
                    tv_nubmer.setFocusable(false);
                    tv_nubmer.setFocusableInTouchMode(false);
                    tv_nubmer.clearFocus();
                    KeyBoardUtil.hideInput(getActivity());
                    // Keeps only digits and dots, so a label such as "150 kcal" yields "150"; the
                    // same stripped text is posted on the next line.
                    tv_nubmer.setText(mList.get(i).content.replaceAll("[^0-9.]", ""));
                    EventBusUtil.sendEvent(new UpdateRunTargetEventNew(2, mList.get(i).content.replaceAll("[^0-9.]", "")));

                }
            }
        });
        // Two presets, each with a second text, then the custom entry, which must stay last.
        mList = new ArrayList<>();
        mList.add(new GoalDistanceBean(getString(R.string.run_targetrun_caloriesvalue_150kcal), getString(R.string.run_targetrun_caloriesvalue_150kcal_food)));
        mList.add(new GoalDistanceBean(getString(R.string.run_targetrun_caloriesvalue_300kcal), getString(R.string.run_targetrun_caloriesvalue_300kcal_food)));
        mList.add(new GoalDistanceBean(getString(R.string.run_targetrun_distancevalue_custom), ""));

        distanceGridAdapter.addAll(mList);

        // Looked up after the grid is wired, which is fine because taps arrive only after initView
        // returns.
        tv_nubmer = view.findViewById(R.id.tv_nubmer);
        tv_wancheng = view.findViewById(R.id.tv_wancheng);
        tv_wancheng.setOnClickListener(this);
        tv_nubmer.setFocusable(false);
        tv_nubmer.setFocusableInTouchMode(false);
        // With no default the field shows "0"; either way the text is set while read-only, so no
        // event is posted.
        if (!TextUtils.isEmpty(defaultValue)) {
            tv_nubmer.setText(defaultValue);
            distanceGridAdapter.setMotorAidVlaue(defaultValue);

        } else {
            tv_nubmer.setText("0");
        }
        tv_qushezhi = view.findViewById(R.id.tv_qushezhi);
        // Opens personal info editing, handled in onClick.
        tv_qushezhi.setOnClickListener(this);
        tv_nubmer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts only while the field is editable, i.e. after the custom entry was tapped.
                if (tv_nubmer.isFocusable()) {
                    EventBusUtil.sendEvent(new UpdateRunTargetEventNew(2, tv_nubmer.getText().toString()));

                    Log.i("daytime---", "afterTextChanged: " + tv_nubmer.getText().toString());

                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wancheng:
                // Type 2 marks the calorie target; the text is sent as-is before the host activity
                // closes.
                EventBusUtil.sendEvent(new SetGoalFinishEvent(2, tv_nubmer.getText().toString()));

                getActivity().finish();
                break;
            case R.id.tv_zidingyi:
                launchActivityForResult(CustomHeatActivity.class, 0);
                break;
            case R.id.tv_qushezhi:
                // Opens the personal info activity with Edit_Pram set to true.
                launchActivity(PersonalInfoRegisterActivity.class, new Pair<String, Object>("Edit_Pram", true));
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
                // Only result code 0 is accepted; the value comes from the "nubmer" extra.
                if (resultCode == 0) {
                    tv_nubmer.setText("" + data.getStringExtra("nubmer"));
                    EventBusUtil.sendEvent(new UpdateRunTargetEventNew(2, data.getStringExtra("nubmer")));
                }
                break;

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTarget(ClearTargetEvent event) {
        // Index 2 is this calorie tab: the field goes back to "0" and -1 clears the grid
        // highlight.
        if (event != null && event.index == 2) {
            tv_nubmer.setText("0");
            if (distanceGridAdapter != null)
                distanceGridAdapter.setSelectPositon(-1);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRunTargetEventNew(ClearRunTargetEventNew event) {
        // Any type other than 2 means another tab's target was chosen, so this tab is zeroed.
        if (event != null && event.type != 2) {
            tv_nubmer.setText("0");
            if (distanceGridAdapter != null)
                distanceGridAdapter.setSelectPositon(-1);
        }
    }
}
