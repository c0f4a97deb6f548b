/*
 * Shows a target amount taken from the fragment arguments and updates the remaining amount, two
 * progress bars and spoken prompts as the host activity pushes progress values. onAttach keeps the
 * host activity, and initView registers this fragment as that activity's IRunStartCallBackLister,
 * choosing among the host classes by LocationUtils.isInChainLocation. Each callback passes through
 * setUpdateUI, which picks the position and scaling for the current type, and then into
 * setUpdateData, which compares the value with the target. Announcements keep state across calls:
 * a once-only finish flag, a once-only halfway flag and a list of whole values already spoken.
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
import com.pelbevik.cn.health.impl.IRunStartCallBackLister;
import com.pelbevik.cn.health.util.BroadcastCombinationAudioPlayer;
import com.pelbevik.cn.health.util.DecimalFormatUtil;
import com.pelbevik.cn.health.util.FreeRunAssetsDataUtil;
import com.pelbevik.cn.health.util.VoideUtil;
import com.pelbevik.cn.util.LocationUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置跑步路线里程 页面
 */
public class NewRunStartMapDistanceFragment extends BaseLazyFragment implements IRunStartCallBackLister {

    /**
     * Bundle key for the target string read back in onCreate.
     */
    private static final String Distance_Type = "Distance_Type";
    private SemiCircleProgressBar semicircle_progressBar;
    private String distance;
    private TextView tv_shengyu, tv_shuju, tv_unit;

    private GradientLeftRightTextView tv_mubiaoshu;
    private GradientLeftRightTextView tv_shengyu_mubiaoshu;
    /**
     * Chooses the unit label in initView and which callback position and scaling setUpdateUI uses;
     * it is 0 when the argument is absent.
     */
    private int type;
    /**
     * True until the halfway prompt has played, so that prompt is spoken at most once per fragment
     * instance.
     */
    private boolean sjgongli = true;
    private VoideUtil voideUtil;
    /**
     * Set when the target is first reached, so the finish prompt plays only once even though later
     * updates keep taking the finished branch.
     */
    private boolean isFinishGlaob = false;
    /**
     * Host activity captured in onAttach; initView uses it to register this fragment for progress
     * callbacks.
     */
    private Activity startMapActivity;
    private ZzHorizontalProgressBar zh_progressBar;

    private static final String Type_Pram = "Type_Pram";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is always attached to an Activity context.
        startMapActivity = (Activity) context;
    }

    public NewRunStartMapDistanceFragment() {
        // Required empty public constructor
    }

    public static NewRunStartMapDistanceFragment newInstance() {
        return new NewRunStartMapDistanceFragment();
    }

    public static NewRunStartMapDistanceFragment newInstance(String distance) {
        NewRunStartMapDistanceFragment fragment = new NewRunStartMapDistanceFragment();
        Bundle args = new Bundle();
        args.putString(Distance_Type, distance);
        fragment.setArguments(args);
        return fragment;
    }

    public static NewRunStartMapDistanceFragment newInstance(String distance, int type) {
        NewRunStartMapDistanceFragment fragment = new NewRunStartMapDistanceFragment();
        Bundle args = new Bundle();
        args.putString(Distance_Type, distance);
        args.putInt(Type_Pram, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_run_startmap_distance_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The "0" default applies only when arguments exist without this key; with no
            // arguments at all, distance stays null and setUpdateUI ignores every update.
            distance = getArguments().getString(Distance_Type, "0");
            type = getArguments().getInt(Type_Pram, 0);
        }
        voideUtil = new VoideUtil(getContext());
    }

    @Override
    protected void initView(View view) {
        semicircle_progressBar = (SemiCircleProgressBar) view.findViewById(R.id.semicircle_progressBar);
        zh_progressBar = (ZzHorizontalProgressBar) view.findViewById(R.id.zh_progressBar);
        tv_shengyu = (TextView) view.findViewById(R.id.tv_shengyu);
        tv_shuju = (TextView) view.findViewById(R.id.tv_shuju);
        tv_unit = (TextView) view.findViewById(R.id.tv_unit);
        tv_mubiaoshu = (GradientLeftRightTextView) view.findViewById(R.id.tv_mubiaoshu);
        tv_shengyu_mubiaoshu = (GradientLeftRightTextView) view.findViewById(R.id.tv_shengyu_mubiaoshu);

        // The remaining amount starts out equal to the whole target, because no progress has
        // arrived yet.
        tv_shengyu.setText(distance + "");
        tv_mubiaoshu.setText(distance + getString(R.string.run_targetrun_distancevalue_kkm));
        tv_shengyu_mubiaoshu.setText(getString(R.string.running_targetgoal_remainingDisitanceunit) + ":" + distance + getString(R.string.runningdata_share_distance));
        semicircle_progressBar.setProgress(0);

        // Only the host classes tested here get this fragment as a listener; with any other host,
        // no progress ever reaches setUpdateUI.
        if (startMapActivity!=null){
            if (LocationUtils.isInChainLocation) {
                if (startMapActivity instanceof NewRunningStartLocMapActivity) {
                    ((NewRunningStartLocMapActivity) startMapActivity).setIRunStartCallBackLister(this);
                }else if (startMapActivity instanceof RopeSkippingStartActivity){
                    ((RopeSkippingStartActivity) startMapActivity).setIRunStartCallBackLister(this);
                }

            } else {
                if (startMapActivity instanceof NewRunningStartMapActivity) {
                    ((NewRunningStartMapActivity) startMapActivity).setIRunStartCallBackLister(this);
                }else if (startMapActivity instanceof RopeSkippingStartActivity){
                    ((RopeSkippingStartActivity) startMapActivity).setIRunStartCallBackLister(this);
                }
            }
        }


        // Types 2, 3 and 4 replace the unit label and reset the shown value to "0"; other types
        // keep the layout's own text.
        if (type == 2) {
            tv_unit.setText(getString(R.string.ge));
            tv_shuju.setText("0");

        } else if (type == 3) {
            tv_unit.setText("");
            tv_shuju.setText("0");

        }else if (type==4){
            tv_unit.setText(getString(R.string.tang));
            tv_shuju.setText("0");
        }
    }

    @Override
    protected void onFirstUserVisible() {

    }


    /**
     * Whole-number progress values that have already triggered a prompt, so each integer step is
     * announced once.
     */
    private List<Integer> mSportDisdiance = new ArrayList<>();

    @Override
    public void setUpdateUI(int position, String value) {
        // Type 3 reacts to position 3, while every other type reacts to position 0; all other
        // positions are ignored.
        if (type == 3) {
            if (position == 3) {
                if (!TextUtils.isEmpty(distance)) {
                    setUpdateData(value);
                }
            }
        } else if (type == 4) {
            if (position == 0) {
                if (!TextUtils.isEmpty(distance)) {
                    setUpdateData(value);
                }
            }
        } else if (type == 0) {
            if (position == 0) {
                if (!TextUtils.isEmpty(distance)) {
                    try {
                        // For type 0 the raw value is divided by 1000 before formatting, so "2500"
                        // is passed on as the formatted form of 2.5; a non-numeric value is
                        // dropped silently.
                        setUpdateData(DecimalFormatUtil.getDecimalFormat(Double.parseDouble(value) / 1000) + "");
                        System.out.println("目标-----value--更新度="+value);
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            if (position == 0) {
                if (!TextUtils.isEmpty(distance)) {
                    setUpdateData(value);
                    System.out.println("目标-----value--进度="+value);
                }
            }

        }
    }

    /**
     * Works out remaining = target − value and drives the text, progress bars and prompts from it.
     * With target "10": value "3" gives remaining 7 and 30% progress; value "5" gives remaining 5,
     * which equals 10/2, so the halfway prompt plays; value "12" gives −2 and takes the finished
     * branch. A parse failure is caught and logged after the shown value has already been set.
     */
    private void setUpdateData(String value) {
        if (tv_shengyu != null) {
            if (!TextUtils.isEmpty(value)) {
                System.out.println("目标-----value--setUpdateData");
                try {
                    tv_shuju.setText(value);
                    double shengYu = Double.parseDouble(distance) - Double.parseDouble(value);
                    // Progress is pinned at 100 and the method returns early, so no per-step or
                    // halfway prompt plays once the target is met.
                    if (shengYu <= 0) {
                        tv_shengyu.setText("0.00");
                        semicircle_progressBar.setProgress(100);
                        zh_progressBar.setProgress(100);
                        tv_shengyu_mubiaoshu.setText(getString(R.string.running_targetgoal_remainingDisitanceunit) + ":0" + getString(R.string.runningdata_share_distance));
                        if (!isFinishGlaob) {
                            isFinishGlaob = true;
                            BroadcastCombinationAudioPlayer.setAudioPlayer(getContext(), FreeRunAssetsDataUtil.finishMuBiao());
                        }
                        return;
                    }
                    // The halfway prompt applies only to targets of 5 or more, and only when the
                    // remaining amount exactly equals half the target.
                    if (Double.parseDouble(distance) >= 5) {
                        if (Double.parseDouble(distance) / 2 == shengYu && sjgongli) {
                            // Recording the whole value here stops the per-step prompt below from
                            // speaking the same number again later.
                            mSportDisdiance.add(((int) Double.parseDouble(value)));
                            DecimalFormat df = new DecimalFormat("#.0");
                            BroadcastCombinationAudioPlayer.setAudioPlayer(getContext(), FreeRunAssetsDataUtil.getMuBiaoMeiGongLiYIBAN(((int) Double.parseDouble(value)) + "", df.format(shengYu), Double.parseDouble(value)));
                            sjgongli = false;
                        }
                    }
                    // Skipping the exact halfway point keeps the two prompts from playing
                    // together; truncation means 5.3 and 5.9 both count as step 5, so each step is
                    // spoken only once.
                    if ((int) Double.parseDouble(value) > 0 && Double.parseDouble(distance) / 2 != shengYu) {
                        if (!mSportDisdiance.contains((int) Double.parseDouble(value))) {
                            mSportDisdiance.add(((int) Double.parseDouble(value)));
                            DecimalFormat df = new DecimalFormat("#.0");
                            BroadcastCombinationAudioPlayer.setAudioPlayer(getContext(), FreeRunAssetsDataUtil.getMuBiaoMeiGongLi(((int) Double.parseDouble(value)) + "", df.format(shengYu)));
                        }
                    }
                    tv_shengyu.setText(DecimalFormatUtil.getDecimalFormat(shengYu) + "");
                    tv_shengyu_mubiaoshu.setText(getString(R.string.running_targetgoal_remainingDisitanceunit) + ":" + DecimalFormatUtil.getDecimalFormat(shengYu) + getString(R.string.runningdata_share_distance));
                    // The percentage is truncated to an int, so 3.46 of 10 shows as 34.
                    semicircle_progressBar.setProgress((int) (Double.parseDouble(value) / Double.parseDouble(distance) * 100));
                    zh_progressBar.setProgress((int) (Double.parseDouble(value) / Double.parseDouble(distance) * 100));
                    System.out.println("目标-----shengYu--进度="+shengYu);
                    System.out.println("目标-----shengYu--进度/ 1000d="+shengYu/ 1000d);
                } catch (Exception e) {
                    System.out.println("目标-----value--异常="+e.getMessage());
                }
            }
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared static audio player when the fragment is destroyed, so prompts do not
        // go on playing after it.
        BroadcastCombinationAudioPlayer.stop();
    }
}
