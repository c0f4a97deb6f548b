/*
 * Lets the user enter a heart-rate record by hand and posts it to Constant.rateAdd. initView wires
 * the fields and builds the date picker, whose selection fills tv_time. The finish button checks
 * that the time, average, maximum and minimum are all filled, then addHearRate sends them with the
 * user id. On a success code the screen broadcasts a HeartRateInputEvent and closes; any other
 * code shows the server message.
 */
package com.pelbevik.cn.health.activity;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.HeartRateInputEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.MaxValueInputFilter;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 功    能：手动填入心率
 */

public class HeartRateInputActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_time;
    private EditText et_zuixiao_xinlv;
    private EditText et_jingxi_xinlv;
    private EditText et_zuida_xinlv;
    private EditText et_pingjun_xinlv;
    private TimePickerView pvTime;
    private TextView tv_wancheng;


    @Override
    public int setContentLayout() {
        return R.layout.activity_manually_fill_heartrate;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.running_heartrate));
        tv_time = (TextView) findViewById(R.id.tv_time);
        et_jingxi_xinlv = (EditText) findViewById(R.id.et_jingxi_xinlv);
        et_pingjun_xinlv = (EditText) findViewById(R.id.et_pingjun_xinlv);
        et_zuida_xinlv = (EditText) findViewById(R.id.et_zuida_xinlv);
        et_zuixiao_xinlv = (EditText) findViewById(R.id.et_zuixiao_xinlv);
        tv_time.setOnClickListener(this);

        // Each of the three rate fields gets a MaxValueInputFilter set with 260; setFilters
        // replaces any filters given in the layout.
        et_pingjun_xinlv.setFilters(new InputFilter[]{new MaxValueInputFilter(260)});
        et_zuida_xinlv.setFilters(new InputFilter[]{new MaxValueInputFilter(260)});
        et_zuixiao_xinlv.setFilters(new InputFilter[]{new MaxValueInputFilter(260)});
        tv_wancheng = (TextView) findViewById(R.id.tv_wancheng);
        tv_wancheng.setOnClickListener(this);
        // The picker is built here so pvTime exists before the time field can be clicked.
        showTimePicker();

    }

    /**
     * The type array enables year, month, day, hour and minute but not seconds, matching the
     * "yyyy-MM-dd HH:mm" text written to tv_time; the picker opens on the current date and time.
     */
    public void showTimePicker() {
        pvTime = new TimePickerView.Builder(HeartRateInputActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = DateUtils.formatDateToString(date, "yyyy-MM-dd HH:mm");
                tv_time.setText(time);
            }
        })
                .setSubmitText(getString(R.string.queding))//确定按钮文字
                .setCancelText(getString(R.string.quxiao))//取消按钮文字
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setSubCalSize(16)//确定和取消按钮大小
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                .build();
        Calendar instance = Calendar.getInstance();
        pvTime.setDate(instance);

    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                pvTime.show();
                break;
            case R.id.tv_wancheng:
                // Fields are checked in the order time, average, maximum, minimum, and the first
                // empty one shows a toast and stops. Values are not compared, so a minimum above
                // the maximum is sent as entered.
                if (TextUtils.isEmpty(tv_time.getText().toString())) {
                    ToastUtils.showToast("请输入相关内容");
                    return;
                }
                if (TextUtils.isEmpty(et_pingjun_xinlv.getText().toString())) {
                    ToastUtils.showToast("请输入相关内容");
                    return;
                }
                if (TextUtils.isEmpty(et_zuida_xinlv.getText().toString())) {
                    ToastUtils.showToast("请输入相关内容");
                    return;
                }
                if (TextUtils.isEmpty(et_zuixiao_xinlv.getText().toString())) {
                    ToastUtils.showToast("请输入相关内容");
                    return;
                }
                addHearRate();
                break;
        }
    }

    /**
     * Shows a loading dialog, then sends the typed texts as strings rather than numbers, along
     * with the chosen time and the user id.
     */
    private void addHearRate() {
        createLoadingDialog();
        Map<String, Object> map = new HashMap<>(16);
        map.put("minHeartRate", et_zuixiao_xinlv.getText().toString());
        map.put("maxHeartRate", et_zuida_xinlv.getText().toString());
        map.put("averageHeartRate", et_pingjun_xinlv.getText().toString());
        // tv_time is already non-empty after validation in onClick, so createTime is included on
        // this path.
        if (!TextUtils.isEmpty(tv_time.getText().toString())) {
            map.put("createTime", tv_time.getText().toString());
        }
        map.put("userId", SPUtils.getCurrentUserId());


        RetrofitUtil.getInstance().sendPostRequestJson(Constant.rateAdd, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onResult(BaseReultBean result) {
                // The loading dialog is closed here in onResult; a null result leaves the screen
                // open with the entries intact.
                closeDialog();
                if (result == null) {
                    return;
                } else if (result.code == Constant.Success_Code) {
                    ToastUtils.showToast(HeartRateInputActivity.this.getActivity().getString(R.string.tianjia_chenggong));
                    EventBusUtil.sendEvent(new HeartRateInputEvent());
                    HeartRateInputActivity.this.finish();
                } else {
                    ToastUtils.showToast(result.msg + "");
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });

    }


}
