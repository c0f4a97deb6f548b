/*
 * Shows the exercise tab. It has a grid of five wearable sport tiles that open a workout screen
 * only when a connected device of BLE type 4 and a complete profile are present. It also shows a
 * locally stored coach suggestion, running targets and all-time running totals from the server,
 * and a per-day card for one selectable sport mode on a chosen calendar day. initView binds the
 * views, starts the first requests and installs the calendar listener. The per-day card is driven
 * by the shared fields sportModel and timeDate, which mySport sends as its query, so either must
 * be updated before mySport is called. EventBus events re-run the matching loaders on the main
 * thread, and network replies arrive through RetrofitUtil result handlers that write straight into
 * the views.
 */
package com.pelbevik.cn.health;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.health.MyGradeFilterDialog;
import com.pelbevik.cn.event.health.UpdateRunTargetEvent;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.event.health.UpdateSuggestEvent;
import com.pelbevik.cn.find.util.FindUtils;
import com.pelbevik.cn.health.activity.ExerciseSuggestionActivity;
import com.pelbevik.cn.health.activity.HeartRateDataActivity;
import com.pelbevik.cn.health.activity.MeditationingActivity;
import com.pelbevik.cn.health.activity.MotorPlayActivity;
import com.pelbevik.cn.health.activity.MyGradeActivity;
import com.pelbevik.cn.health.activity.RopeSkippingActivity;
import com.pelbevik.cn.health.activity.RunningActivity;
import com.pelbevik.cn.health.activity.SwimUnlockActivity;
import com.pelbevik.cn.health.activity.TargetActivity;
import com.pelbevik.cn.health.adapter.ExerciseTopGridAdapter;
import com.pelbevik.cn.health.bean.ExerciseTopGridItemBean;
import com.pelbevik.cn.health.bean.TargetUserItemBean;
import com.pelbevik.cn.health.bean.TargetUserModel;
import com.pelbevik.cn.health.localBean.SuggestItemBean;
import com.pelbevik.cn.health.util.SportCalculateUtil;
import com.pelbevik.cn.health.util.SportNameUtil;
import com.pelbevik.cn.health.util.UserPerfectionUtil;
import com.pelbevik.cn.home.activity.MessageActivity;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.activity.EditProfileActivity;
import com.pelbevik.cn.my.activity.PrivacyActivity;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;
import com.pelbevik.cn.util.time.TimeUtil;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运动
 */
public class ExerciseFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Top grid of sport tiles; the click position picks the workout screen, so positions 0 to 4
     * refer to the order of the adapter.add calls in initView.
     */
    private MyGridView grid_view_top;

    private ExerciseTopGridAdapter topGridAdapter;
    private ImageView img_news;
    private LinearLayout ll_wde_xinlv;
    //运动
    private LinearLayout ll_yundong_youxi;
    //运动目标修改
    private TextView tv_licheng_xiugai;

    private CalendarView calendarview;


    /**
     * Container of the suggestion card; requestSuggestionsPage switches it between GONE and
     * VISIBLE depending on whether any stored suggestion exists.
     */
    private View suggest_view;
    private TextView tv_zuixin_jianyi;
    private TextView tv_jianyi_title;
    private TextView tv_jianyi_content;
    private TextView tv_jianyi_shijian;

    //运动成绩
    private TextView tv_zonggongli;
    /**
     * Hours and minutes of the all-time running total, filled in sportTotal from the first two
     * entries returned by getTimeConversion.
     */
    private TextView tv_zongshi;
    private TextView tv_zongfen;
    private ImageView iv_yundongchengji_right;
    private TextView tv_yundongchengji_right;
//    	运动目标
    private TextView tv_zhoumubiao;
    private TextView tv_yuemubiao;
    private TextView tv_nianmubiao;

    //    我的成绩
    private LinearLayout ll_my_sport_more;


    private TextView tv_qiehuan_yundong;

    /**
     * Per-day card views: the title, unit label and left icon are set by qieHuanModel, the figures
     * by setSportType and the time fields by setSportDate.
     */
    private TextView tv_yundong_title1;
    private TextView tv_yundong_content1;
    private TextView tv_yundong_content1_1;
    private TextView tv_yundong_content1_time;

    private ImageView iv_yundong_left1;
    private ImageView iv_yundong_right1;
    private TextView tv_yundong_title2;
    /**
     * Hours and minutes of the per-day card; reset to "" when a calendar day is picked and to "-"
     * when the mode is switched, until a reply fills them.
     */
    private TextView tv_zongshi_2;
    private TextView tv_zongfen_2;
    private ImageView iv_yundong_left2;
    private ImageView iv_yundong_right2;
    private TextView tv_yundong_content2_time;


    /**
     * Current mode of the per-day card, sent as sportMode by mySport and matched against the
     * literals "跑步", "游泳", "骑行", "跳绳" and "冥想" in qieHuanModel, setSportType and onUpdateMySport;
     * a value outside those five leaves labels and figures unchanged.
     */
    private String sportModel = "游泳";

    /**
     * Day queried by mySport as both start and end of its range; empty until initView sets it to
     * today, then replaced on each calendar selection.
     */
    private String timeDate = "";//时间格式yyyy-MM-dd

    /**
     * Formats distance quotients with exactly two decimals, so 5000/1000 shows as "5.00"; shared
     * by the totals card and the per-day card.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    private Drawable yunDongPaiMingDrawable;

    @Override
    protected boolean isBindEventBus(){
        return true;
    }

    public static ExerciseFragment newInstance(String param) {
        return new ExerciseFragment();
    }

    public static ExerciseFragment newInstance() {
        return new ExerciseFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_exercise;
    }


    @Override
    protected void onFirstUserVisible() {
    }

    /**
     * Binds every widget, fills the grid, attaches listeners and starts the suggestion, target and
     * totals loaders, which do not depend on one another. The per-day card is set up last because
     * mySport reads timeDate, which is only filled in here.
     */
    @Override
    protected void initView(View view) {
        img_news = view.findViewById(R.id.img_news);
        grid_view_top =  view.findViewById(R.id.grid_view_top);
        ll_wde_xinlv = view.findViewById(R.id.ll_wde_xinlv);
        ll_yundong_youxi = view.findViewById(R.id.ll_yundong_youxi);
        tv_licheng_xiugai = view.findViewById(R.id.tv_licheng_xiugai);


        suggest_view = view.findViewById(R.id.suggest_view);
        tv_zuixin_jianyi =  view.findViewById(R.id.tv_zuixin_jianyi);
        tv_jianyi_title =  view.findViewById(R.id.tv_jianyi_title);
        tv_jianyi_content =  view.findViewById(R.id.tv_jianyi_content);
        tv_jianyi_shijian =  view.findViewById(R.id.tv_jianyi_shijian);

        tv_zonggongli =  view.findViewById(R.id.tv_zonggongli);
        tv_zongshi =  view.findViewById(R.id.tv_zongshi);
        tv_zongfen =  view.findViewById(R.id.tv_zongfen);
        iv_yundongchengji_right =  view.findViewById(R.id.iv_yundongchengji_right);
        tv_yundongchengji_right =  view.findViewById(R.id.tv_yundongchengji_right);
        tv_zhoumubiao =  view.findViewById(R.id.tv_zhoumubiao);
        tv_yuemubiao =  view.findViewById(R.id.tv_yuemubiao);
        tv_nianmubiao =  view.findViewById(R.id.tv_nianmubiao);


        ll_my_sport_more =  view.findViewById(R.id.ll_my_sport_more);
        tv_qiehuan_yundong =  view.findViewById(R.id.tv_qiehuan_yundong);

        tv_yundong_title1 =  view.findViewById(R.id.tv_yundong_title1);
        iv_yundong_left1 =  view.findViewById(R.id.iv_yundong_left1);
        tv_yundong_content1 =  view.findViewById(R.id.tv_yundong_content1);
        tv_yundong_content1_1 =  view.findViewById(R.id.tv_yundong_content1_1);
        tv_yundong_content1_time =  view.findViewById(R.id.tv_yundong_content1_time);
        iv_yundong_right1 =  view.findViewById(R.id.iv_yundong_right1);
        tv_yundong_title2 =  view.findViewById(R.id.tv_yundong_title2);
        iv_yundong_left2 =  view.findViewById(R.id.iv_yundong_left2);
        tv_zongshi_2 =  view.findViewById(R.id.tv_zongshi_2);
        tv_zongfen_2 =  view.findViewById(R.id.tv_zongfen_2);
        iv_yundong_right2 =  view.findViewById(R.id.iv_yundong_right2);
        tv_yundong_content2_time =  view.findViewById(R.id.tv_yundong_content2_time);


        calendarview =  view.findViewById(R.id.calendarview);


        //穿戴看运动
        topGridAdapter = new ExerciseTopGridAdapter(getActivity());
        grid_view_top.setAdapter(topGridAdapter);

        // The order of these five adds defines positions 0 to 4 handled in onItemClick; reordering
        // them changes which screen each tile opens.
        topGridAdapter.add(new ExerciseTopGridItemBean(R.drawable.icon_bleinfo_paobu, getResources().getString(R.string.myactivitydata_run)));
        topGridAdapter.add(new ExerciseTopGridItemBean(R.drawable.icon_bleinfo_youyong, getResources().getString(R.string.myactivitydata_swim)));
        topGridAdapter.add(new ExerciseTopGridItemBean(R.drawable.icon_bleinfo_qixing, getResources().getString(R.string.qixing)));
        topGridAdapter.add(new ExerciseTopGridItemBean(R.drawable.icon_bleinfo_tiaosheng, getResources().getString(R.string.tiaosheng)));
        topGridAdapter.add(new ExerciseTopGridItemBean(R.drawable.icon_bleinfo_mingxiang, getResources().getString(R.string.mingxiang)));

        grid_view_top.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //0跑步  1游泳   2骑行   3跳绳   4冥想

                if (Constant.connentLeDevice==null){
                    // The guards run in a fixed order and each returns early: no connected device,
                    // then a device whose BLE type is not 4, then an incomplete profile. Only
                    // after all three pass is the tile position examined.
                    onItemBleDeviceDialog();
                    return;
                }
                // FileUtils.getBleType maps the connected device's name to a type number; any type
                // other than 4 gets an informational dialog whose two buttons both only dismiss
                // it.
                if (FileUtils.getBleType(Constant.connentLeDevice.getName())!=4){
                    final SureCancelDialog suDialog = new SureCancelDialog(getActivity());
                    suDialog.setMessage(getString(R.string.onlyhaptifit));
                    suDialog.setTitle(getString(R.string.tips));
                    suDialog.setCancelable();
                    suDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            suDialog.dismiss();
                        }
                    });
                    suDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            suDialog.dismiss();
                        }
                    });
                    suDialog.show();
                    return;
                }

                //先判断用户信息是否完善
                if (!UserPerfectionUtil.isPerfectUserInfo(getActivity())){
                    perfectUserInfoDialog();
                    return;
                }

                // Positions 0 and 2 both open RunningActivity, and position 2 adds the extra
                // "TypePram" = 1. Both read the stored "SP_DingWei" flag, which counts as on when
                // it was never saved, and show the location dialog instead when it is false.
                if (position==0){
                    //定位是否打开的
                    if (SPUtils.getBoolean(getActivity(),"SP_DingWei",true)){
                        launchActivity(RunningActivity.class);
                    }else {
                        //定位未打开
                        locationPermissionDialog();
                    }
                }else if (position==1){
                    // Swimming, rope skipping and meditation open their screens without the
                    // location check.
                    launchActivity(SwimUnlockActivity.class);
                }else if (position==2){
                    //定位是否打开的
                    if (SPUtils.getBoolean(getActivity(),"SP_DingWei",true)){
                        launchActivity(RunningActivity.class, new Pair<String, Object>("TypePram",1));
                    }else {
                        //定位未打开
                        locationPermissionDialog();
                    }
                }else if (position==3){
                    launchActivity(RopeSkippingActivity.class);
                }else if (position==4){
                    launchActivity(MeditationingActivity.class);
                }
            }
        });

        initClick();
        requestSuggestionsPage();
        requestTargetUser();
        sportTotal();


        // Today's date must be in timeDate before mySport runs below; otherwise the first per-day
        // request would go out with the empty initial value.
        timeDate = DateUtils.formatDateToString(new Date(System.currentTimeMillis()),"yyyy-MM-dd");
        // The card starts in the default mode held by sportModel; qieHuanModel only sets labels,
        // and mySport then fetches the figures for today.
        tv_qiehuan_yundong.setText(SportNameUtil.getSportName(getActivity(),sportModel));
        qieHuanModel(sportModel);
        mySport();


        calendarview.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selecting a day turns its millisecond time into yyyy-MM-dd, clears the per-day
                // figures to "" so nothing from the previous day stays visible, and refetches for
                // the same mode.
                timeDate = DateUtils.formatDateToString(new Date(calendar.getTimeInMillis()),"yyyy-MM-dd");
                qieHuanModel(sportModel);
                tv_yundong_content1.setText("");
                tv_yundong_content1_time.setText("");
                tv_zongfen_2.setText("");
                tv_zongshi_2.setText("");
                tv_yundong_content2_time.setText("");
                mySport();

                System.out.println("打印出来的值:--calendar "+calendar.getYear()+calendar.getMonth()+calendar.getDay());
                System.out.println("打印出来的值:--getTimeInMillis "+calendar.getTimeInMillis());
            }
        });
    }


    /**
     * 完善个人信息dialog
     */
    private void perfectUserInfoDialog(){
        // Shown when the profile check fails; Yes dismisses and opens EditProfileActivity, No only
        // dismisses. Nothing is retried afterwards, so the tile has to be tapped again after
        // editing.
        final SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.kaishiyundong_wanshanyonghuxinxi));
        sureCancelDialog.setTitle(getString(R.string.tishi));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                launchActivity(EditProfileActivity.class);
            }
        });
        sureCancelDialog.show();
    }

    /**
     * 提示位置权限dialog
     */
    private void locationPermissionDialog(){
        // Yes dismisses and opens PrivacyActivity; the "SP_DingWei" flag checked in onItemClick is
        // not changed here.
        final SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.kaiqi_yundong_xukaiqi_dingwei));
        sureCancelDialog.setTitle(getString(R.string.tishi));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                launchActivity(PrivacyActivity.class);
            }
        });
        sureCancelDialog.show();
    }

    /**
     * Shown when no device is connected; Yes dismisses and opens the system Bluetooth settings
     * through Settings.ACTION_BLUETOOTH_SETTINGS, No only dismisses.
     */
    private void onItemBleDeviceDialog(){
        final SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.ble_error));
        sureCancelDialog.setTitle(getString(R.string.tips));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                // 跳转到系统的蓝牙设置
                startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
            }
        });
        sureCancelDialog.show();
    }

    /**
     * Each view registered here is dispatched by id in onClick; a view added here without a
     * matching case does nothing when tapped.
     */
    private void initClick(){
        ll_wde_xinlv.setOnClickListener(this);
        ll_yundong_youxi.setOnClickListener(this);
        tv_licheng_xiugai.setOnClickListener(this);


        tv_zuixin_jianyi.setOnClickListener(this);

        ll_my_sport_more.setOnClickListener(this);
        tv_qiehuan_yundong.setOnClickListener(this);
        img_news.setOnClickListener(this);

    }

    /**
     * Most ids just open a screen; only tv_qiehuan_yundong changes state inside this fragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_news:
                launchActivity(MessageActivity.class);
                break;
            case R.id.ll_wde_xinlv:
                launchActivity(HeartRateDataActivity.class);
                break;
            case R.id.ll_yundong_youxi:
                launchActivity(MotorPlayActivity.class);
                break;
            case R.id.tv_licheng_xiugai:
                launchActivity(TargetActivity.class);
                break;
            case R.id.tv_zuixin_jianyi:
                launchActivity(ExerciseSuggestionActivity.class);
                break;
            case R.id.ll_my_sport_more:
                launchActivity(MyGradeActivity.class);
                break;
            case R.id.tv_qiehuan_yundong:
                // The filter dialog reports the chosen mode string. The callback dismisses the
                // dialog and stores the string in sportModel before calling mySport, because
                // mySport reads that field, then resets the per-day values to "-" and relabels the
                // card through qieHuanModel.
                MyGradeFilterDialog filterDialog = new MyGradeFilterDialog();
                filterDialog.setIOnClickLister(new MyGradeFilterDialog.IOnClickLister() {
                    @Override
                    public void onClick(String str) {
                        filterDialog.dismiss();
                        sportModel = str;
                        mySport();
                        tv_qiehuan_yundong.setText(SportNameUtil.getSportName(getActivity(),sportModel));
                        tv_yundong_content1.setText("-");
                        tv_yundong_content1_time.setText("-");
                        tv_zongshi_2.setText("-");
                        tv_zongfen_2.setText("-");
                        tv_yundong_content2_time.setText("-");
                        qieHuanModel(str);
                    }
                });
                filterDialog.show(getChildFragmentManager(),"tag");
                break;
        }
    }

    /**
     * Sets the per-day card's title, unit label and left icon for a mode. The two distance modes
     * share title and unit and differ only by icon, and meditation wraps its unit in parentheses.
     * A string matching no branch keeps the previous labels.
     */
    private void qieHuanModel(String str){
        if (str.equals("跑步")){
            tv_yundong_title1.setText(getString(R.string.yundong_juli));
            tv_yundong_content1_1.setText(getString(R.string.running_distance));
            iv_yundong_left1.setBackgroundResource(R.drawable.icon_bleinfo_paobu);
        }else if (str.equals("游泳")){
            tv_yundong_title1.setText(getString(R.string.yundong_tangshu));
            tv_yundong_content1_1.setText(getString(R.string.tang));
            iv_yundong_left1.setBackgroundResource(R.drawable.icon_bleinfo_youyong);
        }else if (str.equals("骑行")){
            tv_yundong_title1.setText(getString(R.string.yundong_juli));
            tv_yundong_content1_1.setText(getString(R.string.running_distance));
            iv_yundong_left1.setBackgroundResource(R.drawable.icon_bleinfo_qixing);
        }else if (str.equals("跳绳")){
            tv_yundong_title1.setText(getString(R.string.yundong_geshu));
            tv_yundong_content1_1.setText(getString(R.string.ge));
            iv_yundong_left1.setBackgroundResource(R.drawable.icon_bleinfo_tiaosheng);
        }else if (str.equals("冥想")){
            tv_yundong_title1.setText(getString(R.string.runningdata_heartrate));
            tv_yundong_content1_1.setText("("+getString(R.string.ci_fenzhong)+")");
            iv_yundong_left1.setBackgroundResource(R.drawable.icon_bleinfo_mingxiang);
        }
    }

    /**
     * 最新教练建议/本地
     */
    private void requestSuggestionsPage(){
        // Suggestions come from local storage through SPUtils, not from the network. Only the
        // first entry is shown, and the whole card is hidden when the list is null or empty.
        List<SuggestItemBean> suggestItemBeanList = SPUtils.getSuggestList(getActivity());
        if (suggestItemBeanList==null||suggestItemBeanList.size()==0){
            suggest_view.setVisibility(View.GONE);
        }else {
            suggest_view.setVisibility(View.VISIBLE);
            tv_jianyi_content.setText(SportCalculateUtil.getSuggestValueZhongYinWen(getActivity(),"" + suggestItemBeanList.get(0).suggest));
            // The title is the run type text, " | ", the distance followed by its unit string, a
            // space, then durationStr; a distance of 5 gives "<run type> | 5<unit> <duration>".
            tv_jianyi_title.setText(SportCalculateUtil.getRunTypeValueZhongYinWen(getActivity(),suggestItemBeanList.get(0).runType)
                    + " | " + suggestItemBeanList.get(0).distance + getString(R.string.running_distance) + " "+suggestItemBeanList.get(0).durationStr );
            // The stored time is formatted with the util package's DateUtils, a different class
            // from the time.DateUtils used for timeDate.
            tv_jianyi_shijian.setText(com.pelbevik.cn.util.DateUtils.getDateToString(suggestItemBeanList.get(0).time,"yyyy-MM-dd HH:mm:ss"));
        }
    }


    /**
     * Each handler re-runs one loader on the main thread so the views can be written directly; a
     * null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSuggest(UpdateSuggestEvent event) {
        if (event!=null){
            requestSuggestionsPage();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUpdateRunTarget(UpdateRunTargetEvent event) {
        if (event!=null){
            requestTargetUser();
        }
    }

    /**
     * Refreshes only when the event's sportType concerns the mode currently shown. Types 0 and 1
     * are handled identically: in mode "跑步" both the all-time totals and the per-day card reload,
     * while in mode "骑行" only the per-day card reloads. Types 2, 3 and 4 reload the per-day card
     * for "游泳", "跳绳" and "冥想" respectively. Any other type, or a mismatch with sportModel, does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMySport(UpdateSportExerciseEvent event) {

        if (event==null){
            return;
        }
        switch (event.sportType){
            case 0:
                if ("跑步".equals(sportModel)){
                    sportTotal();//运动基本信息的
                    mySport();//运动数据 多选运动
                }else if ("骑行".equals(sportModel)){
                    mySport();//运动数据 多选运动
                }
                break;
            case 1:
                if ("跑步".equals(sportModel)){
                    sportTotal();//运动基本信息的
                    mySport();//运动数据 多选运动
                }else if ("骑行".equals(sportModel)){
                    mySport();//运动数据 多选运动
                }
                break;
            case 2:
                if ("游泳".equals(sportModel)){
                    mySport();//运动数据 多选运动
                }
                break;
            case 3:
                if ("跳绳".equals(sportModel)){
                    mySport();//运动数据 多选运动
                }
                break;
            case 4:
                if ("冥想".equals(sportModel)){
                    mySport();//运动数据 多选运动
                }
                break;
        }


    }
    /**
     * 获取运动目标
     */
    private void requestTargetUser(){
        // Asks for a single record (page 1, size 1) of the targets for the fixed mode "跑步"; this
        // request does not follow sportModel.
        Map<String,Object> paramMap = new HashMap<>(16);
        paramMap.put("pageIndex",1);
        paramMap.put("pageSize",1);
        paramMap.put("sportMode","跑步");
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.targetUser, paramMap, TargetUserModel.class, new RetrofitUtil.AbstractResultHandler<TargetUserModel>(getActivity()) {

                    @Override
                    public void onBeforeResult(){

                    }

                    @Override
                    public void onResult(TargetUserModel model) {
                        // Views change only when the reply is non-null, reports
                        // Constant.Success_Code and holds at least one item; otherwise the
                        // previous targets stay. Null week, month or year targets show as "0".
                        if (model!=null&&model.data!=null&&model.code==Constant.Success_Code){
                            if (model.data.size()>0){
                                TargetUserItemBean targetUserItemBean = model.data.get(0);
                                tv_zhoumubiao.setText(targetUserItemBean.sportWeek==null?"0":""+targetUserItemBean.sportWeek);
                                tv_yuemubiao.setText(targetUserItemBean.sportMonth==null?"0":""+targetUserItemBean.sportMonth);
                                tv_nianmubiao.setText(targetUserItemBean.sportYear==null?"0":""+targetUserItemBean.sportYear);

                            }
                        }
                    }

                    @Override
                    public void onAfterFailure(){
                    }
                });

    }

    /**
     * 跑步,运动基本信息的运动
     */
    private void sportTotal(){
        // Loads the all-time totals for the fixed mode "跑步"; unlike mySport it sends no date range
        // and no paging, and it applies the data whenever model.data is non-null.
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("sportMode","跑步");
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotal, paramMap, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onResult(SportTotalModel model) {
                        if (model!=null&&model.data!=null){
                            // Ranks 1, 2 and 3 get their medal icon; any other rank, including 0,
                            // hides the icon.
                            if (model.data.distanceAllRank==1){
                                iv_yundongchengji_right.setVisibility(View.VISIBLE);
                                iv_yundongchengji_right.setBackgroundResource(R.drawable.icon_paiming_1);
                            }else if (model.data.distanceAllRank==2){
                                iv_yundongchengji_right.setVisibility(View.VISIBLE);
                                iv_yundongchengji_right.setBackgroundResource(R.drawable.icon_paiming_2);
                            }else if (model.data.distanceAllRank==3){
                                iv_yundongchengji_right.setVisibility(View.VISIBLE);
                                iv_yundongchengji_right.setBackgroundResource(R.drawable.icon_paiming_3);
                            }else {
                                iv_yundongchengji_right.setVisibility(View.GONE);
                            }

                            // The rank text is built by FindUtils.getPaoZhe from the city and the
                            // rank as a string, and is set for every rank value.
                            tv_yundongchengji_right.setText(FindUtils.getPaoZhe(getActivity(),model.data.city,""+model.data.distanceAllRank));


                            try {
                                // The distance is a double, so the quotient keeps its
                                // fraction. For example, 12340 shows as "12.34".
                                tv_zonggongli.setText(""+decimalFormat.format(model.data.distanceAllSum/1000));
                                // durationAllSum is a string: it is parsed to a double and
                                // Double.intValue truncates it, so "3725.9" becomes 3725 before
                                // getTimeConversion. The first two entries of the returned list
                                // are shown only when the list has more than one entry.
                                List<Integer> hhmmss = com.pelbevik.cn.util.DateUtils.getTimeConversion(new Double(Double.parseDouble(model.data.durationAllSum)).intValue());

                                if (hhmmss.size()>1){
                                    tv_zongshi.setText(hhmmss.get(0)+"");
                                    tv_zongfen.setText(hhmmss.get(1)+"");
                                }

                            } catch (Exception e) {
                                System.out.println("解析成绩失败了----"+e.getMessage());
                                // Reached when parsing fails, for example on a null or non-numeric
                                // durationAllSum. This overwrites the formatted distance set above
                                // with the raw value, and the hour and minute fields keep their
                                // previous text.
                                tv_zonggongli.setText(""+model.data.distanceAllSum);
                            }
                        }else {
                            // With no data, the rank text is cleared and the medal hidden; the
                            // totals keep their previous text.
                            tv_yundongchengji_right.setText("");
                            iv_yundongchengji_right.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAfterFailure() {
                    }
                });
    }


    /**
     * 多选运动
     */
    private void mySport(){
        // Queries the current mode for one day, with timeDate as both start and end and page 1 of
        // size 1. It posts to the same Constant.sportTotal endpoint as sportTotal and differs only
        // in these filters.
        Map<String,Object> paramMap = new HashMap<>();

        paramMap.put("sportMode",sportModel);
        paramMap.put("createStartTime",timeDate);
        paramMap.put("createEndTime",timeDate);
        paramMap.put("pageIndex",1);
        paramMap.put("pageSize",1);

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotal, paramMap, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onResult(SportTotalModel model) {
                        // Only replies with Constant.Success_Code and non-null data reach
                        // setSportType; otherwise the per-day card keeps its "" or "-"
                        // placeholders.
                        if (model!=null&&model.data!=null&&model.code==Constant.Success_Code){
                            setSportType(model);
                        }
                    }

                    @Override
                    public void onAfterFailure() {
                    }
                });
    }


    /**
     * Branches on sportModel as it is when the reply arrives. Distance modes show
     * distanceAllSum/1000 with two decimals, and the other modes show countSum. Each branch then
     * fills hours and minutes and calls setSportDate in both the normal and the exception path, so
     * the time fields are still attempted when parsing fails.
     */
    private void setSportType(SportTotalModel model){

        if (sportModel.equals("跑步")){
            try{
                // Same distance formatting as the totals card, so 5000 would show "5.00".
                tv_yundong_content1.setText(""+decimalFormat.format(model.data.distanceAllSum/1000));
                List<Integer> hhmmss = com.pelbevik.cn.util.DateUtils.getTimeConversion(new Double(Double.parseDouble(model.data.durationAllSum)).intValue());
                if (hhmmss.size()>1){
                    tv_zongshi_2.setText(hhmmss.get(0)+"");
                    tv_zongfen_2.setText(hhmmss.get(1)+"");
                }

                setSportDate(model);
            } catch (Exception e) {
                System.out.println("解析成绩失败了----"+e.getMessage());
                // Called again here so the date fields still update when the duration cannot be
                // parsed; the figures set before the failure stay as they are.
                setSportDate(model);
            }

        }else if (sportModel.equals("骑行")){
            try{
                tv_yundong_content1.setText(""+decimalFormat.format(model.data.distanceAllSum/1000));
                List<Integer> hhmmss = com.pelbevik.cn.util.DateUtils.getTimeConversion(new Double(Double.parseDouble(model.data.durationAllSum)).intValue());
                if (hhmmss.size()>1){
                    tv_zongshi_2.setText(hhmmss.get(0)+"");
                    tv_zongfen_2.setText(hhmmss.get(1)+"");
                }

                setSportDate(model);
            } catch (Exception e) {
                System.out.println("解析成绩失败了----"+e.getMessage());
                setSportDate(model);
            }
        }else if (sportModel.equals("跳绳")){
            try{
                // Modes "跳绳", "冥想" and "游泳" all show countSum as the main figure; only the unit
                // label set by qieHuanModel tells them apart.
                tv_yundong_content1.setText(""+model.data.countSum);
                List<Integer> hhmmss = com.pelbevik.cn.util.DateUtils.getTimeConversion(new Double(Double.parseDouble(model.data.durationAllSum)).intValue());
                if (hhmmss.size()>1){
                    tv_zongshi_2.setText(hhmmss.get(0)+"");
                    tv_zongfen_2.setText(hhmmss.get(1)+"");
                }

                setSportDate(model);
            } catch (Exception e) {
                System.out.println("解析成绩失败了----"+e.getMessage());
                setSportDate(model);
            }
        }else if (sportModel.equals("冥想")){
            try{
                tv_yundong_content1.setText(""+model.data.countSum);
                List<Integer> hhmmss = com.pelbevik.cn.util.DateUtils.getTimeConversion(new Double(Double.parseDouble(model.data.durationAllSum)).intValue());
                if (hhmmss.size()>1){
                    tv_zongshi_2.setText(hhmmss.get(0)+"");
                    tv_zongfen_2.setText(hhmmss.get(1)+"");
                }

                setSportDate(model);
            } catch (Exception e) {
                System.out.println("解析成绩失败了----"+e.getMessage());
                setSportDate(model);
            }
        }else if (sportModel.equals("游泳")){
            try{
                tv_yundong_content1.setText(""+model.data.countSum);
                List<Integer> hhmmss = com.pelbevik.cn.util.DateUtils.getTimeConversion(new Double(Double.parseDouble(model.data.durationAllSum)).intValue());
                if (hhmmss.size()>1){
                    tv_zongshi_2.setText(hhmmss.get(0)+"");
                    tv_zongfen_2.setText(hhmmss.get(1)+"");
                }

                setSportDate(model);
            } catch (Exception e) {
                System.out.println("解析成绩失败了----"+e.getMessage());
                setSportDate(model);
            }
        }
    }

    /**
     * Fills the first record's time fields of the per-day card when the reply has a record. The
     * interval text is written only when it is non-empty. Otherwise it keeps whatever was last
     * set, which is "" or "-" after a date or mode change.
     */
    private void setSportDate(SportTotalModel model){
        // Any exception while reading the first record is logged and leaves both time fields as
        // they were.
        try{
            if (model.data.sportResponseList!=null&&model.data.sportResponseList.size()>0){
                // sportDate is turned into display text by TimeUtil.getTimeFormatText, with "" as
                // its third argument; only the first list entry is ever used.
                tv_yundong_content1_time.setText(TimeUtil.getTimeFormatText(getActivity(),""+model.data.sportResponseList.get(0).sportDate,""));
                if (!TextUtils.isEmpty(model.data.sportResponseList.get(0).sportDateInterval)){
                    tv_yundong_content2_time.setText(""+model.data.sportResponseList.get(0).sportDateInterval);
                }
            }
        } catch (Exception e) {
            System.out.println("解析成绩失败了----"+e.getMessage());
        }
    }



private void addSprot(){
}




}
