/*
 * Result screen for the number handed over by RunImprovementPlanActivity. initView loads the
 * stored HistoricalDeviceDataModel and schedules two Bluetooth commands, at 120 ms and 320 ms.
 * Replies arrive as ChannelWriteWEvent on the main thread, matched by the command string. A long
 * enough reply to the 21 command shows the intent value and highlights one of six result bands
 * chosen by RunPlanResultUtil.getTestResult. The 5F reply shifts the stored checksums and saves
 * the model. tv_sure passes getNum on to TrainingSetupActivity, and a CreateAiPlanEvent closes the
 * screen.
 */
package com.pelbevik.cn.plan.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.plan.CreateAiPlanEvent;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.plan.util.RunPlanResultUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunImprovementPlanFinishActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent key written by RunImprovementPlanActivity and read here with getIntExtra.
     */
    public static final String MaxSheYangLiang_Pram = "MaxSheYangLiang_Pram";
    private LinearLayout ll_data;
    private RecyclerView rv_content;
    private LinearLayout ll_no_data;
    private TextView tv_nodata_buzhou;

    private TextView tv_result_0;
    private TextView tv_result_1;
    private TextView tv_result_2;
    private TextView tv_result_3;
    private TextView tv_result_4;
    private TextView tv_result_5;
    private TextView tv_result_bg_0;
    private TextView tv_result_bg_1;
    private TextView tv_result_bg_2;
    private TextView tv_result_bg_3;
    private TextView tv_result_bg_4;
    private TextView tv_result_bg_5;
    private TextView tv_max_value;
    private TextView tv_sure;
    /**
     * Set only when the 21 reply passes its length check; until then it is 0, and that 0 is what
     * tv_sure passes on.
     */
    private float getNum;
    /**
     * Stays null when nothing is stored or the stored object is another type; in that case 5F
     * replies are ignored.
     */
    private HistoricalDeviceDataModel historicalDeviceModel;

    @Override
    public int setContentLayout() {
        return R.layout.activity_run_improvement_plan_finish;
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
        // The same key is used by saveHistoricalDevice to write the model back.
        Object beanParcel = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (beanParcel instanceof HistoricalDeviceDataModel) {
            historicalDeviceModel = (HistoricalDeviceDataModel) beanParcel;
        }
        tv_max_value = findViewById(R.id.tv_max_value);

        tv_result_bg_0 = findViewById(R.id.tv_result_bg_0);
        tv_result_0 = findViewById(R.id.tv_result_0);
        tv_result_bg_1 = findViewById(R.id.tv_result_bg_1);
        tv_result_1 = findViewById(R.id.tv_result_1);
        tv_result_bg_2 = findViewById(R.id.tv_result_bg_2);
        tv_result_2 = findViewById(R.id.tv_result_2);
        tv_result_bg_3 = findViewById(R.id.tv_result_bg_3);
        tv_result_3 = findViewById(R.id.tv_result_3);
        tv_result_bg_4 = findViewById(R.id.tv_result_bg_4);
        tv_result_4 = findViewById(R.id.tv_result_4);
        tv_result_bg_5 = findViewById(R.id.tv_result_bg_5);
        tv_result_5 = findViewById(R.id.tv_result_5);
        tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        setBaseLinerLayoutBackResource(R.drawable.icon_train_bg);
        // The two commands go out 200 ms apart, and each reply is routed by event.uuid in
        // onChannelWriteWEvent.
        setOrderWirte("0B 01 21 00 00", 120);
        //获取训练校验代码
        setOrderWirte("0B 01 5F 00 00", 320);
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Uses a different key from MaxSheYangLiang_Pram, and getNum is a float, so it is
                // sent as a Float.
                launchActivity(TrainingSetupActivity.class, new Pair<String, Object>("MaxSheYang_Pram", getNum));
                break;
        }
    }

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

    /**
     * Field initializers run at construction, before initView, so the handler exists when
     * setOrderWirte first uses it.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {
        if (event == null) {
            return;
        }
        // A switch on a null String throws NullPointerException, so event.uuid must be non-null.
        switch (event.uuid) {
            case "0B 01 21 00 00":
                // The reply only gates the update: it needs at least 22 characters. For example, a
                // 21-character reply leaves a 9-character tail and nothing happens. The shown
                // value comes from the intent, not from the reply.
                if (event.result != null && event.result.length() > 12) {
                    String substring = event.result.substring(12);
                    if (substring.length() > 9) {
                        // Falls back to 1 when the extra is missing.
                        getNum = getIntent().getIntExtra(MaxSheYangLiang_Pram, 1);
                        tv_max_value.setText(getNum + "");
                        // Band indices 0–5 are drawn; any other result leaves the colours
                        // unchanged.
                        setResultBg(RunPlanResultUtil.getTestResult(getNum));
                    }
                }
                break;
            case "0B 01 5F 00 00":
                // The previous pTrainChecksum moves to pOldTrainChecksum before the new reply is
                // stored, so the model keeps the last two checksums.
                if (event.result != null && historicalDeviceModel != null) {
                    historicalDeviceModel.pOldTrainChecksum = historicalDeviceModel.pTrainChecksum;
                    historicalDeviceModel.pTrainChecksum = event.result;
                    saveHistoricalDevice();
                }
                break;
        }
    }

    /**
     * Highlights band testResult. It fills that band's background with its colour and an 8-pixel
     * corner radius, and tints the band's label and tv_max_value. Values outside 0–5 match no case
     * and do nothing.
     */
    private void setResultBg(int testResult) {
        switch (testResult) {
            case 0:
                GradientDrawable drawable0 = new GradientDrawable();
                drawable0.setColor(getResources().getColor(R.color.c_FD3420));
                drawable0.setCornerRadius(8);
                tv_result_bg_0.setBackground(drawable0);
                tv_result_0.setTextColor(getColor(R.color.c_FD3420));
                tv_max_value.setTextColor(getColor(R.color.c_FD3420));
                break;
            case 1:
                GradientDrawable drawable1 = new GradientDrawable();
                drawable1.setColor(getResources().getColor(R.color.c_EC670E));
                drawable1.setCornerRadius(8);
                tv_result_bg_1.setBackground(drawable1);
                tv_result_1.setTextColor(getColor(R.color.c_EC670E));
                tv_max_value.setTextColor(getColor(R.color.c_EC670E));
                break;
            case 2:
                GradientDrawable drawable2 = new GradientDrawable();
                drawable2.setColor(getResources().getColor(R.color.c_F8D029));
                drawable2.setCornerRadius(8);
                tv_result_bg_2.setBackground(drawable2);
                tv_result_2.setTextColor(getColor(R.color.c_F8D029));
                tv_max_value.setTextColor(getColor(R.color.c_F8D029));
                break;
            case 3:
                GradientDrawable drawable3 = new GradientDrawable();
                drawable3.setColor(getResources().getColor(R.color.c_07C369));
                drawable3.setCornerRadius(8);
                tv_result_bg_3.setBackground(drawable3);
                tv_result_3.setTextColor(getColor(R.color.c_07C369));
                tv_max_value.setTextColor(getColor(R.color.c_07C369));
                break;
            case 4:
                GradientDrawable drawable4 = new GradientDrawable();
                drawable4.setColor(getResources().getColor(R.color.c_1A75D0));
                drawable4.setCornerRadius(8);
                tv_result_bg_4.setBackground(drawable4);
                tv_result_4.setTextColor(getColor(R.color.c_1A75D0));
                tv_max_value.setTextColor(getColor(R.color.c_1A75D0));
                break;
            case 5:
                GradientDrawable drawable5 = new GradientDrawable();
                drawable5.setColor(getResources().getColor(R.color.c_7142F2));
                drawable5.setCornerRadius(8);
                tv_result_bg_5.setBackground(drawable5);
                tv_result_5.setTextColor(getColor(R.color.c_7142F2));
                tv_max_value.setTextColor(getColor(R.color.c_7142F2));
                break;
        }
    }

    /**
     * Writes the whole model back under the key that initView read it from.
     */
    private void saveHistoricalDevice() {
        if (historicalDeviceModel != null) {
            SPUtils.putBean(getActivity(), "SP_Historical_Device", historicalDeviceModel);
        }
    }

    /**
     * Overloads the other handler by parameter type; EventBus dispatches by event class, so only
     * CreateAiPlanEvent reaches this method and it finishes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(CreateAiPlanEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }
}
