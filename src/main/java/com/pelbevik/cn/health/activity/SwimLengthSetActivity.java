/*
 * Sets the pool length from the 25 or 50 presets or from typed input, then sends it to the
 * connected device and stores it. tv_wancheng accepts only a positive int and builds a command
 * from a fixed prefix plus BluetoothDeviceManager.str2HexStr of the number's decimal text. It then
 * schedules the write 100 ms later, saves the value under "SP_Swim_Lenght" and closes the screen.
 */
package com.pelbevik.cn.health.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

public class SwimLengthSetActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_wancheng;
    private EditText et_1;
    private LinearLayout ll_25;
    private LinearLayout ll_50;

    @Override
    public void onAdjustLayout() {
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_swim_length_set;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.shezhi_yongdao_changdi));
        et_1=findViewById(R.id.et_1);
        tv_wancheng=findViewById(R.id.tv_wancheng);
        ll_25=findViewById(R.id.ll_25);
        ll_50=findViewById(R.id.ll_50);

        ll_25.setOnClickListener(this);
        ll_50.setOnClickListener(this);
        tv_wancheng.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_25:
                // Presets only fill the field; nothing is sent until tv_wancheng is tapped.
                et_1.setText("25");
                break;
            case R.id.ll_50:
                et_1.setText("50");
                break;
            case R.id.tv_wancheng:
                try {
                    if (TextUtils.isEmpty(et_1.getText().toString())){
                        ToastUtils.showToast("请输入内容");
                        return;
                    }
                    // Non-numeric or out-of-int-range input is reported by the catch below.
                    // Nothing is sent or saved, and the screen stays open.
                    int lenght=Integer.parseInt(et_1.getText().toString());
                    // Zero and negative values are rejected before any write or save happens.
                    if (lenght <= 0){
                        ToastUtils.showToast("请输入有效内容");
                        return;
                    }
                    String order="0B 01 41 01 00"+BluetoothDeviceManager.str2HexStr(lenght+"");
                    setWirte(order,100);
                    // The length is saved even with no device connected, because the connection is
                    // checked only later inside the delayed runnable.
                    SPUtils.putString(getActivity(),"SP_Swim_Lenght",lenght+"");
                    finish();
                }catch (Exception e){
                    ToastUtils.showToast("请输入有效内容");
                }
                break;
        }
    }

    /**
     * Bound to the main looper so the delayed write runs on the main thread. The callback is never
     * removed, so it still fires after finish().
     */
    Handler mUiHandler =new Handler(Looper.getMainLooper());//在主线程中

    private void setWirte(String wirte,long timeout){
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                // The connection is checked when the runnable runs, not when it is scheduled, so
                // with no device the command is dropped silently.
                if (Constant.connentLeDevice == null){
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice,wirte);

            }
        };
        mUiHandler.postDelayed(runnable, timeout);
    }
}
