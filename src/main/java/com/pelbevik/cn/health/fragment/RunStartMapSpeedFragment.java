package com.pelbevik.cn.health.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.health.activity.RunningStartMapActivity;
import com.pelbevik.cn.health.impl.IRunStartCallBackSpeedLister;
import com.pelbevik.cn.health.util.SpeedCalculateUtil;

/**
 * Pace target page of the running screen: the target pace, and the current pace (minutes per km)
 * as the host reports it.
 */
public class RunStartMapSpeedFragment extends BaseLazyFragment implements IRunStartCallBackSpeedLister {

    private static final String Speed_Type = "Speed_Type";
    private String speed;
    private TextView tv_shengyu, tv_shuju, tv_unit;
    private Activity startMapActivity;

    public static RunStartMapSpeedFragment newInstance(String speed) {
        RunStartMapSpeedFragment fragment = new RunStartMapSpeedFragment();
        Bundle args = new Bundle();
        args.putString(Speed_Type, speed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        startMapActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            speed = getArguments().getString(Speed_Type, "");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_run_startmap_speed;
    }

    @Override
    protected void initView(View view) {
        tv_shengyu = view.findViewById(R.id.tv_shengyu);
        tv_shuju = view.findViewById(R.id.tv_shuju);
        tv_unit = view.findViewById(R.id.tv_unit);
        tv_shengyu.setText(getString(R.string.mubiao) + speed);
        tv_shuju.setText("--");
        tv_unit.setText(getString(R.string.running_pace));
        if (startMapActivity instanceof RunningStartMapActivity) {
            ((RunningStartMapActivity) startMapActivity).setiRunStartCallBackSpeedLister(this);
        }
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public void setUpdateUI(int count, String time) {
        if (tv_shuju != null && !TextUtils.isEmpty(time)) {
            tv_shuju.setText(SpeedCalculateUtil.getSpeedValue(time));
        }
    }
}
