/*
 * Shows the summary of one finished swim and lets the user correct the pool length. initView reads
 * a record id from the intent and, when one is present, sportDetail fetches the record.
 * setInitData then stores it in detailBean and fills lap count, time, calories, heart rate,
 * duration, pool length and distance. A pool-length edit writes the new value into
 * detailBean.averagePace and posts the whole bean through updateSprot. That call re-renders on
 * success or rolls back through restorePace using savedPace; the share button passes detailBean on
 * and does nothing until a record has loaded.
 */
package com.pelbevik.cn.health.activity.newview;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.health.SetPoolLengthDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.health.bean.TrainingDetailModel;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: ( 新版游泳结束)
 */
public class NewSwimEndActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Intent extra key for the record id; an empty or missing value means nothing is fetched.
     */
    public static final String Id_Pram = "Id_Pram";


    private TextView tv_top_back, tv_top_share, tv_juli, tv_shichang, tv_kaluli, tv_xinlv, tv_tangshu, tv_yongchichangdu,
            tv_yongchichangdu_edit;
    private ImageView img_head;
    private TextView tv_name, tv_time;

    //头像数据
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;

    /**
     * Record id read from Id_Pram and formatted into the detail request URL.
     */
    private String id;
    //池长string

    private String yongchichangduString = "25";

    private float xinLvMax = 0f, xinLvMin = 0f;
    private String averagePace;
    /**
     * Last loaded record; null until the detail response arrives, and both sharing and the
     * pool-length update check it first.
     */
    private SportResponseListBean detailBean;
    //上次保存的池长
    private String savedPace;

    @Override
    public int setContentLayout() {
        return R.layout.activity_new_swim_end;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra(Id_Pram);
        tv_top_back = findViewById(R.id.tv_top_back);
        tv_top_share = findViewById(R.id.tv_top_share);
        tv_juli = findViewById(R.id.tv_juli);
        tv_shichang = findViewById(R.id.tv_shichang);
        tv_kaluli = findViewById(R.id.tv_kaluli);
        tv_xinlv = findViewById(R.id.tv_xinlv);
        tv_tangshu = findViewById(R.id.tv_tangshu);
        tv_yongchichangdu_edit = findViewById(R.id.tv_yongchichangdu_edit);
        tv_yongchichangdu = findViewById(R.id.tv_yongchichangdu);

        img_head = findViewById(R.id.img_head);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);

        tv_top_back.setOnClickListener(this);
        tv_top_share.setOnClickListener(this);
        tv_yongchichangdu_edit.setOnClickListener(this);

        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo != null) {
            ImageUtil.imageLoader.loadRoundedCorners(appLoginVo.head, img_head, R.drawable.icon_default_head, 12);
            tv_name.setText(appLoginVo.username + "");
        }
        // Without an id there is no record to load, so only the current time is shown and the
        // other fields keep their layout defaults.
        if (TextUtils.isEmpty(id)) {
            tv_time.setText(DateUtils.formatDateToString(new Date(), "yyyy/MM/dd HH:mm:ss"));
        } else {
            sportDetail();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_top_back:
                finish();
                break;
            case R.id.tv_top_share:
                // Sharing waits for a loaded record; the share screen reads the bean back with
                // getSerializableExtra.
                if (detailBean == null) {
                    return;
                }
                launchActivity(NewSwimEndShareActivity.class, new Pair<String, Object>(NewSwimEndShareActivity.Bean_Pram, detailBean));
                break;
            case R.id.tv_yongchichangdu_edit:
                // The dialog opens on the current pool length, and setCancelable(false) stops a
                // back press or outside touch from dismissing it.
                final SetPoolLengthDialog myDialog = SetPoolLengthDialog.newInstance(yongchichangduString);
                myDialog.setCancelable(false);
                myDialog.setIOnItemClick(new SetPoolLengthDialog.IOnItemClick() {
                    @Override
                    public void onItemClickContent(String content) {
                        yongchichangduString = content;
                        averagePace = content;
                        // With no loaded record the choice only updates the local fields, and the
                        // shown pool length and distance stay as they were.
                        if (detailBean != null) {
                            // The old value is kept before overwriting because the request sends
                            // the whole bean converted to a map, and restorePace relies on this
                            // copy if the update fails.
                            savedPace = detailBean.averagePace;
                            detailBean.averagePace = content;
                            updateSprot(JsonToMapUtil.josnToMap(detailBean));
                        }

                    }

                    @Override
                    public void onItemClick(int pos) {

                    }
                });
                myDialog.show(getSupportFragmentManager(), "tag");
                break;
            default:
                break;
        }

    }

    /**
     * Description:( 更新运动数据)
     */
    private void updateSprot(Map<String, Object> jsonToMap) {
        // Posts the bean map as JSON to the update endpoint. Success re-renders from the edited
        // bean; a transport failure, a null body or a non-success code restores the previous pool
        // length, and a non-success code also toasts the server message.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportUpdate, jsonToMap
                , BaseReultBean.class
                , new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onAfterFailure() {
                        restorePace();
                    }

                    @Override
                    public void onResult(BaseReultBean response) {
                        if (response == null) {
                            restorePace();
                            return;
                        }
                        if (response.code == Constant.Success_Code) {
                            if (detailBean != null)
                                setInitData(detailBean);
                        } else {
                            restorePace();
                            ToastUtils.showToast(response.msg + "");
                        }
                        // Sent for any non-null response, success or not, but not from
                        // onAfterFailure or the null branch.
                        EventBusUtil.sendEvent(new UpdateSportExerciseEvent(2));

                    }
                });
    }

    /**
     * Undoes an unsaved edit. The pool-length view is only re-rendered after a successful update,
     * so its text still holds the last accepted value, and yongchichangduString is reset from it.
     */
    private void restorePace() {
        if (detailBean != null) detailBean.averagePace = savedPace;
        averagePace = savedPace;
        yongchichangduString = tv_yongchichangdu.getText().toString();
    }

    //获取详情
    private void sportDetail() {
        // The loading dialog is closed in both the failure and the result callback.
        createLoadingDialog();
        HashMap<String, Object> m = new HashMap<>();
        // The record id is substituted into the detail URL and the body is an empty map.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.sportDetail, id), m, TrainingDetailModel.class, new RetrofitUtil.AbstractResultHandler<TrainingDetailModel>(getActivity()) {

            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onAfterFailure() {
                closeDialog();
            }

            @Override
            public void onResult(TrainingDetailModel response) {
                closeDialog();
                // A missing body or data leaves the screen as laid out.
                if (response == null || response.data == null) return;
                setInitData(response.data);
            }
        });

    }

    /**
     * Fills every view from a record and makes it the current detailBean; also called after a
     * successful pool-length update to refresh from the edited bean.
     */
    private void setInitData(SportResponseListBean data) {
        detailBean = data;
        tv_tangshu.setText(data.count + "");
        tv_time.setText(DateUtils.getStringToStringMs(data.sportDate, "yyyy/MM/dd HH:mm:ss"));//待定
        // Calories are truncated to a whole number but kept as a double, so 123.7 shows as
        // "123.0"; zero or less shows "--".
        double kaluli = (int) data.energyConsumption;
        tv_kaluli.setText(kaluli > 0 ? kaluli + "" : "--");

        String heartRate = data.averageHeartRate;
        List<Integer> heartRateList = new ArrayList<>();
        int heartRateAverage = 0;
        // averageHeartRate is a comma-separated list. Each entry is truncated to int and summed,
        // entries that fail to parse are skipped, and the sum is integer-divided by the number of
        // pieces: "120,131" gives 251 / 2 = 125.
        if (!TextUtils.isEmpty(heartRate)) {

            String[] split = heartRate.split(",");
            int heartRates = 0;
            for (int i = 0; i < split.length; i++) {
                try {
                    heartRates += (int) Double.parseDouble(split[i]);
                    heartRateList.add((int) Double.parseDouble(split[i]));
                    if (xinLvMax < (float) Double.parseDouble(split[i])) {
                        xinLvMax = (float) Double.parseDouble(split[i]);
                    }
                    // A minimum of 0 is treated as unset, so the first parsed value seeds it.
                    if (xinLvMin == 0) {
                        xinLvMin = (float) Double.parseDouble(split[i]);
                    } else if (xinLvMin > (float) Double.parseDouble(split[i])) {
                        xinLvMin = (float) Double.parseDouble(split[i]);
                    }
                } catch (Exception e) {
                }
            }
            heartRateAverage = heartRates / split.length;
        }
        tv_xinlv.setText(heartRateAverage + "");
        // An empty pool length falls back to 25 for both the view and the dialog value.
        if (TextUtils.isEmpty(data.averagePace)) {
            tv_yongchichangdu.setText("25");
            yongchichangduString = "25";
        } else {
            tv_yongchichangdu.setText(data.averagePace);
            yongchichangduString = data.averagePace;
        }
        if (TextUtils.isEmpty(data.duration)) {
            tv_shichang.setText("--");
        } else {
            // duration is parsed as a double and truncated to whole seconds before formatting.
            tv_shichang.setText(TimeUtil.formatseconds((long) Double.parseDouble(data.duration)));
        }

        try {
            // Distance is pool length times lap count. The server distance is shown if it is
            // within 1 of that product, otherwise the product is: pool 25 and 20 laps give 500.0,
            // so a distance of 500.4 shows "500.4" and 750 shows "500.0". A parse failure leaves
            // tv_juli unchanged.
            double v = Double.parseDouble(tv_yongchichangdu.getText().toString()) * data.count;
            if (Math.abs((v - data.distance)) < 1) {
                tv_juli.setText(data.distance + "");
            } else {
                tv_juli.setText(v + "");
            }
        } catch (Exception e) {
        }


    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }
}
