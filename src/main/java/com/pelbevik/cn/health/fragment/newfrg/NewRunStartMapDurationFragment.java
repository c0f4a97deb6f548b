/*
 * Shows a time target in minutes, taken from the fragment arguments, and tracks elapsed time
 * against it as the host activity pushes "H:M:S" strings. initView registers this fragment as the
 * host's IRunStartCallBackDurationLister and converts the target to whole seconds in allDuration.
 * setUpdateUI parses each elapsed string with getDuration, then updates the remaining time
 * (formatted by formatseconds), both progress bars and spoken prompts. Prompt state lasts across
 * calls: a once-only finish flag and a list of elapsed seconds already announced.
 */
package com.pelbevik.cn.health.fragment.newfrg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.pelbevik.cn.health.impl.IRunStartCallBackDurationLister;
import com.pelbevik.cn.health.util.BroadcastCombinationAudioPlayer;
import com.pelbevik.cn.health.util.FreeRunAssetsDataUtil;
import com.pelbevik.cn.health.util.VoideUtil;
import com.pelbevik.cn.util.LocationUtils;
import com.pelbevik.cn.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于设置时间目标
 */
public class NewRunStartMapDurationFragment extends BaseLazyFragment implements IRunStartCallBackDurationLister {
    /**
     * Bundle key for the target minutes string read in onCreate.
     */
    private static final String Duration_Type = "Duration_Type";
    private SemiCircleProgressBar semicircle_progressBar;
    private String duration;
    private TextView tv_shuju;
    private GradientLeftRightTextView tv_mubiaoshu;
    private GradientLeftRightTextView tv_shenyu_mubiaoshu;
    private VoideUtil voideUtil;
    /**
     * Set when the target is first reached, so the finish prompt plays only once.
     */
    private boolean isFinishGlaob = false;
    /**
     * Host activity captured in onAttach and used by initView to register for duration callbacks.
     */
    private Activity startMapActivity;
    private ZzHorizontalProgressBar zh_progressBar;
    /**
     * Target in whole seconds, filled in by initView; it stays 0 if the target is empty or not
     * numeric, so every update then takes the finished branch.
     */
    private long allDuration;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        startMapActivity = (Activity) context;
    }

    public static NewRunStartMapDurationFragment newInstance(String duration) {
        NewRunStartMapDurationFragment fragment = new NewRunStartMapDurationFragment();
        Bundle args = new Bundle();
        args.putString(Duration_Type, duration);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_run_startmap_duration_new;
    }

    private TextView tv_shengyu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, duration stays null and setUpdateUI ignores every update.
        if (getArguments() != null) {
            duration = getArguments().getString(Duration_Type, "0");
        }
        voideUtil = new VoideUtil(getContext());
    }

    @Override
    protected void initView(View view) {
        semicircle_progressBar = (SemiCircleProgressBar) view.findViewById(R.id.semicircle_progressBar);
        zh_progressBar = (ZzHorizontalProgressBar) view.findViewById(R.id.zh_progressBar);
        tv_shengyu = (TextView) view.findViewById(R.id.tv_shengyu);
        tv_shuju = (TextView) view.findViewById(R.id.tv_shuju);
        // Sets the elapsed-time text size in pixels, using the value ScreenUtils.dp2px returns for
        // 16.
        tv_shuju.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dp2px(16f));
        tv_mubiaoshu = (GradientLeftRightTextView) view.findViewById(R.id.tv_mubiaoshu);
        tv_shenyu_mubiaoshu = (GradientLeftRightTextView) view.findViewById(R.id.tv_shenyu_mubiaoshu);

        tv_shengyu.setText(duration + "");
        tv_mubiaoshu.setText(duration + getString(R.string.run_trainingrun_min));
        tv_shenyu_mubiaoshu.setText(getString(R.string.running_targetgoal_remainingTimeunit) + ":" + duration + getString(R.string.running_targetgoal_durationunit));
        tv_shuju.setText("00:00:00");


        // Only the host classes tested here receive this fragment as a listener; any other host
        // never calls setUpdateUI.
        if (startMapActivity != null) {
            if (LocationUtils.isInChainLocation) {
                if (startMapActivity instanceof NewRunningStartLocMapActivity) {
                    ((NewRunningStartLocMapActivity) startMapActivity).setiRunStartCallBackDurationLister(this);
                } else if (startMapActivity instanceof RopeSkippingStartActivity) {
                    ((RopeSkippingStartActivity) startMapActivity).setiRunStartCallBackDurationLister(this);
                }
            } else {
                if (startMapActivity instanceof NewRunningStartMapActivity) {
                    ((NewRunningStartMapActivity) startMapActivity).setiRunStartCallBackDurationLister(this);
                } else if (startMapActivity instanceof RopeSkippingStartActivity) {
                    ((RopeSkippingStartActivity) startMapActivity).setiRunStartCallBackDurationLister(this);
                }
            }
        }

        try {
            if (!TextUtils.isEmpty(duration)) {
                // Minutes become seconds and the fraction is truncated, so "30" gives 1800 and
                // "1.5" gives 90.
                double allTime = Double.parseDouble(duration) * 60;
                allDuration = (long) allTime;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onFirstUserVisible() {

    }

    /**
     * Elapsed seconds that have already triggered a prompt, shared by the halfway and ten-minute
     * checks.
     */
    private List<Long> mSportDuration = new ArrayList<>();

    @Override
    public void setUpdateUI(int position, String value) {
        System.out.println("时间监听-------position=" + position + "-value=" + value);
        // Only position 1 carries elapsed time; all other positions are ignored.
        if (position == 1) {  //时间
            if (!TextUtils.isEmpty(duration)) {
                if (tv_shengyu != null) {
                    if (tv_shengyu != null) {
                        if (!TextUtils.isEmpty(value)) {
                            try {
                                tv_shuju.setText(value);
                                // For example, target 1800 s and value "00:07:30" give 450 s
                                // elapsed and 1350 s remaining.
                                long shengYu = allDuration - getDuration(value);
                                // Once remaining time reaches zero or less, progress is pinned at
                                // 100 and the method returns before any other prompt can play.
                                if (shengYu <= 0) {
                                    tv_shengyu.setText("00:00:00");
                                    tv_shenyu_mubiaoshu.setText(getString(R.string.running_targetgoal_remainingTimeunit) + ":00:00");
                                    if (!isFinishGlaob) {
                                        isFinishGlaob = true;
                                        BroadcastCombinationAudioPlayer.setAudioPlayer(getContext(), FreeRunAssetsDataUtil.finishMuBiao());
                                    }
                                    semicircle_progressBar.setProgress(100);
                                    zh_progressBar.setProgress(100);
                                    return;
                                }
                                // Halfway is matched by long division, so with 1800 s the prompt
                                // plays at exactly 900 s elapsed, speaking 15 minutes done and 15
                                // left; it applies only after 890 s have passed.
                                if (getDuration(value) > 890 && allDuration / 2 == shengYu) {
                                    mSportDuration.add(getDuration(value));
                                    // The split expects three fields; a shorter string throws here
                                    // and the catch below silently drops the rest of this update.
                                    String[] value_split = value.split(":");

                                    int currentHour = Integer.parseInt(value_split[0]);
                                    int currentMin = Integer.parseInt(value_split[1]);
                                    int currenntSecond = Integer.parseInt(value_split[2]);

                                    int currentTime = (currentHour * 3600) + (currentMin * 60) + currenntSecond;


                                    BroadcastCombinationAudioPlayer.setAudioPlayer(getContext(), FreeRunAssetsDataUtil.getMuBiaoMeiFengZhongYIBAN((Integer.parseInt(currentTime / 60 + "") + ""), Integer.parseInt(shengYu / 60 + "") + ""));
                                }
                                // Fires at 600, 1200, 1800 … seconds elapsed. A mark already
                                // recorded by the halfway prompt (for example 1200 s with a 2400 s
                                // target) is skipped, so both prompts never speak for the same
                                // second.
                                if (getDuration(value) > 590 && getDuration(value) % (10 * 60) == 0) {//每隔10分钟提示一次
                                    if (!mSportDuration.contains(getDuration(value))) {
                                        mSportDuration.add(getDuration(value));
                                        String[] value_split = value.split(":");

                                        int currentHour = Integer.parseInt(value_split[0]);
                                        int currentMin = Integer.parseInt(value_split[1]);
                                        int currenntSecond = Integer.parseInt(value_split[2]);

                                        int currentTime = (currentHour * 3600) + (currentMin * 60) + currenntSecond;

                                        // Both numbers are whole minutes rounded down: elapsed
                                        // minutes and remaining minutes.
                                        BroadcastCombinationAudioPlayer.setAudioPlayer(getContext(), FreeRunAssetsDataUtil.getMuBiaoMeiFengZhong((Integer.parseInt(currentTime / 60 + "") + ""), Integer.parseInt(shengYu / 60 + "") + ""));
                                    }
                                }

                                tv_shengyu.setText(formatseconds(shengYu) + "");
                                tv_shenyu_mubiaoshu.setText(getString(R.string.running_targetgoal_remainingTimeunit) + ":" + formatseconds(shengYu));
                                // Truncated percentage of elapsed over target: 450 of 1800 shows
                                // 25.
                                semicircle_progressBar.setProgress((int) ((((double) getDuration(value)) / allDuration) * 100));
                                zh_progressBar.setProgress((int) ((((double) getDuration(value)) / allDuration) * 100));
                            } catch (Exception e) {
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Weights the colon-separated fields as hours, minutes and seconds: "01:02:03" gives 3723. Any
     * field after the third is added as plain seconds, a non-numeric field counts as 0, and an
     * empty string returns 0.
     */
    private long getDuration(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        } else {
            String[] value_split = value.split(":");
            long duration = 0;
            for (int i = 0; i < value_split.length; i++) {
                try {
                    if (i == 0) {
                        duration += Integer.parseInt(value_split[i]) * 3600;
                    } else if (i == 1) {
                        duration += Integer.parseInt(value_split[i]) * 60;
                    } else {
                        duration += Integer.parseInt(value_split[i]);
                    }
                } catch (Exception e) {
                }
            }
            return duration;

        }
    }

    /**
     * Splits seconds into hours, minutes and seconds, padding each below 10 with a leading zero:
     * 3723 gives "01:02:03". Hours are not capped, so 36000 gives "10:00:00".
     */
    public String formatseconds(long seconds) {
        String timestr = "";
        long hours = seconds / 3600;
        if (hours > 9) {
            timestr += hours + "";
        } else {
            timestr += "0" + hours;
        }
        long minSecond = seconds % 3600;
        long min = minSecond / 60;
        if (min > 9) {
            timestr += ":" + min;
        } else {
            timestr += ":0" + min;
        }
        long second = minSecond % 60;
        if (second > 9) {
            timestr += ":" + second;
        } else {
            timestr += ":0" + second;
        }
        return timestr;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared static audio player when the fragment is destroyed, so no prompt goes
        // on playing after it.
        BroadcastCombinationAudioPlayer.stop();
    }
}
