/*
 * Runs a timed training session of three phases: warm-up, steady and cool-down, with lengths taken
 * from an AiCoachClassItemBean argument. initView registers the fragment as the duration listener
 * of the attached activity. It also copies the phase lengths into fields and hides the bar of any
 * phase whose length is zero. Each type-1 update turns the elapsed "hh:mm:ss" text into seconds
 * and finds the phase from the running totals of the phase lengths. It then updates the label, the
 * remaining time and the three bars, and plays a voice prompt when the elapsed time lands exactly
 * on a phase boundary.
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
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;
import com.pelbevik.cn.health.activity.RopeSkippingStartActivity;
import com.pelbevik.cn.health.activity.newview.NewRunningStartLocMapActivity;
import com.pelbevik.cn.health.activity.newview.NewRunningStartMapActivity;
import com.pelbevik.cn.health.impl.IRunStartCallBackDurationLister;
import com.pelbevik.cn.health.util.BroadcastCombinationAudioPlayer;
import com.pelbevik.cn.health.util.TrainingRunDataUtil;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.util.LocationUtils;

/**
 * 训练跑
 */
public class TrainingRunFragment extends BaseLazyFragment implements IRunStartCallBackDurationLister {


    private TextView tv_left, tv_right_time;
    private Activity startMapActivity;
    private ZzHorizontalProgressBar zh_progressBar1, zh_progressBar2, zh_progressBar3;
    public static final String AiItemBean_Pram = "AiItemBean_Pram";
    private AiCoachClassItemBean aiItemBean;
    /**
     * Phase lengths in seconds, set only in initView. They stay 0 when there is no bean, so every
     * update then falls past the end.
     */
    public long warmup_time;//热身时间 秒
    public long cooldown_time; //放松时间 秒
    public long time;        //训练时间 秒

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        startMapActivity = (Activity) context;
    }

    /**
     * With no arguments, aiItemBean stays null and all phases have zero length.
     */
    public static TrainingRunFragment newInstance() {
        return new TrainingRunFragment();
    }

    public static TrainingRunFragment newInstance(AiCoachClassItemBean aiItemBean) {

        Bundle args = new Bundle();
        // The bean travels through the Bundle as a Serializable and is read back in onCreate.
        args.putSerializable(AiItemBean_Pram, aiItemBean);
        TrainingRunFragment fragment = new TrainingRunFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            aiItemBean = (AiCoachClassItemBean) getArguments().getSerializable(AiItemBean_Pram);
        }
    }

    @Override
    protected void initView(View view) {
        tv_left = view.findViewById(R.id.tv_left);
        tv_right_time = view.findViewById(R.id.tv_right_time);
        zh_progressBar1 = view.findViewById(R.id.zh_progressBar1);
        zh_progressBar2 = view.findViewById(R.id.zh_progressBar2);
        zh_progressBar3 = view.findViewById(R.id.zh_progressBar3);
        if (startMapActivity != null) {

            // As in the calorie fragment, the location flag decides which running activity is
            // accepted.
            if (LocationUtils.isInChainLocation) {
                //轨迹
                if (startMapActivity instanceof NewRunningStartLocMapActivity) {
                    ((NewRunningStartLocMapActivity) startMapActivity).setiRunStartCallBackDurationLister(this);
                }else if (startMapActivity instanceof RopeSkippingStartActivity) {
                    ((RopeSkippingStartActivity) startMapActivity).setiRunStartCallBackDurationLister(this);
                }
            } else {
                if (startMapActivity instanceof NewRunningStartMapActivity) {
                    ((NewRunningStartMapActivity) startMapActivity).setiRunStartCallBackDurationLister(this);
                }else if (startMapActivity instanceof RopeSkippingStartActivity) {
                    ((RopeSkippingStartActivity) startMapActivity).setiRunStartCallBackDurationLister(this);
                }
            }
        }

        // A phase of length zero has no bar, so its prompt and progress branches are skipped as
        // well.
        if (aiItemBean != null) {
            warmup_time = aiItemBean.warmup_time;
            time = aiItemBean.time;
            cooldown_time = aiItemBean.cooldown_time;
            if (warmup_time == 0) {
                zh_progressBar1.setVisibility(View.GONE);
            }
            if (time == 0) {
                zh_progressBar2.setVisibility(View.GONE);
            }
            if (cooldown_time == 0) {
                zh_progressBar3.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_training_run;
    }

    @Override
    public void setUpdateUI(int type, String value) {
        // Prints every update to standard output.
        System.out.println("时间监听-------position=" + type + "-value=" + value);

        if (type == 1) {
            // A null view means the views are not bound yet.
            if(tv_right_time==null){
                return;
            }
            if(TextUtils.isEmpty(value)){
                return;
            }
            try {
                // For example, "01:02:03" gives 3723 seconds.
                long retTime = getDuration(value);
                // Phase ends are inclusive. Take warm-up 300, steady 1200 and cool-down 300. An
                // elapsed time of 300 is still warm-up with "00:00" left. An elapsed time of 600
                // is steady, with 1500 - 600 = 900 shown as "15:00" and bar 2 at 300/1200 = 25.
                if (retTime <= warmup_time) {
                    tv_left.setText(getString(R.string.run_trainingrun_warmup)+"" + warmup_time / 60 + "min");
                    tv_right_time.setText(getString(R.string.running_targetgoal_remainingTimeunit)+":"+formatseconds(warmup_time - retTime));
                    // This guard avoids dividing by a zero length. The later phases have the same
                    // guard.
                    if (warmup_time != 0) {
                        zh_progressBar1.setProgress((int) ((retTime / (double) warmup_time) * 100));
                    }

                } else if (retTime <= (warmup_time + time)) {
                    zh_progressBar1.setProgress(100);
                    tv_left.setText(getString(R.string.run_trainingrun_steady)+"" + this.time / 60 + "min");
                    tv_right_time.setText(getString(R.string.running_targetgoal_remainingTimeunit)+":"+formatseconds(this.time + warmup_time - retTime));
                    if (time != 0) {
                        zh_progressBar2.setProgress((int) (((retTime - warmup_time) / (double) time) * 100));
                    }

                } else if (retTime <= (warmup_time + time + cooldown_time)) {
                    tv_left.setText(getString(R.string.run_trainingrun_cooldown)+"" + this.cooldown_time / 60 + "min");
                    tv_right_time.setText(getString(R.string.running_targetgoal_remainingTimeunit)+":"+formatseconds(this.time + warmup_time + cooldown_time - retTime));
                    zh_progressBar1.setProgress(100);
                    zh_progressBar2.setProgress(100);
                    if (cooldown_time != 0) {
                        zh_progressBar3.setProgress((int) (((retTime - warmup_time - this.time) / (double) cooldown_time) * 100));
                    }

                } else {
                    // Past the last phase, the remaining-time text is hidden and every bar is
                    // full. The label keeps its last text.
                    tv_right_time.setVisibility(View.GONE);
                    zh_progressBar1.setProgress(100);
                    zh_progressBar2.setProgress(100);
                    zh_progressBar3.setProgress(100);

                }

                // The phase-change prompt fires only on the exact boundary second, so a missed
                // update means no prompt. Minutes are truncated, so a 90 s phase is announced as
                // "1". If the steady phase is zero, the prompt goes straight to cool-down.
                if (0 < warmup_time && retTime == warmup_time) {
                    if (0 < this.time) {
                        BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), TrainingRunDataUtil.getXunlianRunStart(this.time / 60 + "", 1));
                    } else if (0 < cooldown_time) {
                        BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), TrainingRunDataUtil.getXunlianRunStart(cooldown_time / 60 + "", 2));
                    }

                }
                // Announces the move from steady to cool-down, but only when both phases exist.
                if (0 < this.time && retTime == (warmup_time + this.time) && 0 < cooldown_time) {
                    BroadcastCombinationAudioPlayer.setAudioPlayer(getActivity(), TrainingRunDataUtil.getXunlianRunStart(cooldown_time / 60 + "", 2));
                }
            }catch (Exception e){

            }

        }

    }

    /**
     * The parts before each colon are read as hours, then minutes, then seconds. Any further parts
     * are added as seconds, and a part that does not parse adds 0. The input is expected to have
     * three parts: "05:30" would count as 5 h 30 min.
     */
    private long getDuration(String time) {
        long retTime = 0;
        if(TextUtils.isEmpty(time)){
            return 0;
        }
        String[] times = time.split(":");
        for (int i = 0; i < times.length; i++) {
            try {
                retTime += i == 0 ? (Integer.parseInt(times[i]) * 3600) : i == 1 ? (Integer.parseInt(times[i]) * 60) : Integer.parseInt(times[i]);
            } catch (Exception e) {
            }
        }
        return retTime;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    /**
     * Each field is padded to two digits, and hours are dropped when they are zero. So 125 gives
     * "02:05" and 3725 gives "01:02:05".
     */
    public String formatseconds(long date) {
        String hh = "";
        String mm = "";
        String ss = "";
        hh = (date / 3600) > 9 ? (date / 3600) + "" : "0" + date / 3600;
        mm = (date % 3600) / 60 > 9 ? (date % 3600) / 60 + "" : "0" + (date % 3600) / 60;
        ss = (date % 3600) % 60 > 9 ? (date % 3600) % 60 + "" : "0" + (date % 3600) % 60;
        if ("0".equals(hh) || "00".equals(hh)) {
            return mm + ":" + ss;
        }
        return hh + ":" + mm + ":" + ss;
    }
}
