/*
 * Serves three goal kinds from one grid screen, chosen by the int type argument: 0 uses a laps
 * unit, 1 uses a count unit and 2 uses no unit and writes speed. Each type fills the grid with
 * nine presets and writes picks and custom values into its own field of the host SetGoalActivity's
 * shared setGoalFinishEvent. Custom values come from CustomDistanceActivity, which is opened with
 * a type code one higher than this fragment's type. Done posts a SetGoalFinishEvent with the
 * displayed text and closes the activity, and ClearTargetEvent indexes 0 and 3 reset the screen.
 */
package com.pelbevik.cn.health.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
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

/**
 * 骑行次数
 */
public class GoalRideNumberFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Valid values are 0, 1 and 2; any other value gets an empty grid and a click handler that
     * changes only the display.
     */
    public static final String TYPE_PARAM = "TYPE_PARAM";
    private static final String DefaultValue_Pram = "DefaultValue_Pram";

    public static GoalRideNumberFragment newInstance() {
        return new GoalRideNumberFragment();
    }

    /**
     * This overload leaves TYPE_PARAM unset, so onCreate falls back to type 0.
     */
    public static GoalRideNumberFragment newInstance(String defaultValue) {
        GoalRideNumberFragment fragment = new GoalRideNumberFragment();
        Bundle args = new Bundle();
        args.putString(DefaultValue_Pram, defaultValue);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both the type and the default value are stored, so the display starts from defaultValue when
     * it is non-empty.
     */
    public static GoalRideNumberFragment newInstance(int type,String defaultValue) {
        GoalRideNumberFragment fragment = new GoalRideNumberFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_PARAM, type);
        args.putString(DefaultValue_Pram, defaultValue);
        fragment.setArguments(args);
        return fragment;
    }

    private TextView tv_zidingyi;//自定义
    private TextView tv_nubmer;//显示的数字
    private TextView tv_unit;//单位
    private MyGridView grid_view;//九个格子选中
    private List<GoalDistanceBean> mList;
    private GoalDistanceGridAdapter distanceGridAdapter;
    private TextView tv_wancheng;
    private int type;

    /**
     * Cast in onAttach, so any host other than SetGoalActivity fails at attach time.
     */
    private SetGoalActivity mActivity;

    private String defaultValue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (SetGoalActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments this line never runs, and type keeps its field default of 0 as
            // well.
            type = getArguments().getInt(TYPE_PARAM, 0);//默认次数
            defaultValue = getArguments().getString(DefaultValue_Pram, "");
            if (defaultValue == null) defaultValue="";
        }
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    public int setLayoutId() {
        // Reuses the distance goal layout, which must supply tv_unit along with the other views
        // looked up below.
        return R.layout.fragment_goal_distance;
    }

    @Override
    protected void initView(View rootView) {
        tv_zidingyi = rootView.findViewById(R.id.tv_zidingyi);
        tv_nubmer = rootView.findViewById(R.id.tv_nubmer);
        tv_unit = rootView.findViewById(R.id.tv_unit);
        tv_wancheng = rootView.findViewById(R.id.tv_wancheng);
        tv_zidingyi.setOnClickListener(this);
        tv_wancheng.setOnClickListener(this);
        grid_view = rootView.findViewById(R.id.grid_view);
        distanceGridAdapter = new GoalDistanceGridAdapter(getActivity());
        grid_view.setAdapter(distanceGridAdapter);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distanceGridAdapter.setSelectPositon(position);
                tv_nubmer.setText(mList.get(position).content);
                // Each type writes a different field; for example, type 1 at position 2 shows
                // "300" and sets count to "300".
                if (type == 0) {
                    mActivity.setGoalFinishEvent.rideNumber = mList.get(position).content;
                } else if (type == 1) {
                    mActivity.setGoalFinishEvent.count = mList.get(position).content;
                } else if (type == 2) {
                    mActivity.setGoalFinishEvent.speed = mList.get(position).content;
                }
            }
        });
        mList = new ArrayList<>();
        // For types 1 and 2 the initial text "50" is not among the presets; type 1 starts at 100
        // and type 2 at 80.
        if (type == 0) {
            tv_nubmer.setText("5");
            tv_unit.setText(getString(R.string.home_run_laps));
            mList.add(new GoalDistanceBean("5", ""));
            mList.add(new GoalDistanceBean("10", ""));
            mList.add(new GoalDistanceBean("20", ""));
            mList.add(new GoalDistanceBean("30", ""));
            mList.add(new GoalDistanceBean("40", ""));
            mList.add(new GoalDistanceBean("50", ""));
            mList.add(new GoalDistanceBean("60", ""));
            mList.add(new GoalDistanceBean("70", ""));
            mList.add(new GoalDistanceBean("80", ""));
        } else if (type == 1) {
            tv_nubmer.setText("50");
            tv_unit.setText(getString(R.string.jishu));
            mList.add(new GoalDistanceBean("100", ""));
            mList.add(new GoalDistanceBean("200", ""));
            mList.add(new GoalDistanceBean("300", ""));
            mList.add(new GoalDistanceBean("400", ""));
            mList.add(new GoalDistanceBean("500", ""));
            mList.add(new GoalDistanceBean("600", ""));
            mList.add(new GoalDistanceBean("700", ""));
            mList.add(new GoalDistanceBean("800", ""));
            mList.add(new GoalDistanceBean("900", ""));
        } else if (type == 2) {
            tv_nubmer.setText("50");
            // An empty string clears any unit text the layout may contain.
            tv_unit.setText("");
            mList.add(new GoalDistanceBean("80", ""));
            mList.add(new GoalDistanceBean("100", ""));
            mList.add(new GoalDistanceBean("120", ""));
            mList.add(new GoalDistanceBean("140", ""));
            mList.add(new GoalDistanceBean("160", ""));
            mList.add(new GoalDistanceBean("180", ""));
            mList.add(new GoalDistanceBean("200", ""));
            mList.add(new GoalDistanceBean("220", ""));
            mList.add(new GoalDistanceBean("240", ""));
        }
        // The adapter receives exactly the nine beans for the current type.
        distanceGridAdapter.addAll(mList);

        // A non-empty default replaces the per-type initial text, but the shared event fields are
        // left untouched.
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
                // Type 0 maps to 1, 1 to 2 and 2 to 3, and any other type reuses 1; the initial 0
                // is always overwritten.
                int targetType = 0;
                if (type == 0) {
                    targetType = 1;
                } else if (type == 1) {
                    targetType = 2;
                } else if (type == 2) {
                    targetType = 3;
                } else {
                    targetType = 1;
                }
                // The target type travels as an extra under CustomDistanceActivity.Type_Pram, with
                // request code 0 matched in onActivityResult.
                launchActivityForResult(CustomDistanceActivity.class, 0,
                        new Pair<String, Object>(CustomDistanceActivity.Type_Pram, targetType));
                break;
            case R.id.tv_wancheng://完成点击事件
                // Speed is sent under index 3, as clears use; the other types send index 0.
                EventBusUtil.sendEvent(new SetGoalFinishEvent(type == 2 ? 3 : 0, tv_nubmer.getText().toString()));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled launch with no Intent leaves the display and the fields unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == 0 && resultCode == 0) {
            // A missing "nubmer" extra becomes the text "null" through string concatenation.
            tv_nubmer.setText("" + data.getStringExtra("nubmer"));
            // Each type stores the custom number in its own field, as the grid does.
            if (type == 0) {
                mActivity.setGoalFinishEvent.rideNumber = "" + data.getStringExtra("nubmer");
            } else if (type == 1) {
                mActivity.setGoalFinishEvent.count = "" + data.getStringExtra("nubmer");
            } else if (type == 2) {
                mActivity.setGoalFinishEvent.speed = "" + data.getStringExtra("nubmer");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTarget(ClearTargetEvent event) {
        if (event != null) {
            // Index 0 is shared by types 0 and 1, so every such instance subscribed at the time
            // resets itself to its own initial text.
            if (event.index == 0) {
                if (type == 0) {
                    tv_nubmer.setText("5");
                    mActivity.setGoalFinishEvent.rideNumber = "";
                } else if (type == 1) {
                    mActivity.setGoalFinishEvent.count = "";
                    tv_nubmer.setText("50");
                }
                // A type 2 instance reaching this branch only loses its grid selection; its text
                // and speed stay as they were.
                if (distanceGridAdapter != null) {
                    distanceGridAdapter.setSelectPositon(-1);
                }
            } else if (event.index == 3) {
                tv_nubmer.setText("50");
                mActivity.setGoalFinishEvent.speed = "";
                if (distanceGridAdapter != null) {
                    distanceGridAdapter.setSelectPositon(-1);
                }
            }
        }
    }

}
