/*
 * Fetches the user's online running totals, shows the first record, and decides where the confirm
 * button leads. initView starts the sportTotal POST and, 120 ms later, writes a command to the
 * connected Bluetooth device. The POST reply fills firstBean and sets tv_sure's Boolean tag, which
 * is true only when a record came back. On each click, onClick reads that tag and the integer
 * parsed from firstBean.maxOxygenUptake. It then opens the finish screen with that number, shows a
 * dialog when the number is outside 20–85, or sends the user to a run screen. A CreateAiPlanEvent
 * on the EventBus closes this screen.
 */
package com.pelbevik.cn.plan;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.application.AutomaticConnectionUtil;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.plan.AiPlanRunImprovementDialog;
import com.pelbevik.cn.event.plan.CreateAiPlanEvent;
import com.pelbevik.cn.health.activity.newview.NewRunOneActivity;
import com.pelbevik.cn.health.activity.newview.NewRunOneLocActivity;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.plan.activity.RunImprovementPlanFinishActivity;
import com.pelbevik.cn.plan.adapter.RunPlanRvAdapter;
import com.pelbevik.cn.util.LocationUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunImprovementPlanActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout ll_data;
    private RecyclerView rv_content;
    private LinearLayout ll_no_data;
    private TextView tv_nodata_buzhou;
    private TextView tv_sure;
    private TextView tv_reset;

    private RunPlanRvAdapter runPlanRvAdapter;
    private float getMaxNum;

    /**
     * First entry of sportResponseList from the sportTotal reply; stays null when the reply has no
     * records.
     */
    private SportResponseListBean firstBean;

    /**
     * Refreshed from firstBean at the start of every click; keeps its previous value (0 at first)
     * when firstBean or its maxOxygenUptake is null.
     */
    private int num;
    private SportAddRequestBean bean;
    /**
     * Bound to the main looper, so the delayed Bluetooth write in setOrderWirte runs on the UI
     * thread.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());

    @Override
    public int setContentLayout() {
        return R.layout.activity_run_improvement_plan;
    }

    @Override
    protected boolean isVisibilityTopTitleView() {
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void initView() {
        setTvTopTitle(getString(R.string.trainingprogram_create_title));
        ll_data = findViewById(R.id.ll_data);
        rv_content = findViewById(R.id.rv_content);
        ll_no_data = findViewById(R.id.ll_no_data);
        tv_nodata_buzhou = findViewById(R.id.tv_nodata_buzhou);
        tv_sure = findViewById(R.id.tv_sure);
        tv_reset = findViewById(R.id.tv_reset);
        tv_sure.setOnClickListener(this);
        tv_reset.setOnClickListener(this);

        setBaseLinerLayoutBackResource(R.drawable.icon_train_bg);
        tv_nodata_buzhou.setText(R.string.trainingprogram_create_nodata_text3);
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        runPlanRvAdapter = new RunPlanRvAdapter(getActivity());
        rv_content.setAdapter(runPlanRvAdapter);
        // onClick unboxes this tag as a Boolean, so it must be set before any click; false means a
        // click before the reply arrives takes the no-data path.
        tv_sure.setTag(false);
        // Asynchronous; the data and no-data panels keep their layout defaults until onResult
        // switches them.
        sportTotal();
        //设备最大摄养量
        setOrderWirte("0B 01 21 00 00", 120);
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View view) {
        // Only the first whitespace-separated token is read and it must be an integer, e.g. "45 x"
        // gives 45; a leading non-integer token makes nextInt throw.
        if (firstBean != null && firstBean.maxOxygenUptake != null) {
            num = new Scanner(firstBean.maxOxygenUptake).nextInt();
        }
        switch (view.getId()) {
            case R.id.tv_sure:
                // The tag is true only after sportTotal returned at least one record.
                if ((Boolean) tv_sure.getTag()) {
                    // Both bounds are inclusive for the normal path: 20 and 85 go to the finish
                    // screen, while 19 or 86 open the dialog. A null maxOxygenUptake leaves num at
                    // 0, which also opens the dialog.
                    if (num < 20 || num > 85) {
                        AiPlanRunImprovementDialog aiPlanEndDialog = AiPlanRunImprovementDialog.newInstance();
                        aiPlanEndDialog.setIOnItemClick(new AiPlanRunImprovementDialog.IOnItemClick() {
                            @Override
                            public void onItemClick(int position) {
                                // Position 0 only closes the dialog and stays here; any other
                                // position closes it, opens a run screen and finishes this one.
                                if (position == 0) {
                                    aiPlanEndDialog.dismiss();
                                } else {
                                    aiPlanEndDialog.dismiss();
                                    // The static flag isInChainLocation picks which of the two run
                                    // screens to open.
                                    if (LocationUtils.isInChainLocation) {
                                        launchActivity(NewRunOneActivity.class);
                                    } else {
                                        launchActivity(NewRunOneLocActivity.class);
                                    }
                                    finish();
                                }
                            }
                        });
                        aiPlanEndDialog.show(getSupportFragmentManager(), "tag");
                    } else {
                        // The finish screen reads this key back with getIntExtra, using 1 when the
                        // extra is missing.
                        launchActivity(RunImprovementPlanFinishActivity.class, new Pair<String, Object>(RunImprovementPlanFinishActivity.MaxSheYangLiang_Pram, num));
                    }


                } else {
                    // Navigation happens only when this connection check returns true; otherwise
                    // the click has no effect.
                    if (AutomaticConnectionUtil.getConnentLeDeviceConnectionFourth(getActivity())) {
                        if (LocationUtils.isInChainLocation) {
                            launchActivity(NewRunOneActivity.class);
                        } else {
                            launchActivity(NewRunOneLocActivity.class);
                        }
                        finish();
                    }
                }
                break;
            // tv_reset is visible only when a record exists, and it always leads to a run screen
            // whatever num is.
            case R.id.tv_reset:
                if (AutomaticConnectionUtil.getConnentLeDeviceConnectionFourth(getActivity())) {
                    if (LocationUtils.isInChainLocation) {
                        launchActivity(NewRunOneActivity.class);
                    } else {
                        launchActivity(NewRunOneLocActivity.class);
                    }
                    finish();
                }
                break;
        }
    }

    /**
     * Posts fixed filters as JSON to Constant.sportTotal and switches the screen between the data
     * state and the no-data state. The no-data state appears for a success with null data, a
     * failed code or an empty list.
     */
    private void sportTotal() {

        Map<String, Object> map = new HashMap<>();
        map.put("sportMode", "跑步");
        map.put("type", 4);
        map.put("runTypeStatus", "online");
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotal, map, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(SportTotalModel t) {
                // A null reply leaves the screen as initView set it, with the tag still false.
                if (t == null) {
                    return;
                }
                // A success code with null data is treated exactly like an empty list.
                if (t.code == Constant.Success_Code && t.data == null) {
                    ll_data.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                    tv_sure.setVisibility(View.VISIBLE);
                    tv_sure.setText(getString(R.string.trainingprogram_create_nodata_button));
                    tv_sure.setTag(false);
                    tv_reset.setVisibility(View.GONE);
                    return;
                }

                // Only the first list entry is shown in the adapter and kept for onClick.
                if (t != null && t.data != null && t.data.sportResponseList != null && !t.data.sportResponseList.isEmpty()) {
                    firstBean = t.data.sportResponseList.get(0);
                    runPlanRvAdapter.addData(t.data.sportResponseList.get(0));
                    ll_data.setVisibility(View.VISIBLE);
                    ll_no_data.setVisibility(View.GONE);
                    tv_sure.setVisibility(View.VISIBLE);
                    tv_sure.setText(getString(R.string.trainingprogram_create_button));
                    tv_sure.setTag(true);
                    tv_reset.setVisibility(View.VISIBLE);
                } else {
                    ll_data.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                    tv_sure.setVisibility(View.VISIBLE);
                    tv_sure.setText(getString(R.string.trainingprogram_create_nodata_button));
                    tv_sure.setTag(false);
                    tv_reset.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Runs on the main thread because this activity registers with the EventBus (isBindEventBus
     * returns true); any CreateAiPlanEvent finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(CreateAiPlanEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }

    /**
     * The device is checked when the runnable fires, not when it is posted, so a device that
     * disconnects within the delay causes the write to be skipped silently.
     */
    private void setOrderWirte(String orderWirte, long time) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderWirte);

            }
        };
        mUiHandler.postDelayed(runnable, time);
    }
}
