/*
 * Picks an assist value from a grid of presets, a custom-entry screen or the previously saved
 * value, and reports it when done is tapped. The chosen value lives only in the text of tv_nubmer
 * as "<number>/<unit>". Grid clicks, the clear button, a saved value and the custom screen's
 * result all rewrite that text. tv_wancheng strips the unit suffix, sends the number in a
 * SwimMotorEvent, saves it under "SP_YuDong_FuZhu" and finishes.
 */
package com.pelbevik.cn.health.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.SwimMotorEvent;
import com.pelbevik.cn.health.adapter.GoalDistanceGridAdapter;
import com.pelbevik.cn.health.bean.GoalDistanceBean;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SwimMotorAidActivity extends BaseActivity implements View.OnClickListener {
    public static final String Type_Pram="Type_Pram";

    private TextView tv_type_name;
    private TextView tv_zidingyi;
    private TextView tv_nubmer;
    private TextView tv_wancheng;
    private MyGridView grid_view;
    private GoalDistanceGridAdapter distanceGridAdapter;

    private List<GoalDistanceBean> mList;
    private int type=0;  //1-慢跑；2-慢骑；3-慢跳;

    @Override
    public void onAdjustLayout() {
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_swim_motor_aid;
    }

    @Override
    public void initPresenter() {
    }

    private Handler mUiHandler =new Handler(Looper.getMainLooper());//在主线程中
    /**
     * Posts a Bluetooth write to the main looper after timeout ms. The device is checked when the
     * write runs, and a missing connection drops it.
     */
    private void setOrderWirte(String orderWirte,long timeout){
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null){
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice,orderWirte);

            }
        };
        mUiHandler.postDelayed(runnable, timeout);
    }

    /**
     * Saved assist value read in initView; only a positive value replaces the default 120 display
     * and sets the grid highlight.
     */
    private int fuZhuValue=0;
    @Override
    public void initView() {
        fuZhuValue=SPUtils.getInt(this,"SP_YuDong_FuZhu");
        type=getIntent().getIntExtra(Type_Pram,0);
        setTvTitle(getString(R.string.yundong_fuzhu));
        // The title's right-hand button is the clear action handled in onClick under
        // tv_title_right.
        tvTitleRight.setText(getString(R.string.qingchu_fuzhu));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(getColor(R.color.c_3CCDD2));
        tvTitleRight.setOnClickListener(this);

        tv_type_name=findViewById(R.id.tv_type_name);
        tv_zidingyi=findViewById(R.id.tv_zidingyi);
        tv_nubmer=findViewById(R.id.tv_nubmer);
        tv_nubmer.setText("120/"+getString(R.string.running_targetgoal_durationunit));
        tv_wancheng=findViewById(R.id.tv_wancheng);

        tv_zidingyi.setOnClickListener(this);
        tv_wancheng.setOnClickListener(this);

        grid_view=findViewById(R.id.grid_view);

        distanceGridAdapter=new GoalDistanceGridAdapter(getActivity());
        grid_view.setAdapter(distanceGridAdapter);

        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distanceGridAdapter.setSelectPositon(position);
                // Positions index mList because the adapter was filled from the same list below;
                // the selected cell's text becomes the current value.
                tv_nubmer.setText(mList.get(position).content);
            }
        });


        if (fuZhuValue > 0){
            tv_nubmer.setText(fuZhuValue+"/"+getString(R.string.running_targetgoal_durationunit));
        }


        mList=new ArrayList<>();
        // Seven presets from 100 to 220 in steps of 20, each followed by "/" and the unit string
        // that the done handler strips again.
        mList.add(new GoalDistanceBean("100/"+getString(R.string.running_targetgoal_durationunit),""));
        mList.add(new GoalDistanceBean("120/"+getString(R.string.running_targetgoal_durationunit),""));
        mList.add(new GoalDistanceBean("140/"+getString(R.string.running_targetgoal_durationunit),""));
        mList.add(new GoalDistanceBean("160/"+getString(R.string.running_targetgoal_durationunit),""));
        mList.add(new GoalDistanceBean("180/"+getString(R.string.running_targetgoal_durationunit),""));
        mList.add(new GoalDistanceBean("200/"+getString(R.string.running_targetgoal_durationunit),""));
        mList.add(new GoalDistanceBean("220/"+getString(R.string.running_targetgoal_durationunit),""));

        distanceGridAdapter.addAll(mList);

        if (fuZhuValue > 0){
            // Marks the saved value in the adapter using the same "<number>/<unit>" text the
            // presets use.
            distanceGridAdapter.setMotorAidVlaue(fuZhuValue+"/"+getString(R.string.running_targetgoal_durationunit));
        }

        // A type other than 1, 2 or 3 leaves tv_type_name as the layout sets it.
        if (type == 1){
            tv_type_name.setText(getString(R.string.manpao));
        }else if (type == 2){
            tv_type_name.setText(getString(R.string.manqi));
        }else if (type == 3){
            tv_type_name.setText(getString(R.string.mantiao));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_right:
                // Clearing restores the 120 default and deselects the grid with -1, but nothing is
                // stored until done is tapped.
                tv_nubmer.setText("120/"+getString(R.string.running_targetgoal_durationunit));
                distanceGridAdapter.setSelectPositon(-1);
                break;
            case R.id.tv_zidingyi:
                // Maps type to the code passed to CustomDistanceActivity: 1 gives 5, 2 gives 6, 3
                // gives 7, and anything else gives 4. Request code 0 matches the check in
                // onActivityResult.
                int cos=4;
                if (type == 1){
                    cos=5;
                }else if (type == 2){
                    cos=6;
                }else if (type == 3){
                    cos=7;
                }
                launchActivityForResult(CustomDistanceActivity.class,0,new Pair<String,Object>(CustomDistanceActivity.Type_Pram,cos));

                break;
            case R.id.tv_wancheng:
                //辅助动力
                EventBusUtil.sendEvent(new SwimMotorEvent(tv_nubmer.getText().toString().replace("/"+getString(R.string.running_targetgoal_durationunit),"")));
                try {
                    SPUtils.putInt(this,"SP_YuDong_FuZhu",Integer.parseInt(tv_nubmer.getText().toString().replace("/"+getString(R.string.running_targetgoal_durationunit),"")));
                }catch (Exception e){

                }
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null){
            return;
        }
        // Only request code 0 with result code 0 and a non-null intent updates tv_nubmer from its
        // "nubmer" extra. The grid highlight is left as it was.
        if (requestCode == 0 && resultCode == 0){
            tv_nubmer.setText(data.getStringExtra("nubmer")+"/"+getString(R.string.running_targetgoal_durationunit));
        }

    }
}
