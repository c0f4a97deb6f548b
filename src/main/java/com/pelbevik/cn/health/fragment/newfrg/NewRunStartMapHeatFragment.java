/*
 * Shows the calorie goal during a run and counts it down as calories are burnt. The target comes
 * from the arguments. initView binds the views and registers the fragment as the calorie listener
 * of the attached activity. Each type-2 update then works out the calories left and refreshes the
 * text and two progress bars. It also queues voice prompts for half the target, for each multiple
 * of 50 burnt, and for reaching the target. The flags and the mSportHeat list keep prompts from
 * repeating, and onDestroy stops the audio player.
 */
package com.pelbevik.cn.health.fragment.newfrg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.customview.GradientLeftRightTextView;
import com.pelbevik.cn.customview.SemiCircleProgressBar;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;
import com.pelbevik.cn.health.activity.RopeSkippingStartActivity;
import com.pelbevik.cn.health.activity.newview.NewRunningStartLocMapActivity;
import com.pelbevik.cn.health.activity.newview.NewRunningStartMapActivity;
import com.pelbevik.cn.health.impl.IRunStartCallBackHeatLister;
import com.pelbevik.cn.health.util.BroadcastCombinationAudioPlayer;
import com.pelbevik.cn.health.util.FreeRunAssetsDataUtil;
import com.pelbevik.cn.health.util.VoideUtil;
import com.pelbevik.cn.util.LocationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划跑步开始  轨迹页 上面的进度条显示布局 设置热量目标
 */
public class NewRunStartMapHeatFragment extends BaseLazyFragment implements IRunStartCallBackHeatLister {
    private TextView tv_shengyu, tv_shuju;
    private SemiCircleProgressBar semicircle_progressBar;
    private ZzHorizontalProgressBar zh_progressBar;
    private GradientLeftRightTextView tv_mubiaoshu;
    private GradientLeftRightTextView tv_shengyu_mubiaoshu;
    private Activity startMapActivity;
    /**
     * Bundle key under which newInstance stores the calorie target and onCreate reads it back.
     */
    private static final String Heat_Type = "Heat_Type";
    /**
     * Calorie target as text. It is "0" if the key is absent and null if there are no arguments at
     * all, and in that case setUpdateUI does nothing.
     */
    private String heat;
    /**
     * Burnt values already announced. The half-target value is added too, so the 50-kcal check
     * below skips it.
     */
    private List<Integer> mSportHeat = new ArrayList<>();
    private VoideUtil voideUtil;
    /**
     * True until the half-target prompt has played, so it plays at most once per fragment
     * instance.
     */
    private boolean kaluli=true;
    /**
     * Set once the target-reached prompt has played, so later updates at or past the target stay
     * silent.
     */
    private boolean isFinishGlaob=false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initView uses this activity to register the fragment as its calorie listener.
        startMapActivity = (Activity) context;
        voideUtil = new VoideUtil(context);

    }

    public static NewRunStartMapHeatFragment newInstance(String heat) {
        NewRunStartMapHeatFragment fragment = new NewRunStartMapHeatFragment();
        Bundle args = new Bundle();
        args.putString(Heat_Type, heat);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            heat = getArguments().getString(Heat_Type,"0");
        }
    }

    @Override
    protected void initView(View view) {
        semicircle_progressBar = view.findViewById(R.id.semicircle_progressBar);
        zh_progressBar = view.findViewById(R.id.zh_progressBar);
        tv_shengyu = view.findViewById(R.id.tv_shengyu);
        tv_shuju = view.findViewById(R.id.tv_shuju);
        tv_mubiaoshu = view.findViewById(R.id.tv_mubiaoshu);
        tv_shengyu_mubiaoshu = view.findViewById(R.id.tv_shengyu_mubiaoshu);
        // Before any update arrives, the whole target is shown as remaining.
        tv_shengyu.setText(""+heat);
        tv_shengyu_mubiaoshu.setText(getString(R.string.running_targetgoal_remainingCaloriesunit)+":" + heat + "Kcal");
        tv_mubiaoshu.setText(heat + "Kcal");


        if (startMapActivity != null) {

            // The activity class accepted depends on this location flag, and the rope-skipping
            // activity is accepted in both branches. If no class matches, the fragment is never
            // registered and gets no updates.
            if (LocationUtils.isInChainLocation) {
                //轨迹
                if (startMapActivity instanceof NewRunningStartLocMapActivity) {
                    ((NewRunningStartLocMapActivity) startMapActivity).setiRunStartCallBackHeatLister(this);
                }else if (startMapActivity instanceof RopeSkippingStartActivity) {
                    ((RopeSkippingStartActivity) startMapActivity).setiRunStartCallBackHeatLister(this);
                }
            } else {
                if (startMapActivity instanceof NewRunningStartMapActivity) {
                    ((NewRunningStartMapActivity) startMapActivity).setiRunStartCallBackHeatLister(this);
                }else if (startMapActivity instanceof RopeSkippingStartActivity) {
                    ((RopeSkippingStartActivity) startMapActivity).setiRunStartCallBackHeatLister(this);
                }
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_run_startmap_heat_new;
    }

    @Override
    protected void onFirstUserVisible() {

    }


    @Override
    public void setUpdateUI(int distance, String heats) {
        // Only type-2 updates are handled. Despite the parameter name, the value acts as a type
        // code.
        if (distance == 2 ) {
            // A null view means initView has not run yet.
            if(!TextUtils.isEmpty(heat)&&tv_shengyu!=null) {
              if (!TextUtils.isEmpty(heats)) {
                      // A value that does not parse throws, and the empty catch drops that update
                      // without changing the screen.
                      try {
                          tv_shuju.setText(heats);
                          // Both values are truncated before subtracting. For example, target
                          // "300.7" and burnt "120.9" give 300 - 120 = 180 left.
                          int retHeat = (int) Double.parseDouble(heat) - (int) Double.parseDouble(heats);
                          if (retHeat <= 0) {
                              tv_shengyu.setText("0");
                              tv_shengyu_mubiaoshu.setText(getString(R.string.running_targetgoal_remainingCaloriesunit)+":0Kcal");
                              if(!isFinishGlaob) {
                                  isFinishGlaob=true;
                                  BroadcastCombinationAudioPlayer.setAudioPlayer(getContext(), FreeRunAssetsDataUtil.finishMuBiao());
                              }
                          } else {
                              // The half-target prompt needs a target of at least 200 and an exact
                              // match on the integer half. With a target of 300, it fires when
                              // burnt is 150, which leaves 150. With a target of 301, 301/2 = 150,
                              // so it fires when burnt is 151.
                              if((int) Double.parseDouble(heat)>=200  && (int) Double.parseDouble(heat)/2==retHeat && kaluli){
                                  mSportHeat.add((int) Double.parseDouble(heats));
                                  BroadcastCombinationAudioPlayer.setAudioPlayer(getContext(), FreeRunAssetsDataUtil.getMuBiaoMeiKaLuLiYIBAN( (int) Double.parseDouble(heats)+"",retHeat+""));
                                  kaluli=false;
                              }

                              // Each multiple of 50 burnt is announced once, and only when an
                              // update lands on it exactly; 149 then 151 announces nothing. heats
                              // is truncated to whole kcal here, like the values above.
                              int burnt = (int) Double.parseDouble(heats);
                              if (burnt > 49 && burnt % 50 == 0 && !mSportHeat.contains(burnt)) {
                                  mSportHeat.add(burnt);
                                  BroadcastCombinationAudioPlayer.setAudioPlayer(getContext(), FreeRunAssetsDataUtil.getMuBiaoMeiKaLuLi(burnt+"", retHeat+""));
                              }
                              tv_shengyu.setText(""+retHeat);
                              tv_shengyu_mubiaoshu.setText(getString(R.string.running_targetgoal_remainingCaloriesunit)+":" + retHeat + "Kcal");
                              // The bars show the remaining share and so fall toward 0. A target
                              // of 300 with 180 left gives 60.
                              semicircle_progressBar.setProgress((int)(retHeat/Double.parseDouble(heat)*100));
                              zh_progressBar.setProgress((int)(retHeat/Double.parseDouble(heat)*100));


                          }
                      } catch (Exception e) {

                      }


              }
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any prompt still playing once the screen is gone.
        BroadcastCombinationAudioPlayer.stop();
    }
}
