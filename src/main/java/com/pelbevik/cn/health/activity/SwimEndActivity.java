/*
 * Shows the result of a finished swim session and submits it to the server. initView fills the
 * labels from the cached user profile and from the intent's SportAddRequestBean and start and end
 * times. It also requests the swim ranking through sprotRank and schedules addSprot 600 ms later.
 * addSprot normalizes the bean and posts it, and the reply sets tv_share to either the share label
 * or a retry label. onClick reads that text to either open the share dialog or resubmit, and the
 * dialog's buttons screenshot fl_view to post, share or save it.
 */
package com.pelbevik.cn.health.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.health.RunEndShareDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.find.activity.DynamicPublishActivity;
import com.pelbevik.cn.find.util.FindUtils;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.oss.AliyunOSSUtils;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.ScreenshotUtil;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class SwimEndActivity  extends BaseActivity implements View.OnClickListener, RunEndShareDialog.IOnClickLister {
    /**
     * Intent extra keys: Sport_Bean carries a Serializable SportAddRequestBean, while Start_Time
     * and End_Time carry long timestamps read with a default of 0.
     */
    public static final String Sport_Bean="Sport_Bean";
    public static final String Start_Time="Start_Time";
    public static final String End_Time="End_Time";

    private LinearLayout ll_look_paiming;
    private FrameLayout fl_view;
    private TextView tv_share;
    private TextView tv_paiming;
    private TextView tv_geshu;
    private TextView tv_zts;
    private TextView tv_sc;
    private TextView tv_qk;
    private TextView tv_mbts;
    private TextView tv_syts;
    private TextView tv_time;
    private TextView tv_name;

    private RunEndShareDialog runEndShareDialog;
    private AliyunOSSUtils ossUtils;
    /**
     * Taken from the Sport_Bean extra and changed in place by initView, addSprot and the upload
     * callback, so a retry resubmits the already normalized values.
     */
    private SportAddRequestBean addInfoBean;

    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    private CircleImageView iv_head;
    private long mStartTime=0l;
    private long mEndTime=0l;

    @Override
    public void onAdjustLayout() {
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_swim_end;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.youyong_jieguo));

        fl_view=findViewById(R.id.fl_view);
        tv_geshu=findViewById(R.id.tv_geshu);
        iv_head=findViewById(R.id.iv_head);
        tv_name=findViewById(R.id.tv_name);
        tv_time=findViewById(R.id.tv_time);
        tv_zts=findViewById(R.id.tv_zts);
        tv_sc=findViewById(R.id.tv_sc);
        tv_qk=findViewById(R.id.tv_qk);
        tv_mbts=findViewById(R.id.tv_mbts);
        tv_syts=findViewById(R.id.tv_syts);
        ll_look_paiming=findViewById(R.id.ll_look_paiming);
        tv_paiming=findViewById(R.id.tv_paiming);
        tv_share=findViewById(R.id.tv_share);

        ll_look_paiming.setOnClickListener(this);
        tv_share.setOnClickListener(this);

        // A null profile leaves the avatar, name and time labels as the layout defines them.
        appLoginVo= (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo != null){

            ImageUtil.imageLoader.load(appLoginVo.head,iv_head);
            tv_name.setText(""+appLoginVo.username);

            // The displayed time is the moment this screen opens, not the session's start or end.
            Date date = new Date(System.currentTimeMillis());
            String dataTime=DateUtils.formatDateToString(date,"yyyy/MM/dd HH:mm");
            tv_time.setText(dataTime);
        }

        // The ranking request runs asynchronously and only writes tv_paiming, so it does not
        // depend on the bean read below.
        sprotRank();

        mStartTime=getIntent().getLongExtra(Start_Time,0l);
        mEndTime=getIntent().getLongExtra(End_Time,0l);

        // Despite its name, stG_mEndTime holds the start time: a start at 09:05 and an end at
        // 09:50 give dateInterval "09:05-09:50". An absent extra falls back to 0.
        String stG_mEndTime=DateUtils.stampToDate(mStartTime,"HH:mm");
        String stG_mostTime=DateUtils.stampToDate(mEndTime,"HH:mm");
        String dateInterval=stG_mEndTime+"-"+stG_mostTime;

        Serializable infoBean=getIntent().getSerializableExtra(Sport_Bean);
        if (infoBean != null){
            addInfoBean= (SportAddRequestBean) infoBean;
            // sportJson is cleared so the record goes out without a data-file URL; only the upload
            // callback in addSportJsonFile fills it.
            addInfoBean.sportJson="";

            addInfoBean.sportDateInterval=dateInterval;

            tv_geshu.setText(""+addInfoBean.count);
            tv_zts.setText(""+addInfoBean.count);
            tv_qk.setText(""+addInfoBean.energyConsumption);

            if (!TextUtils.isEmpty(addInfoBean.targetCount)){
                try {
                    tv_mbts.setText(""+addInfoBean.targetCount);

                    // The target parses as an int and the count as a double, and the difference is
                    // truncated: target "20" and count "12.5" give 7.5, shown as 7, and a count
                    // above the target shows 0. A parse failure is swallowed after tv_mbts is set,
                    // leaving tv_syts unchanged.
                    int syJuL= (int) (Integer.parseInt(addInfoBean.targetCount)-Double.parseDouble(addInfoBean.count));
                    tv_syts.setText(syJuL > 0 ? syJuL+"":"0");
                }catch (Exception e){

                }
            }
            tv_sc.setText(TimeUtil.formatseconds(Integer.parseInt(addInfoBean.duration)));
        }

        ossUtils= AliyunOSSUtils.getInstance();

        // The no-argument Handler binds to the looper of the thread running initView, so addSprot
        // and its view updates run there after 600 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                addSprot();
            }
        },600);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_look_paiming:
                // Passes the same sportMode value that sprotRank sends, so the ranking list
                // matches the rank shown here.
                launchActivity(SportsRankingListActivity.class,new Pair<String, Object>("SportModePram","游泳"));

                break;
            case R.id.tv_share:
                // The button text is the state flag: addSprot sets the share label on success and
                // the retry label on failure, so any other text triggers a resubmit.
                if (getString(R.string.fenxaing).equals(tv_share.getText().toString())){
                    runEndShareDialog=RunEndShareDialog.newInstance("");
                    runEndShareDialog.setIOnClickLister(this);
                    runEndShareDialog.show(getSupportFragmentManager(),"tag");
                }else{ //失败重新上传信息
                    addSprot();
                }

                break;
            case R.id.ll_fabu:
                // runEndShareDialog is assigned only in the tv_share branch, so this case expects
                // the dialog to have been opened first.
                runEndShareDialog.dismiss();
                //发帖
                launchActivity(DynamicPublishActivity.class
                        ,new Pair<String, Object>("RunEndImg_Pram",ScreenshotUtil.savePicGetPath(getActivity(),fl_view)));

                break;
            case R.id.ll_weixin:
                shareImage(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_pengyouquan:
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qq:
                shareImage(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_xiazai_baocun:
                ScreenshotUtil.savePic(getActivity(),fl_view);
                break;
        }
    }

    /**
     * Uploads the local sport data file under the name "<userId>_<yyyy-MM-dd HH:mm>_SportData.txt"
     * on a new thread. On success it stores the returned URL in sportJson and resubmits through
     * addSprot. A null URL stops there, and a failure only shows the error as a toast.
     */
    private void addSportJsonFile() {

        String currentUserId= ""+SPUtils.getCurrentUserId();
        Date date = new Date(System.currentTimeMillis());
        String dataTime=DateUtils.formatDateToString(date,"yyyy-MM-dd HH:mm");
        String fileName=currentUserId+"_"+dataTime+"_SportData.txt";

        //上传运动数据文件,成功后再提交运动记录
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String url) {
                if (url == null){
                    return;
                }
                // runOnUiThread moves the bean update and resubmission onto the UI thread, where
                // the rest of this activity reads and writes addInfoBean.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addInfoBean.sportJson=url;
                        addSprot();
                    }
                });

            }

            @Override
            public void onUpLoadFail(String error) {
                ToastUtils.showToast(""+error);
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                ossUtils.uploadFile(fileName,Constant.SportJsonPath+Constant.SportJsonFileName);
            }
        }).start();
    }

    /**
     * Normalizes addInfoBean and posts it as JSON to Constant.sportAdd. count and maxHeartRate
     * become whole-number strings ("12.7" becomes "12"), and empty or "--" values become "0".
     * energyConsumption only gets the "0" default and keeps any decimals. Repeated calls keep the
     * same values, because "12" parses back to "12".
     */
    private void addSprot() {
        if (TextUtils.isEmpty(addInfoBean.count) || "--".equals(addInfoBean.count)){
            addInfoBean.count="0";
        }else{
            addInfoBean.count=""+(int) Double.parseDouble(addInfoBean.count);
        }

        if (TextUtils.isEmpty(addInfoBean.maxHeartRate) || "--".equals(addInfoBean.maxHeartRate)){
            addInfoBean.maxHeartRate="0";
        }else{
            addInfoBean.maxHeartRate=""+ (int) Double.parseDouble(addInfoBean.maxHeartRate);
        }


        if (TextUtils.isEmpty(addInfoBean.energyConsumption) || "--".equals(addInfoBean.energyConsumption)){
            addInfoBean.energyConsumption="0";
        }

        TimeZone tz = TimeZone.getDefault();
        if (tz != null){
            addInfoBean.timeZone=tz.getID();
        }

        RetrofitUtil retrofitUtil = RetrofitUtil.getInstance();
        // The map is built after all normalization, so the request carries the adjusted values and
        // the time zone ID.
        Map<String,Object> map= JsonToMapUtil.josnToMap(addInfoBean);
        retrofitUtil.sendPostRequestJson(Constant.sportAdd, map, BaseReultBean.class
                , new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
                    @Override
                    public void onResult(BaseReultBean baseReultBean) {
                        if (baseReultBean == null){
                            return;
                        }
                        // On success the button switches to the share label and background, and
                        // UpdateSportExerciseEvent(2) is sent over the event bus. Any other code
                        // switches it to the retry label and shows the server's msg, and a null
                        // reply changes nothing.
                        if (baseReultBean.code == Constant.Success_Code){
                            tv_share.setText(getString(R.string.fenxaing));
                            tv_share.setBackgroundResource(R.drawable.shape_232732_10);


                            ToastUtils.showToast(getString(R.string.Upload_successful));

                            EventBusUtil.sendEvent(new UpdateSportExerciseEvent(2));
                        }else{
                            tv_share.setText(getString(R.string.chongxin_shangchuan));
                            ToastUtils.showToast(""+baseReultBean.msg);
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

    /**
     * Captures fl_view as a bitmap, compresses it toward a 250 * 1024 = 256000-byte limit and
     * hands it to the share dialog for the chosen platform. The captured bitmap is recycled once
     * share returns.
     */
    private void shareImage(SHARE_MEDIA type) {
        Bitmap bitmap=ScreenshotUtil.savePicGetBitmap(getActivity(),fl_view);
        if (bitmap == null && runEndShareDialog != null){
            return;
        }
        runEndShareDialog.share(getActivity(), type,ScreenshotUtil.compressByQuality(bitmap,250*1024L,false));

        bitmap.recycle();
    }

    /**
     * Requests the swim totals from Constant.sportTotal and writes the rank text that
     * FindUtils.getPaiming builds from city and distanceAllRank. A null reply or null data leaves
     * tv_paiming unchanged.
     */
    private void sprotRank() {
        RetrofitUtil retrofitUtil = RetrofitUtil.getInstance();
        Map<String,Object> map=new HashMap<>();
        map.put("sportMode", "游泳");
        retrofitUtil.sendPostRequestJson(Constant.sportTotal, map, SportTotalModel.class
                , new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
                    @Override
                    public void onResult(SportTotalModel sportTotalModel) {
                        if (sportTotalModel == null  ||sportTotalModel.data == null
                        ){
                            return;
                        }

                        String str= FindUtils.getPaiming(getActivity(),sportTotalModel.data.city, sportTotalModel.data.distanceAllRank+"");
                        tv_paiming.setText(str);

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
