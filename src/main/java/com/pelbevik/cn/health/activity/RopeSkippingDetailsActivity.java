package com.pelbevik.cn.health.activity;

import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.health.adapter.TrainDetailsGvAdapter;
import com.pelbevik.cn.health.bean.TrainDetailsItemBean;
import com.pelbevik.cn.health.bean.TrainingDetailModel;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.time.DateUtils;

import java.util.HashMap;

/**
 * 跳绳详情: one rope skipping record from the server (count, time, calories, frequency, heart rate).
 */
public class RopeSkippingDetailsActivity extends BaseActivity {

    public static final String Id_Pram = "Id_Pram";

    private TextView tv_geshu, tv_time;
    private TrainDetailsGvAdapter detailsGvAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_rope_skipping_details;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.xunlian_xiangqing));
        tv_geshu = findViewById(R.id.tv_geshu);
        tv_time = findViewById(R.id.tv_time);
        MyGridView gr_info = findViewById(R.id.gr_info);
        detailsGvAdapter = new TrainDetailsGvAdapter(this);
        gr_info.setAdapter(detailsGvAdapter);
        sportDetail(getIntent().getStringExtra(Id_Pram));
    }

    private void sportDetail(String id) {
        createLoadingDialog();
        RetrofitUtil.sendPostRequestJson(String.format(Constant.sportDetail, id), new HashMap<>(), TrainingDetailModel.class,
                new RetrofitUtil.AbstractResultHandler<TrainingDetailModel>(getActivity()) {
                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onResult(TrainingDetailModel model) {
                        closeDialog();
                        if (model != null && model.data != null) {
                            setInitData(model.data);
                        }
                    }

                    @Override
                    public void onAfterFailure() {
                        closeDialog();
                    }
                });
    }

    private void setInitData(SportResponseListBean data) {
        tv_geshu.setText(data.count + getString(R.string.ge));
        tv_time.setText(DateUtils.getStringToStringMs(data.sportDate, "yyyy-MM-dd"));
        long duration = 0;
        try {
            duration = (long) Double.parseDouble(data.duration);
        } catch (Exception e) {
        }
        detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ydsj, getString(R.string.yundong_shichang_fenzhong), TimeUtil.formatseconds(duration)));
        detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ydnl, getString(R.string.nenliang_xiaohao_qianka), "" + (int) data.energyConsumption));
        detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_ts, getString(R.string.yundong_geshu), "" + data.count));
        detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_pjbp, getString(R.string.tiaosheng_pinlv), "" + data.averageStepFrequency));
        detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_xl, getString(R.string.xinlv_cifenzhong), "" + data.averageHeartRate));
        detailsGvAdapter.add(new TrainDetailsItemBean(R.drawable.icon_xq_xl, getString(R.string.zuida_xinlv), "" + data.maxHeartRate));
    }

    @Override
    public void initPresenter() {
    }
}
