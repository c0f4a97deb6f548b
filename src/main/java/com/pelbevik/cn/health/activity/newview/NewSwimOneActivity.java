/*
 * Shows a two-page swim tips pager with dot indicators, and turns swim summaries that arrive as
 * ChannelWriteWEvent into an upload to the sport-add endpoint. initView builds the pager, the dots
 * and the user weight. onChannelWriteWEvent filters events on the main thread and passes matching
 * ones to setResult, which parses the hex result into the shared addInfoBean and the heart-rate
 * and time lists. addSprot then normalizes the bean and posts it. Each matching event clears the
 * lists and overwrites the bean, so an upload reflects only the latest summary.
 */
package com.pelbevik.cn.health.activity.newview;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.health.adapter.newadapter.CommonImgVpPagerAdapter;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.activity.HaptiFitTerraActivity;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSwimOneActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager vp_content;
    private LinearLayout ll_vp_points;
    private TextView tv_index, tv_index_value;
    private CommonImgVpPagerAdapter pagerAdapter;
    private ImageView img_shezhi, img_er, img_close;

    Handler mUiHandler = new Handler(Looper.getMainLooper());
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    private String orderWirte;
    private SportAddRequestBean addInfoBean;
    /**
     * Heart-rate values as decimal strings: first the header value, then one per record. Cleared
     * at the start of each parsed result and joined into averageHeartRate.
     */
    private List<String> xinLvList = new ArrayList<>();
    /**
     * Per-entry times, index by index alongside xinLvList; their sum becomes allDuidtion.
     */
    private List<Integer> timeList = new ArrayList<>();
    /**
     * minPace and maxPace keep their values across events: they are seeded only while minPace is 0
     * and after that only widened by record times.
     */
    private double minPace;
    private double maxPace;
    private String dangQianXinLv;
    private long allDuidtion;
    private int userWeight;

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_new_swim_one;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void initView() {
        vp_content = (ViewPager) findViewById(R.id.vp_content);
        ll_vp_points = (LinearLayout) findViewById(R.id.ll_vp_points);
        tv_index = (TextView) findViewById(R.id.tv_index);
        tv_index_value = (TextView) findViewById(R.id.tv_index_value);
        img_shezhi = (ImageView) findViewById(R.id.img_shezhi);
        img_er = (ImageView) findViewById(R.id.img_er);

        img_shezhi.setOnClickListener(this);
        img_er.setOnClickListener(this);
        img_close = (ImageView) findViewById(R.id.img_close);
        img_close.setOnClickListener(this);

        // imagePaths must be filled before insertPoint and the adapter, since both read its size;
        // each entry gets one dot.
        imagePaths = new ArrayList<>();
        imagePaths.add(R.drawable.icon_swim_one_1);
        imagePaths.add(R.drawable.icon_swim_one_2);

        insertPoint();

        pagerAdapter = new CommonImgVpPagerAdapter(getSupportFragmentManager(), imagePaths);
        vp_content.setAdapter(pagerAdapter);
        vp_content.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectPoint(position);
                // tv_index shows a zero-padded page number, so position 0 gives "01" and position
                // 1 gives "02". Page 0 shows swim_tips1 and every later page shows swim_tips2.
                tv_index.setText("0" + (position + 1));
                if (position == 0) {
                    tv_index_value.setText(getString(R.string.swim_tips1));
                } else {
                    tv_index_value.setText(getString(R.string.swim_tips2));
                }
            }
        });

        // One request bean is reused for every upload, and setResult overwrites its fields each
        // time. Fields it never sets, such as maxHeartRate, keep whatever addSprot last wrote.
        addInfoBean = new SportAddRequestBean();
        orderWirte = "0B 01 1E 01 00 04";
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        // Without saved user info userWeight stays 0, which makes energyConsumption 0.0.
        if (null != appLoginVo) {
            userWeight = appLoginVo.weight;
        }
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Restyles every dot: the one at pos gets the selected drawable and the rest the plain one.
     * Each gets new wrap-content params with a 20 px left margin, except the first. Skipped for a
     * single image, matching insertPoint, which adds no dots in that case.
     */
    private void setSelectPoint(int pos) {
        if (imagePaths != null && imagePaths.size() != 1) {
            for (int i = 0; i < ll_vp_points.getChildCount(); i++) {
                ImageView image = (ImageView) ll_vp_points.getChildAt(i);
                if (i != pos) {
                    image.setBackgroundResource(R.drawable.icon_zhishiqi);

                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i > 0) {
                        imageParams.leftMargin = 20;
                    }
                    image.setLayoutParams(imageParams);
                } else {
                    image.setBackgroundResource(R.drawable.icon_zhishiqi_s);

                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i > 0) {
                        imageParams.leftMargin = 20;
                    }
                    image.setLayoutParams(imageParams);
                }
            }
        }
    }

    /**
     * Drawable resource ids for the pager pages. The list is created in initView, so insertPoint
     * and setSelectPoint must not run before that.
     */
    private List<Integer> imagePaths;

    /**
     * Adds one ImageView per page to ll_vp_points, the first drawn selected to match the pager's
     * initial page 0. A single page gets no indicator at all.
     */
    private void insertPoint() {
        if (imagePaths.size() == 1) {
            return;
        }
        for (int i = 0; i < imagePaths.size(); i++) {
            ImageView imageView = new ImageView(mActivity);
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.icon_zhishiqi_s);
            } else {
                imageView.setBackgroundResource(R.drawable.icon_zhishiqi);
            }
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                imageParams.leftMargin = 20;
            }
            imageView.setLayoutParams(imageParams);
            ll_vp_points.addView(imageView);
        }
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View v) {
        // Routes by view id: the settings icon opens NewSwimSettingActivity, img_er opens
        // HaptiFitTerraActivity and close ends this screen. Other ids do nothing.
        int ids = v.getId();
        if (ids == R.id.img_shezhi) {
            launchActivity(NewSwimSettingActivity.class);
        } else if (ids == R.id.img_er) {
            launchActivity(HaptiFitTerraActivity.class);
        } else if (ids == R.id.img_close) {
            finish();
        }
    }

    /**
     * Posts the write on the main-looper handler after delay ms. The connected device is checked
     * when the runnable runs, not when it is posted, so if Constant.connentLeDevice is null by
     * then the command is dropped silently.
     */
    private void setOrderWirte(String orderWirte, long delay) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (null == Constant.connentLeDevice) {
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderWirte);
            }
        };
        mUiHandler.postDelayed(runnable, delay);
    }

    /**
     * Runs on the main thread; only events whose uuid equals the given command string are parsed,
     * and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent channelWriteWEvent) {
        if (null == channelWriteWEvent) {
            return;
        }
        if ("0B 01 43 00 00".equals(channelWriteWEvent.uuid)) {
            setResult(channelWriteWEvent);
        }
    }

    private void setResult(ChannelWriteWEvent channelWriteWEvent) {
        // A result shorter than 24 chars would make the fixed header substrings throw, so it is
        // dropped and nothing is uploaded. By char offset: 0-2 is ciShu, 10-18 the float sent as
        // deviceKcal, 18-20 ping, 20-24 zuihou_xinLv, and everything from 24 on is records.
        if (TextUtils.isEmpty(channelWriteWEvent.result) || channelWriteWEvent.result.length() < 24) {
            return;
        }
        // Reset for each result so the duration never accumulates across events.
        allDuidtion = 0;
        int ciShu = BluetoothDeviceManager.hexToDec(channelWriteWEvent.result.substring(0, 2));
        BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(channelWriteWEvent.result.substring(2, 10)));
        float baurakeal = HexOctUtil.HexToFloat(channelWriteWEvent.result.substring(10, 18));
        int ping = BluetoothDeviceManager.hexToDec(channelWriteWEvent.result.substring(18, 20));
        int zuihou_xinLv = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(channelWriteWEvent.result.substring(20, 24)));
        String jiluming = channelWriteWEvent.result.substring(24);
        xinLvList.clear();
        timeList.clear();
        xinLvList.add(ping + "");
        timeList.add(zuihou_xinLv);
        // Only a result arriving while minPace is still 0 seeds the range: zuihou_xinLv 90 gives
        // 90 / 60.0 = 1.5 for both minPace and maxPace.
        if (minPace == 0) {
            minPace = (zuihou_xinLv / 1 / 60.0);
            maxPace = minPace;
        }
        allDuidtion += zuihou_xinLv;

        if (!TextUtils.isEmpty(jiluming)) {
            List<String> list = new ArrayList<>();
            // each record is 6 hex chars: 2 for heart rate, 4 for time
            int a = jiluming.length() / 6;
            // Integer division drops a trailing partial record: 14 chars give 2 records and the
            // last 2 chars are ignored.
            for (int i = 0; i < a; i++) {
                int start = i * 6;
                list.add(jiluming.substring(start, start + 6));
            }
            for (int i = 0; i < list.size(); i++) {
                // The record time is chars 2-6, passed through reverseHex before decoding, the
                // same treatment as the header's zuihou_xinLv.
                int time = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(list.get(i).substring(2, 6)));
                double ss = time / 60.0;
                if (ss < minPace) {
                    minPace = (time / 1 / 60.0);
                }
                if (ss > maxPace) {
                    maxPace = (time / 1 / 60.0);
                }
                xinLvList.add(BluetoothDeviceManager.hexToDec(list.get(i).substring(0, 2)) + "");
                timeList.add(time);
                // Example: a header time of 30 plus records of 40 and 50 gives allDuidtion 120.
                allDuidtion += time;
                if (i == (list.size() - 1)) {
                    dangQianXinLv = BluetoothDeviceManager.hexToDec(list.get(i).substring(0, 2)) + "";
                }
                System.out.println("游泳时间--2---" + BluetoothDeviceManager.hexToDec(list.get(i).substring(0, 2)) + "---" + BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(list.get(i).substring(2, 6))));
            }
        }
        addInfoBean.sportDate = DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm");
        addInfoBean.averagePace = 25 + "";
        addInfoBean.count = ciShu + "";
        // userWeight * (ciShu * 25) is integer math before the division by 1000.0. Weight 60 and
        // ciShu 4 give 6000 / 1000.0 * 1.036 = 6.216, and the distance for the same count is
        // "100".
        addInfoBean.energyConsumption = (userWeight * (ciShu * 25) / 1000.0 * 1.036) + "";
        addInfoBean.distance = (ciShu * 25) + "";
        addInfoBean.deviceKcal = baurakeal + "";
        addInfoBean.duration = allDuidtion + "";
        // Joined list: ping 120 and two records of 130 and 125 give "120,130,125".
        addInfoBean.averageHeartRate = TextUtils.join(",", xinLvList);
        addInfoBean.sportMode = "游泳";
        addInfoBean.runType = getString(R.string.ziyouyong);
        addSprot();
    }

    private void addSprot() {
        // count becomes "0" when empty or "--". Otherwise it is parsed as a double and truncated,
        // so "4.7" becomes "4"; other non-numeric text makes Double.parseDouble throw.
        if (TextUtils.isEmpty(addInfoBean.count) || "--".equals(addInfoBean.count)) {
            addInfoBean.count = "0";
        } else {
            addInfoBean.count = (int) Double.parseDouble(addInfoBean.count) + "";
        }
        // maxHeartRate gets the same treatment; setResult never assigns it, so the first upload
        // sends "0".
        if (TextUtils.isEmpty(addInfoBean.maxHeartRate) || "--".equals(addInfoBean.maxHeartRate)) {
            addInfoBean.maxHeartRate = "0";
        } else {
            addInfoBean.maxHeartRate = (int) Double.parseDouble(addInfoBean.maxHeartRate) + "";
        }
        if (TextUtils.isEmpty(addInfoBean.energyConsumption) || "--".equals(addInfoBean.energyConsumption)) {
            addInfoBean.energyConsumption = "0";
        }
        // Attaches the device's default time-zone ID to the record.
        TimeZone timeZone = TimeZone.getDefault();
        if (timeZone != null) {
            addInfoBean.timeZone = timeZone.getID();
        }
        RetrofitUtil.getInstance();
        // The bean is converted to a map and posted as JSON to Constant.sportAdd, with a result
        // handler tied to this activity.
        RetrofitUtil.sendPostRequestJson(Constant.sportAdd, JsonToMapUtil.josnToMap(addInfoBean), BaseReultBean.class,
                new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {

                    @Override
                    public void onResult(BaseReultBean resultBean) {
                        // A null body is ignored with no toast. A success code shows a toast and
                        // broadcasts UpdateSportExerciseEvent(2); any other code toasts the server
                        // message, or "null" if it has none.
                        if (null == resultBean) {
                            return;
                        }
                        if (resultBean.code == Constant.Success_Code) {
                            ToastUtils.showToast(getString(R.string.Upload_successful));
                            EventBusUtil.sendEvent(new UpdateSportExerciseEvent(2));
                        } else {
                            ToastUtils.showToast(resultBean.msg + "");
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
