/*
 * Drives the app's home screen: a user greeting, an AI training-plan card, a pager of run and swim
 * summary pages with a paged list of sport records below it, and the list of remembered Bluetooth
 * earphones. initView wires the views, restores the last saved device from SPUtils and starts the
 * automatic scan. onResume reloads records and queues device queries. A tap on a device row, or a
 * scan result that matches the system-connected device, calls connect, and the outcome returns as
 * a ConnectEvent. On success, connectedSuccessful queues timed command writes on mUiHandler. Their
 * replies come back as ChannelWriteWEvent and update the battery, colour image, mode icon,
 * firmware version and offline data. The static connection fields in Constant and the
 * bluetoothLeDevice field are shared with other screens, so clearing or setting them here changes
 * what those screens see as connected.
 */
package com.pelbevik.cn.home;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jieli.bluetooth.bean.BleScanMessage;
import com.jieli.bluetooth.bean.base.CommandBase;
import com.jieli.bluetooth.bean.command.tws.NotifyAdvInfoCmd;
import com.jieli.bluetooth.bean.parameter.NotifyAdvInfoParam;
import com.jieli.btsmart.tool.bluetooth.BTEventCallback;
import com.jieli.btsmart.tool.bluetooth.BluetoothHelper;
import com.jieli.btsmart.util.UIHelper;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.application.AutomaticConnectionUtil;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.ble.BluetoothUtil;
import com.pelbevik.cn.ble.offline.OffLineData;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.send.event.ConnectEvent;
import com.pelbevik.cn.ble.send.event.OfficeDateEvent;
import com.pelbevik.cn.ble.util.InstructionProcessUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.ListViewForScrollView;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.event.MyEvent;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.event.home.AddEquipmentConnectedEvent;
import com.pelbevik.cn.event.home.AddEquipmentSuccessEvent;
import com.pelbevik.cn.event.home.BleStateReceiverEvent;
import com.pelbevik.cn.event.home.ClearOffLineOrderEvent;
import com.pelbevik.cn.event.home.HistorDeviceEvent;
import com.pelbevik.cn.event.home.HomeUpdateVpIndexEvent;
import com.pelbevik.cn.event.home.UpdateSwitchModelEvent;
import com.pelbevik.cn.event.home.UpdateVoiceVolumn;
import com.pelbevik.cn.event.my.UpdateUserInfoEvent;
import com.pelbevik.cn.event.plan.CreateAiPlanEvent;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.health.activity.MeditationDetailActivity;
import com.pelbevik.cn.health.activity.RopeSkippingDetailsActivity;
import com.pelbevik.cn.health.activity.RunningEndMapActivity;
import com.pelbevik.cn.health.activity.RunningEndTwoMapActivity;
import com.pelbevik.cn.health.activity.RunningStartNubmerActivity;
import com.pelbevik.cn.health.activity.newview.NewRunOneActivity;
import com.pelbevik.cn.health.activity.newview.NewRunOneLocActivity;
import com.pelbevik.cn.health.activity.newview.NewRunRecordActivity;
import com.pelbevik.cn.health.activity.newview.NewSwimEndActivity;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.home.activity.AddEquipmentsActivity;
import com.pelbevik.cn.home.activity.MessageActivity;
import com.pelbevik.cn.home.adapter.BleToothDevicesAdapter;
import com.pelbevik.cn.home.adapter.news.MyGradeRVAdapterPageNew;
import com.pelbevik.cn.home.bean.ConfigPageModel;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.bean.SportResponseListBeanPage;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragment;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragmentRunPlus;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragmentRunSe;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragmentStar;
import com.pelbevik.cn.home.fragment.news.HomeRunDataFragment;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.home.util.ElectricQuantityUtil;
import com.pelbevik.cn.home.util.HistoricalDeviceUtil;
import com.pelbevik.cn.home.util.MessageNubmerUtil;
import com.pelbevik.cn.home.util.UpdateUserInfoImplUtil;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.hxOTA.LeOtaActivity;
import com.pelbevik.cn.jlOTA.activity.JLOtaActivity;
import com.pelbevik.cn.jpush.bean.JPushMessageContentBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.login.register.NotLoginScanActivity;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.plan.RunImprovementPlanActivity;
import com.pelbevik.cn.plan.bean.PlanLatestBean;
import com.pelbevik.cn.plan.requestBean.CreateAiPlanRequestBean;
import com.pelbevik.cn.plan.util.RequestAiPlanUtil;
import com.pelbevik.cn.util.DateUtils;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.LocationUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.language.LanguageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.vise.baseble.callback.scan.IScanCallback;
import com.vise.baseble.callback.scan.ScanCallback;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.BluetoothLeDeviceStore;
import com.vise.baseble.utils.HexUtil;
import com.vise.xsnow.event.BusManager;
import com.vise.xsnow.permission.OnPermissionCallback;
import com.vise.xsnow.permission.PermissionManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Doubles as the click listener for the header, device and AI-plan views; onClick switches on the
 * view id.
 */
public class HomePageFragmentNew extends BaseLazyFragment implements View.OnClickListener {

    private MainActivity mActivity;
    private final String TAG = getClass().getName();
    /**
     * Filled from firmware-version replies in onChannelWriteWEvent and passed to the OTA screens
     * as Current_Firmware_Version; stays empty until a reply arrives.
     */
    private String currentFirmwareVersion = "";
    /**
     * True while a connection attempt should report its outcome to the user: set by
     * switchingConnection and onResume, cleared by onPause, by a success in connectedSuccessful,
     * by a reported failure and by a disconnect event.
     */
    private boolean isOnUnunited = false;
    private View aino_view, aiyes_view;
    private SmartRefreshLayout smart_refresh;
    /**
     * Sport mode sent with each record request; it also decides which detail screen a record tap
     * opens and which summary page receives refresh data; the pager switches it between "跑步" and
     * "游泳".
     */
    private String sportMode = "跑步";//跑步 游泳 骑行
    /**
     * Sent as the type field of every sport-record request; nothing in this class reassigns it.
     */
    private int sportType = 4;
    private RecyclerView rv_content;
    private MyGradeRVAdapterPageNew gradeRVAdapter;
    private LinearLayout ll_ai_yes;
    private CreateAiPlanRequestBean aiPlanBean;
    /**
     * Plan day dates cut to their yyyy-MM-dd part, rebuilt from scratch on every setAiPlanData
     * call.
     */
    private List<String> currentDayList;
    private TextView tv_ai_username, tv_ai_time, tv_reshenpao_time, tv_nailipao_time, tv_mansuzou_time, tv_ai_title, tv_ai_neirong, tv_ai_go;
    private ImageView img_ai_add, img_ai_close;

    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    private HistoricalDeviceDataModel historicalDeviceModel;
    /**
     * Name of the saved device, or empty when none is saved; a saved model with a null name gives
     * the text "null" because of the + "" concatenation.
     */
    private String divcieName = "";
    /**
     * Set when initVpContent adds a summary page, so setView runs only for a call that actually
     * grew the pager; reset after setView.
     */
    private boolean isrundate = false;
    /**
     * The first successful user-info answer only stores the data; answers after that also call
     * initVpContent so newly reported run or swim data can add pages.
     */
    private boolean userInfoReceived = false;

    //UI控件列表
    private ScrollView slNo;
    private NestedScrollView slYes;

    private TextView tvEqment;
    private ImageView img_news, img_top_moshi, img_top_model;

    private RecyclerView rvContent;

    private BleToothDevicesAdapter adapter;
    private ViewPager2 vp_home;
    private LinearLayout ll_vp_points;
    private ListViewForScrollView lvContent;
    private FrameLayout fl_add_equment;
    private TextView tv_introduce, tv_top_moshi, tv_saoyisao;
    private TextView tv_dianlian, tv_yundong_xunlian, tv_name, tv_state;
    private CircleImageView img_head;
    private ImageView img_dianlian, img_top_ble_bg, img_top_erji_bg;

    /**
     * Parallel to fragmentTypeList: the page at index i has type fragmentTypeList.get(i), 0 for
     * the run summary and 1 for the swim summary.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<Integer> fragmentTypeList = new ArrayList<>();

    private MainPagerAdapter findPagerAdapter;

    private HomeRunDataFragment runDataFragment, swimDataFragment;
    /**
     * Delay in milliseconds before a battery query is sent after a connection or a failed battery
     * parse.
     */
    public static final int REGULAR_TIME = 5000;
    private View view_norecord;

    /**
     * currentpage is the last page asked for or confirmed by the server, totalPage the page count
     * the server reported, and currentPageSize the page size sent with each request.
     */
    private int currentpage = 0, totalPage, currentPageSize = 10;
    /**
     * All records loaded so far for the current mode; emptied when page 1 arrives.
     */
    private List<SportResponseListBeanPage> currentList = new ArrayList<>();
    /**
     * cleardate ignores calls that come within restime milliseconds of lastyime; lastyime is only
     * set when the object is built, so the window counts from fragment creation.
     */
    private long restime = 3000;

    private long lastyime = System.currentTimeMillis();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be MainActivity: the cast fails for any other context, and later code
        // reaches mActivity.fl_content_main.
        mActivity = (MainActivity) context;
    }

    public static HomePageFragmentNew newInstance(String title) {
        return new HomePageFragmentNew();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 插入指示器
     */
    private void insertPoint() {
        // Adds one indicator dot per pager page, the first drawn as selected and each later one 20
        // px to the right of its neighbour; with zero or one page no dots are added.
        if (fragmentList.size() <= 1) return;
        for (int i = 0; i < fragmentList.size(); i++) {
            // 动态创建ImageView
            ImageView imageView = new ImageView(mActivity);
            // 判断当前的i是否选中，然后设置背景
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.icon_home_zhishiqi_s);
            } else {
                imageView.setBackgroundResource(R.drawable.icon_home_zhishiqi);
            }
            // 设置大小
            LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                //设置左间距
                ll_params.leftMargin = 20;
            }
            imageView.setLayoutParams(ll_params);

            // 添加到线性布局中
            ll_vp_points.addView(imageView);
        }
    }

    /**
     * Redraws every dot so that only currentPosition uses the selected drawable, rebuilding the
     * same margins insertPoint used so spacing stays stable; it returns early when there is
     * exactly one page, since no dots exist then.
     */
    private void setSelectPoint(int currentPosition) {
        if (fragmentList == null || fragmentList.size() == 1) return;
        for (int i = 0; i < ll_vp_points.getChildCount(); i++) {
            ImageView imageView = (ImageView) ll_vp_points.getChildAt(i);
            if (i != currentPosition) {
                imageView.setBackgroundResource(R.drawable.icon_home_zhishiqi);
                LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    ll_params.leftMargin = 20;
                }
                imageView.setLayoutParams(ll_params);
            } else {
                //选中的指示点
                imageView.setBackgroundResource(R.drawable.icon_home_zhishiqi_s);

                LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    ll_params.leftMargin = 20;
                }
                imageView.setLayoutParams(ll_params);
            }
        }
    }

    /**
     * 是否绑定EventBus
     *
     * @return
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * 视图第一次对用户可见
     */
    @Override
    protected void onFirstUserVisible() {
    }

    /**
     * @return 布局
     * 绑定布局
     */
    @Override
    public int setLayoutId() {
        return R.layout.fragment_home_page_new;
    }

    /**
     * 初始化
     */
    @Override
    protected void initView(View root) {
        // Field setup runs top to bottom because later steps read earlier results: appLoginVo and
        // divcieName must be set before initVpContent, and the adapters must exist before
        // historical devices are added.
        currentDayList = new ArrayList<>();
        // The plan cached in preferences becomes aiPlanBean; it is only drawn once setAiPlanData
        // runs, after getAiPlanInfo answers or a CreateAiPlanEvent arrives.
        aiPlanBean = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
        img_top_ble_bg = root.findViewById(R.id.img_top_ble_bg);

        aino_view = root.findViewById(R.id.aino_view);
        tv_ai_username = root.findViewById(R.id.tv_ai_username);
        img_ai_add = root.findViewById(R.id.img_ai_add);
        img_ai_close = root.findViewById(R.id.img_ai_close);
        smart_refresh = root.findViewById(R.id.smart_refresh);
        img_ai_add.setOnClickListener(this);
        img_ai_close.setOnClickListener(this);
        // The per-user key SP_Close_NoAIPlan_<userId> is written by the close button in onClick;
        // once set, the no-plan card stays hidden for that user.
        if (SPUtils.getBoolean(getActivity(), String.format("SP_Close_NoAIPlan_%s", SPUtils.getCurrentUserId()), false)) {
            aino_view.setVisibility(View.GONE);
        }

        aiyes_view = root.findViewById(R.id.aiyes_view);
        ll_ai_yes = root.findViewById(R.id.ll_ai_yes);
        tv_ai_title = root.findViewById(R.id.tv_ai_title);
        tv_ai_neirong = root.findViewById(R.id.tv_ai_neirong);
        tv_ai_time = root.findViewById(R.id.tv_ai_time);
        tv_reshenpao_time = root.findViewById(R.id.tv_reshenpao_time);
        tv_nailipao_time = root.findViewById(R.id.tv_nailipao_time);
        tv_mansuzou_time = root.findViewById(R.id.tv_mansuzou_time);
        tv_ai_go = root.findViewById(R.id.tv_ai_go);
        tv_ai_go.setOnClickListener(this);
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        // The stored value is only used when it is a HistoricalDeviceDataModel; otherwise
        // historicalDeviceModel stays null and divcieName stays empty.
        Object history = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (history instanceof HistoricalDeviceDataModel) {
            historicalDeviceModel = (HistoricalDeviceDataModel) history;
            divcieName = historicalDeviceModel.name + "";
        }

        view_norecord = root.findViewById(R.id.view_norecord);
        img_top_moshi = root.findViewById(R.id.img_top_moshi);
        tv_top_moshi = root.findViewById(R.id.tv_top_moshi);
        img_top_model = root.findViewById(R.id.img_top_model);

        img_top_erji_bg = root.findViewById(R.id.img_top_erji_bg);
        tv_state = root.findViewById(R.id.tv_state);
        tv_state.setOnClickListener(this);
        img_dianlian = root.findViewById(R.id.img_dianlian);
        tv_dianlian = root.findViewById(R.id.tv_dianlian);
        tv_yundong_xunlian = root.findViewById(R.id.tv_yundong_xunlian);
        tv_yundong_xunlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parameter is 0 in running mode and 1 otherwise: "跑步" gives 1 ^ 1 = 0, "游泳"
                // gives 0 ^ 1 = 1, matching the type values in fragmentTypeList.
                launchActivity(NewRunRecordActivity.class,
                        new Pair<String, Object>("SportType_Pram", (sportMode.equals("跑步") ? 1 : 0) ^ 1));
            }
        });
        rv_content = root.findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        gradeRVAdapter = new MyGradeRVAdapterPageNew(getActivity());
        rv_content.setAdapter(gradeRVAdapter);
        gradeRVAdapter.setType(sportMode);

        // Only load-more is enabled. Each pull requests the next page while currentpage <
        // totalPage; for example, with currentpage 2 and totalPage 3 it requests page 3, and with
        // both at 3 it marks the list as fully loaded.
        smart_refresh.setEnableRefresh(false);
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentpage < totalPage) {
                    Log.i("daytime--", "onLoadMore: " + currentpage + "   " + totalPage);
                    sportTotal();
                } else {
                    smart_refresh.finishLoadMoreWithNoMoreData();
                }
            }

        });
        gradeRVAdapter.setOnItemClickListener(new MyGradeRVAdapterPageNew.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, SportResponseListBeanPage bean) {
                // Running and cycling records share the map result screens, picked by
                // LocationUtils.isInChainLocation; a mode with no case here ignores the tap.
                switch (sportMode) {
                    case "跑步":
                    case "骑行":
                        if (LocationUtils.isInChainLocation) {
                            launchActivity(RunningEndMapActivity.class, new Pair<>("Id_Pram", bean.id));
                        } else {
                            launchActivity(RunningEndTwoMapActivity.class, new Pair<>("Id_Pram", bean.id));
                        }
                        break;
                    case "冥想":
                        launchActivity(MeditationDetailActivity.class, new Pair<>("Id_Pram", bean.id));
                        break;
                    case "游泳":
                        launchActivity(NewSwimEndActivity.class, new Pair<>("Id_Pram", bean.id));
                        break;
                    case "跳绳":
                        launchActivity(RopeSkippingDetailsActivity.class, new Pair<>("Id_Pram", bean.id));
                        break;
                }
            }

            @Override
            public void onItemDelete(int pos, SportResponseListBeanPage bean) {

            }
        });
        vp_home = root.findViewById(R.id.vp_home);
        ll_vp_points = root.findViewById(R.id.ll_vp_points);
        // Must follow the assignment of appLoginVo and divcieName above, because initVpContent
        // decides between summary pages and a device page from them.
        initVpContent();


        img_news = root.findViewById(R.id.img_news);
        fl_add_equment = root.findViewById(R.id.fl_add_equment);
        tv_saoyisao = root.findViewById(R.id.tv_saoyisao);
        fl_add_equment.setOnClickListener(this);
        tv_saoyisao.setOnClickListener(this);
        img_news.setOnClickListener(this);
        slYes = root.findViewById(R.id.sl_yes);
        slNo = root.findViewById(R.id.sl_no);
        tvEqment = root.findViewById(R.id.tv_eqment);
        rvContent = root.findViewById(R.id.rv_eq_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BleToothDevicesAdapter(getActivity());
        rvContent.setAdapter(adapter);
        // The device list sits inside a scroll view, so its own nested scrolling is off.
        rvContent.setNestedScrollingEnabled(false);
        rvContent.getLayoutManager().setAutoMeasureEnabled(false);

        adapter.setOnItemClickListener(new BleToothDevicesAdapter.OnItemClickListener() {
            @Override
            public void onItemAllClick(BluetoothLeDevice item) {
            }

            @Override
            public void onItemClick(int position, HistoricalDeviceDataModel item) {
                // Rows without a device object do nothing. A connected device opens its detail
                // page in the activity container. An unconnected one is only reconnected when
                // BluetoothUtil.isSameMac accepts its address, with the scan stopped first.
                if (item.device == null) {
                    return;
                }
                if (BluetoothDeviceManager.getInstance().isConnected(item.device)) {
                    BluetoothUtil.isSameMacDecices(getActivity(), item.device);
                    mActivity.fl_content_main.setVisibility(View.VISIBLE);
                    fragmentJump();
                } else {
                    if (BluetoothUtil.isSameMac(getActivity(), item.device.getAddress())) {
                        ToastUtils.showToast(getString(R.string.zhengzai_lianjie));
                        createLoadingDialog(getString(R.string.zhengzai_lianjie));
                        stopScan();
                        connect(item.device);
                    }
                }
            }
        });

        adapter.setOnDelDeviceRecord(new BleToothDevicesAdapter.OnDelDeviceRecord() {
            @Override
            public void onItemDelDevice(int pos, HistoricalDeviceDataModel bean) {

                // Deletion asks for confirmation; on yes the row is removed by position from the
                // adapter and the record is removed from saved preferences.
                SureCancelDialog dialog = new SureCancelDialog(getActivity());
                dialog.setMessage("确定删除该耳机的连接记录");
                dialog.setTitle(getString(R.string.tishi));
                dialog.setCancelable();
                dialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        dialog.dismiss();
                    }
                });
                dialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        dialog.dismiss();
                        adapter.removeItem(pos);
                        SPUtils.delHistoricalDevice(getActivity(),bean);
                    }
                });
                dialog.show();
            }
        });


        tvEqment.setOnClickListener(this);
        // Registration with BusManager is paired with unregister in onDestroy.
        BusManager.getBus().register(this);
        initTimer();

        img_head = root.findViewById(R.id.img_head);
        tv_name = root.findViewById(R.id.tv_name);
        tv_introduce = root.findViewById(R.id.tv_introduce);
        // Without a stored login the greeting and avatar keep their layout defaults.
        if (appLoginVo != null) {
            ImageUtil.imageLoader.load(appLoginVo.head, img_head);
            tv_name.setText("Hi，" + appLoginVo.username);
            tv_ai_username.setText("Hi，" + appLoginVo.username);
        }

        configPageInfo();
        if (historicalDeviceModel != null) {
            if (TextUtils.isEmpty(historicalDeviceModel.imageUrl)) {
                historicalDeviceModel.imageUrl = EarphoneUtil.getDefaultBlePicture(historicalDeviceModel.name);
            }
            // A saved device without an image URL gets a default picture chosen from its name, and
            // that URL is written back into the in-memory model.
            ImageUtil.imageLoader.load(historicalDeviceModel.imageUrl, img_top_erji_bg);

            if (!TextUtils.isEmpty(historicalDeviceModel.electricQuantity)) {
                // Battery text is the stored string plus %, so "85" shows "85%"; "0200", or any
                // value containing "200", shows "--%" instead.
                if ("0200".equals(historicalDeviceModel.electricQuantity) || historicalDeviceModel.electricQuantity.contains("200")) {
                    tv_dianlian.setText("--%");
                } else {
                    tv_dianlian.setText(historicalDeviceModel.electricQuantity + "%");
                }
                Log.e("电量1", historicalDeviceModel.electricQuantity);
                img_dianlian.setBackgroundResource(ElectricQuantityUtil.getElectricQuantityIcon(historicalDeviceModel.electricQuantity));
            }
            // Assumes the saved model carries a device object. Fourth-generation devices take the
            // mode as a two-character string, so a stored mode 2 becomes "02"; other devices take
            // the integer.
            if (EarphoneUtil.isFourthGeneration(historicalDeviceModel.device.getName())) {
                setFouthModel("0" + historicalDeviceModel.switchingModeType);
            } else {
                setThreeModelType(historicalDeviceModel.switchingModeType);
            }

            // When a device is already connected from an earlier screen it becomes
            // bluetoothLeDevice, and a battery query runs 500 ms later.
            if (Constant.connentLeDeviceIng != null && BluetoothDeviceManager.getInstance().isConnected(Constant.connentLeDeviceIng)) {
                tv_state.setText(getString(R.string.home_devicestatus1));
                bluetoothLeDevice = Constant.connentLeDeviceIng;
                mUiHandler.postDelayed(runnable, 500);
            }
            setTopBleBgImag(historicalDeviceModel.name);
        } else {
            // With no saved device this query still runs, but it returns at once unless a
            // connection exists.
            getOrderWirteImag(0);
        }
        List<HistoricalDeviceDataModel> historicalDeviceList = SPUtils.getHistoricalDeviceList(getActivity());
        // Saved device objects get their address set again from the model's address field before
        // the list is shown.
        for (int i = 0; i < historicalDeviceList.size(); i++) {
            if (historicalDeviceList.get(i).device != null)
                historicalDeviceList.get(i).device.setBluetoothDeviceAddress(historicalDeviceList.get(i).address);
        }
        adapter.addAll(historicalDeviceList);
        // The same list is also published through HistoricalDeviceUtil for other home screens.
        HistoricalDeviceUtil.setHistoricalDeviceListHome(historicalDeviceList);


        // Tapping an unconnected row switches to it only when it matches the device the system
        // already has connected (Constant.connentDevice); with no system device the tap does
        // nothing.
        adapter.setIOnUnunited(new BleToothDevicesAdapter.IOnUnunited() {
            @Override
            public void onItemUnunited(int pos, HistoricalDeviceDataModel bean) {
                System.out.println("点击了未连接-------------------");
                if (bean == null) return;
                if (bean.device == null) return;
                if (Constant.connentDevice == null) return;
                // With two or more system devices, a row matches when its scan record holds a
                // saved address and the system device's address with colons removed and in lower
                // case, e.g. AA:BB:CC:11:22:33 becomes aabbcc112233. No match leads to a dialog
                // that opens system Bluetooth settings.
                if (Constant.connentDeviceMList.size() >= 2) {
                    boolean isNuiYi = false;
                    for (int i = 0; i < Constant.connentDeviceMList.size(); i++) {
                        BluetoothDevice blue = Constant.connentDeviceMList.get(i);
                        if (blue == null) continue;
                        System.out.println("点击了未连接多个设备-------------------" + bean.address + "-----" + blue.getAddress());
                        // bean's scan record must hold the saved address and blue's own address.
                        // The matching system device becomes Constant.connentDevice and the switch
                        // starts.
                        if (BluetoothUtil.getGetAddressWhetherContain(getActivity(), bean.device.getScanRecordSting())
                                && bean.device.getScanRecordSting().contains(blue.getAddress().replaceAll(":", "").toLowerCase())) {
                            Constant.connentDevice = blue;
                            switchingConnection(bean);
                            isNuiYi = true;
                            return;
                        }
                    }
                    if (!isNuiYi) {
                        SureCancelDialog dialog = new SureCancelDialog(getActivity());
                        dialog.setMessage(String.format(getString(R.string.xitonglanya_yu_dangqianlanya_buyizhi_duogeshebei), EarphoneUtil.getBleName(bean.name), Constant.connentDeviceMList.size(), EarphoneUtil.getBleName(bean.name)));
                        dialog.setTitle(getString(R.string.tishi));
                        dialog.setCancelable();
                        dialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                dialog.dismiss();
                                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                            }
                        });
                        dialog.show();
                    }
                    return;
                }
                // A row whose display name differs from the system device's name cannot be
                // switched to; the dialog names both devices.
                if (!EarphoneUtil.getBleName(bean.name).equals(EarphoneUtil.getBleName(Constant.connentDevice.getName()))) {
                    unnuitDialog(EarphoneUtil.getBleName(Constant.connentDevice.getName()), EarphoneUtil.getBleName(bean.name));
                    return;
                }
                // Device types 1, 2 and 6 are matched by name; types 3, 4 and 5 must also pass the
                // scan-record address check. Other types do nothing.
                switch (EarphoneUtil.getBleType(bean.name)) {
                    case 1:
                    case 2:
                    case 6:
                        if (EarphoneUtil.getBleName(bean.name).equals(EarphoneUtil.getBleName(Constant.connentDevice.getName()))) {
                            System.out.println("已搜索到的设备--我的--" + bean.device.getAddress() + "-名称=" + bean.device.getName());
                            if (!BluetoothDeviceManager.getInstance().isConnected(bean.device)) {
                                switchingConnection(bean);
                            }
                        } else {
                            unnuitDialog(EarphoneUtil.getBleName(Constant.connentDevice.getName()), EarphoneUtil.getBleName(bean.name));
                        }

                        break;
                    case 3:
                    case 4:
                    case 5:
                        if (BluetoothUtil.getGetAddressWhetherContain(getActivity(), bean.device.getScanRecordSting())) {
                            System.out.println("已搜索到的设备--我的--" + bean.device.getAddress() + "-名称=" + bean.device.getName());
                            if (!BluetoothDeviceManager.getInstance().isConnected(bean.device)) {
                                switchingConnection(bean);
                            }
                        } else {
                            unnuitDialog(EarphoneUtil.getBleName(Constant.connentDevice.getName()), EarphoneUtil.getBleName(bean.name));
                        }
                        break;
                }
            }
        });
        System.out.println("历史设备连接-------" + historicalDeviceList.size());

        // The scan is started only from the allow callback; refusing the permissions leaves it to
        // the startScan call in onResume.
        BluetoothUtil.getConnectBt(mActivity);
        PermissionManager.instance().with(getActivity()).request(new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String permissionName) {
                startScan();
                System.out.println("蓝牙链接权限-home—onRequestAllow-" + permissionName);
            }

            @Override
            public void onRequestRefuse(String permissionName) {
                System.out.println("蓝牙链接权限-home—onRequestRefuse-" + permissionName);
            }

            @Override
            public void onRequestNoAsk(String permissionName) {
                System.out.println("蓝牙链接权限-home—onRequestNoAsk-" + permissionName);
            }
        }, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADVERTISE);

        // Requests the latest plan, which then draws the AI card through setAiPlanData.
        getAiPlanInfo();
    }

    /**
     * Picks what the AI card shows. No plan, or an ended plan, shows the no-plan card unless the
     * user closed it. A plan with no classes shows the no-plan card, unless it was closed, in
     * which case nothing changes. A class today shows its times; otherwise a later final day shows
     * a rest-day card with the next class; anything else hides both cards.
     */
    private void setAiPlanData() {
        if (currentDayList == null) {
            currentDayList = new ArrayList<>();
        }
        currentDayList.clear();
        if (aiPlanBean != null) {
            if (aiPlanBean.planeClassEnding) {
                //结束状态->获取不到数据   只进行刷新显示
                aiyes_view.setVisibility(View.GONE);
                if (!SPUtils.getBoolean(getActivity(), String.format("SP_Close_NoAIPlan_%s", SPUtils.getCurrentUserId()), false)) {
                    aino_view.setVisibility(View.VISIBLE);
                } else {
                    aino_view.setVisibility(View.GONE);
                }
            } else {
                if (aiPlanBean.aiCoachClassList == null || aiPlanBean.aiCoachClassList.size() <= 0) {
                    if (SPUtils.getBoolean(getActivity(), String.format("SP_Close_NoAIPlan_%s", SPUtils.getCurrentUserId()), false)) {
                    } else {
                        aino_view.setVisibility(View.VISIBLE);
                        aiyes_view.setVisibility(View.GONE);
                    }
                    return;
                }

                for (int i = 0; i < aiPlanBean.aiCoachClassList.size(); i++) {
                    String dayTime = aiPlanBean.aiCoachClassList.get(i).currentDay;
                    if (!TextUtils.isEmpty(dayTime)) {
                        // Values like yyyy-MM-dd HH:mm:ss are cut to their first 10 characters so
                        // they compare equal to today's yyyy-MM-dd string.
                        if (dayTime.length() > 10) {
                            dayTime = dayTime.substring(0, 10);
                        }
                        currentDayList.add(dayTime);
                    }
                }
                //判断当前日期是否等于 训练日期
                if (currentDayList.contains(DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd"))) {
                    aino_view.setVisibility(View.GONE);
                    aiyes_view.setVisibility(View.VISIBLE);
                    tv_ai_time.setVisibility(View.GONE);
                    tv_ai_neirong.setText(getString(R.string.home_trainingprogram_plan));
                    for (int i = 0; i < aiPlanBean.aiCoachClassList.size(); i++) {
                        String dayTime = aiPlanBean.aiCoachClassList.get(i).currentDay;
                        if (!TextUtils.isEmpty(dayTime)) {
                            if (dayTime.length() > 10) {
                                dayTime = dayTime.substring(0, 10);
                            }
                            if (DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd").equals(dayTime)) {
                                if (aiPlanBean.aiCoachClassList.get(i).done) {
                                    tv_ai_go.setVisibility(View.GONE);
                                    tv_ai_title.setText(getString(R.string.home_trainingprogram_tips_trainingday2));
                                } else {
                                    tv_ai_title.setText(getString(R.string.home_trainingprogram_tips_trainingday1));
                                    tv_ai_go.setVisibility(View.VISIBLE);
                                }
                                // Durations are in seconds and use integer division by 60, so 600
                                // shows "10min" and 90 shows "1min".
                                tv_reshenpao_time.setText(aiPlanBean.aiCoachClassList.get(i).warmup_time / 60 + "min");
                                tv_nailipao_time.setText(aiPlanBean.aiCoachClassList.get(i).time / 60 + "min");
                                tv_mansuzou_time.setText(aiPlanBean.aiCoachClassList.get(i).cooldown_time / 60 + "min");
                                break;
                            }
                        }
                    }
                } else {
                    // Treats the last entry as the final plan day, so classes must be listed in
                    // date order; when no class has a date, both cards keep their current
                    // visibility.
                    if (currentDayList.size() > 0) {// 不是训练日  则判断最后一天是否在当前时间之后
                        // A result of 1 is taken as the plan's last day lying after now; dates
                        // parse to midnight, so a final day of today does not count.
                        if (DateUtils.compareTimestamp(DateUtils.getStringToDataLong(currentDayList.get(currentDayList.size() - 1), "yyyy-MM-dd"), System.currentTimeMillis()) == 1) {
                            aino_view.setVisibility(View.GONE);
                            aiyes_view.setVisibility(View.VISIBLE);

                            tv_ai_time.setVisibility(View.VISIBLE);
                            tv_ai_go.setVisibility(View.GONE);
                            tv_ai_title.setText(getString(R.string.home_trainingprogram_tips_restday));
                            tv_ai_neirong.setText(getString(R.string.home_trainingprogram_trainingday_nextDay));

                            for (int i = 0; i < aiPlanBean.aiCoachClassList.size(); i++) {
                                String dayTime = aiPlanBean.aiCoachClassList.get(i).currentDay;
                                if (!TextUtils.isEmpty(dayTime)) {
                                    if (dayTime.length() > 10) {
                                        dayTime = dayTime.substring(0, 10);
                                    }
                                    // Shows the first class dated after now, which is the next
                                    // training day when the list is in date order.
                                    if (DateUtils.compareTimestamp(DateUtils.getStringToDataLong(dayTime, "yyyy-MM-dd"), System.currentTimeMillis()) == 1) {//下一次训练日
                                        tv_ai_time.setText(dayTime + "");
                                        tv_reshenpao_time.setText(aiPlanBean.aiCoachClassList.get(i).warmup_time / 60 + "min");
                                        tv_nailipao_time.setText(aiPlanBean.aiCoachClassList.get(i).time / 60 + "min");
                                        tv_mansuzou_time.setText(aiPlanBean.aiCoachClassList.get(i).cooldown_time / 60 + "min");
                                        break;
                                    }
                                }
                            }
                        } else { //否则都不进行显示
                            aino_view.setVisibility(View.GONE);
                            aiyes_view.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            aiyes_view.setVisibility(View.GONE);
            if (!SPUtils.getBoolean(getActivity(), String.format("SP_Close_NoAIPlan_%s", SPUtils.getCurrentUserId()), false)) {
                aino_view.setVisibility(View.VISIBLE);
            } else {
                aino_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the adapter's cached battery and image without a refresh so the old device's values
     * are not shown, marks the attempt as user-started so its result is toasted, and connects; the
     * result arrives as a ConnectEvent.
     */
    private void switchingConnection(HistoricalDeviceDataModel bean) {
        if (adapter != null) {
            adapter.setElectricQuantityNoUpdate("");
            adapter.setImageUrlNoUpdate("");
        }
        isOnUnunited = true;
        createLoadingDialog(getString(R.string.lianjiezhong_naixidengdai));
        connect(bean.device);
        stopScan();
    }

    /**
     * The first name is the system device and the second the tapped row. When both names are
     * equal, the _mac text variant is used, since the devices then differ only by address. Yes
     * opens system Bluetooth settings.
     */
    private void unnuitDialog(String deviceLeftName, String deviceRightName) {
        String message = String.format(getString(R.string.xitonglanya_yu_dangqianlanya_buyizhi), deviceLeftName, deviceRightName, deviceRightName);

        if (deviceLeftName != null && deviceRightName != null) {
            if (deviceLeftName.equals(deviceRightName)) {
                message = String.format(getString(R.string.xitonglanya_yu_dangqianlanya_buyizhi_mac), deviceLeftName, deviceRightName, deviceRightName);
            }
        }

        SureCancelDialog dialog = new SureCancelDialog(getActivity());
        dialog.setMessage(message);
        dialog.setTitle(getString(R.string.tishi));
        dialog.setCancelable();
        dialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            }
        });
        dialog.show();
    }

    /**
     * 刷新数据
     */
    @Override
    public void onResume() {
        // Each return to the screen refreshes the system device and restarts scanning, reloads
        // records through the cleardate throttle, and re-arms connection toasts.
        super.onResume();
        BluetoothUtil.getConnectBt(mActivity);
        startScan();

        cleardate();
        isOnUnunited = true;
        if (img_news != null) {
            if (MessageNubmerUtil.getUnReadMessageBool(getActivity())) {
                img_news.setBackgroundResource(R.drawable.icon_home_news_s);
            } else {
                img_news.setBackgroundResource(R.drawable.icon_home_news);
            }
        }
        // With at most one summary page, the user info is fetched again so run or swim pages can
        // be added once the server reports data.
        if (fragmentList.size() <= 1) {
            getUserInfo();
        }
        // Both delayed queries write nothing unless a device is connected, and the first only for
        // type 4 devices.
        setOrderWirte("55 AA 43 58 57 01 04 00 0E 80 00 00", 1200);
        getOrderWirteImag(250);
    }

    /**
     * Adds a run page when the user has run data and a swim page when they have swim data, each at
     * most once, because fragmentList.contains checks the existing fragment. A null fragment
     * before the first call is never contained, so the first call adds it.
     */
    private void initVpContent() {

        if (appLoginVo != null) {
            if (appLoginVo.hasRunData && !fragmentList.contains(runDataFragment)) {
                runDataFragment = HomeRunDataFragment.newInstance("跑步");
                fragmentList.add(runDataFragment);
                fragmentTypeList.add(0);
                isrundate = true;
            }

            if (appLoginVo.hasSwimData && !fragmentList.contains(swimDataFragment)) {
                swimDataFragment = HomeRunDataFragment.newInstance("游泳");
                fragmentList.add(swimDataFragment);
                fragmentTypeList.add(1);
                isrundate = true;
            }
        }


        // With no summary pages and an empty activity container, a device detail page fills the
        // container instead. Fixed name groups pick the run-SE or run-plus page, and any other
        // name, including an empty one, gets the basic page.
        if (fragmentList.size() == 0 && requireActivity().getSupportFragmentManager().findFragmentById(R.id.fl_content_main) == null) {
            if (divcieName.equals("MOJO1") || divcieName.equals("M1")) {
                mActivity.fl_content_main.setVisibility(View.VISIBLE);
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_content_main, BleInfoHomeFragmentRunSe.newInstance(divcieName), null).addToBackStack(null).commitAllowingStateLoss();
            } else if (divcieName.equals("RS1") || divcieName.equals("M2") || divcieName.equals("M2P") || divcieName.equals("Run Air+") || divcieName.equals("Run Plus")
                    || divcieName.equals("MOJO2") || divcieName.equals("Run Plus SE") || divcieName.equals("RSE")) {
                mActivity.fl_content_main.setVisibility(View.VISIBLE);

                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_content_main, BleInfoHomeFragmentRunPlus.newInstance(divcieName), null).addToBackStack(null).commitAllowingStateLoss();
            } else {
                mActivity.fl_content_main.setVisibility(View.VISIBLE);
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_content_main, BleInfoHomeFragment.newInstance(divcieName), null).addToBackStack(null).commitAllowingStateLoss();
            }
        } else {
            // setView runs only when this call added a page and the pager holds one or two pages.
            if (fragmentList.size() > 0 && isrundate && fragmentList.size() <= 2) {
                setView();
                isrundate = false;
            }
            Log.i("daytime--", "initVpContent: " + fragmentList.size());
        }
    }

    /**
     * Calls within restime of lastyime are dropped; otherwise the list restarts, and because
     * sportTotal increments first, page 1 is requested.
     */
    private void cleardate() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastyime < restime) {
            Log.i("daytime--", "cleardate: " + lastyime);
            Log.i("daytime--", "cleardate: " + currentTime);
            Log.i("daytime--", "cleardate: " + restime);
            return;
        }
        currentpage = 0;
        sportTotal();
    }

    /**
     * Hides the device container so the pager shows. Swim mode is chosen when there is no run
     * data, so the list matches the first page. All pages are kept alive with offscreen limit
     * equal to the page count. Requires appLoginVo, which every caller path has set.
     */
    public void setView() {
        mActivity.fl_content_main.setVisibility(View.GONE);
        if (appLoginVo.hasRunData == false) {
            sportMode = "游泳";
        }
        findPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        insertPoint();

        vp_home.setAdapter(findPagerAdapter);
        vp_home.setUserInputEnabled(true);
        vp_home.setOffscreenPageLimit(fragmentList.size());
        vp_home.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setSelectPoint(position);
                // Switching pages empties the list and requests page 1 in the page's mode; e.g.
                // with types [0, 1], selecting position 1 loads "游泳" records.
                if (fragmentTypeList.get(position) == 0) {
                    gradeRVAdapter.clearData();
                    sportMode = "跑步";
                    gradeRVAdapter.setType(sportMode);
                    currentpage = 0;
                    sportTotal();
                } else {
                    gradeRVAdapter.clearData();
                    sportMode = "游泳";
                    gradeRVAdapter.setType(sportMode);
                    currentpage = 0;
                    sportTotal();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Saves the fresh user info, but a true run or swim data flag from the previous copy overrides
     * a false one, so those flags only ever move from false to true here.
     */
    private void getUserInfo() {
        Map<String, Object> paramsMap = new HashMap<>(16);
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(String.format(Constant.userInfo, SPUtils.getCurrentUserId()), paramsMap, UserInfoBean.class,
                new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {
                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onAfterFailure() {

                    }

                    @Override
                    public void onResult(UserInfoBean bean) {
                        if (bean == null) return;
                        if (bean.code == Constant.Success_Code && bean.data != null) {
                            LoginDataBean.DataBean.AppLoginVoBean oldInfo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
                            SPUtils.saveUserInfo(bean.data);
                            appLoginVo = bean.data;
                            if (oldInfo != null) {
                                if (oldInfo.hasRunData) {
                                    appLoginVo.hasRunData = oldInfo.hasRunData;
                                }
                                if (oldInfo.hasSwimData) {
                                    appLoginVo.hasSwimData = oldInfo.hasSwimData;
                                }
                            }
                            if (userInfoReceived) {
                                initVpContent();
                            }
                            userInfoReceived = true;
                        }
                    }
                });
    }

    /**
     * 开始扫描
     */
    private void startScan() {
        // Returns while detached. On API 31 and above without BLUETOOTH_CONNECT it asks for it,
        // but every answer, including refusal, still starts automatic connection.
        if (getActivity() == null) return;
        if (Build.VERSION.SDK_INT >= 31) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                //没有蓝牙权限
                PermissionManager.instance().with(getActivity()).request(new OnPermissionCallback() {
                    @Override
                    public void onRequestAllow(String permissionName) {
                        setAutomaticConnection();
                    }

                    @Override
                    public void onRequestRefuse(String permissionName) {
                        setAutomaticConnection();
                    }

                    @Override
                    public void onRequestNoAsk(String permissionName) {
                        setAutomaticConnection();
                    }
                }, Manifest.permission.BLUETOOTH_CONNECT);
            } else {
                setAutomaticConnection();
            }
        } else {
            setAutomaticConnection();
        }
    }

    /**
     * The 1100 ms delay uses a handler on the calling thread's looper; getActivity may be null by
     * the time it runs if the fragment was detached.
     */
    private void setAutomaticConnection() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AutomaticConnectionUtil.setAutomaticConnection(getActivity());
            }
        }, 1100);
    }

    /**
     * 暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        // Connection results after leaving the screen are not toasted.
        isOnUnunited = false;
    }

    /**
     * 停止扫描
     */
    private void stopScan() {
        AutomaticConnectionUtil.stopScan(getActivity());
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScan();
        BusManager.getBus().unregister(this);
        // Drops every pending delayed command and battery query so none runs against a destroyed
        // fragment.
        mUiHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Ignored while Constant.connectEventBle is false. On success the connecting device becomes
     * the connected one and is saved as a list row, named from the device or, when that name is
     * empty, from the system device; other connections are then dropped. On failure both
     * connection fields are cleared and a toast shows only for a user-started attempt while the
     * device list is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusConnectEvent(ConnectEvent mEvent) {
        if (mEvent == null) return;
        if (Constant.connectEventBle == false) return;
        closeDialog();
        if (mEvent.isSuccess()) {//连接成功
            bluetoothLeDevice = Constant.connentLeDeviceIng;
            Constant.connentLeDevice = Constant.connentLeDeviceIng;
            if (bluetoothLeDevice == null) return;
            if (bluetoothLeDevice != null) {
                adapter.setElectricQuantityNoUpdate("");//切换设备是需要清除电量信息
                HistoricalDeviceDataModel historicalDeviceDataModel = new HistoricalDeviceDataModel();
                historicalDeviceDataModel.address = bluetoothLeDevice.getAddress();
                if (!TextUtils.isEmpty(bluetoothLeDevice.getName())) {
                    historicalDeviceDataModel.name = EarphoneUtil.getBleName(bluetoothLeDevice.getName());
                } else {
                    if (Constant.connentDevice != null) {
                        bluetoothLeDevice.setBluetoothDeviceName(EarphoneUtil.getBleName(Constant.connentDevice.getName()));

                        historicalDeviceDataModel.name = EarphoneUtil.getBleName(Constant.connentDevice.getName());
                    }
                }
                historicalDeviceDataModel.device = bluetoothLeDevice;
                historicalDeviceDataModel.device.setBluetoothDeviceAddressNoDevice(bluetoothLeDevice.getAddress());
                adapter.setItem(historicalDeviceDataModel);
            }
            BluetoothDeviceManager.getInstance().disconnectOther(bluetoothLeDevice);
            System.out.println("切换设备连接-home--" + BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevice));
            if (adapter != null) adapter.notifyDataSetChanged();

            connectedSuccessful();

        } else {
            if (isOnUnunited) {
                isOnUnunited = false;
                if (slYes.getVisibility() == View.VISIBLE) {
                    if (Constant.connectEventBle) {
                        ToastUtils.showToast(getString(R.string.connect_error));
                    }
                }
            }
            tv_state.setText(getString(R.string.home_devicestatus2));
            Constant.connentLeDeviceIng = null;
            Constant.connentLeDevice = null;
        }
    }

    /**
     * Maps the connecting device's type to a detail page: 1 uses the run-SE page, 4 and 9 the
     * basic page, 8 the star page, and 2, 3, 5, 6 and any other type the run-plus page. Requires
     * Constant.connentLeDeviceIng to be non-null.
     */
    private void fragmentJump() {
        int ble = EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName());
        Fragment fragment = new Fragment();
        switch (ble) {
            case 1:
                fragment = BleInfoHomeFragmentRunSe.newInstance(String.valueOf(ble));
                break;
            case 2:
                fragment = BleInfoHomeFragmentRunPlus.newInstance(String.valueOf(ble));
                break;
            case 3:
                fragment = BleInfoHomeFragmentRunPlus.newInstance(String.valueOf(ble));
                break;
            case 4:
                fragment = BleInfoHomeFragment.newInstance(String.valueOf(ble));
                break;
            case 5:
                fragment = BleInfoHomeFragmentRunPlus.newInstance(String.valueOf(ble));
                break;
            case 6:
                fragment = BleInfoHomeFragmentRunPlus.newInstance(String.valueOf(ble));
                break;
            case 8:
                fragment = BleInfoHomeFragmentStar.newInstance("");
                break;
            case 9:
                fragment = BleInfoHomeFragment.newInstance(String.valueOf(ble));
                break;
            default:
                fragment = BleInfoHomeFragmentRunPlus.newInstance("");
                break;
        }
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_content_main, fragment, null).addToBackStack(null).commitAllowingStateLoss();
    }


    /**
     * 链接成功
     */
    private void connectedSuccessful() {
        // For non-fourth-generation devices with no summary pages, the device detail page is
        // opened.
        if (Constant.connentLeDeviceIng != null && !EarphoneUtil.isFourthGeneration(Constant.connentLeDeviceIng.getName())) {
            if (fragmentList == null || fragmentList.size() == 0) {
                mActivity.fl_content_main.setVisibility(View.VISIBLE);
                fragmentJump();
            }
        }
        if (bluetoothLeDevice != null) {
            tv_state.setText(getString(R.string.home_devicestatus1));
            if (historicalDeviceModel != null) {
                historicalDeviceModel.device = bluetoothLeDevice;
                historicalDeviceModel.name = bluetoothLeDevice.getName();
                ImageUtil.imageLoader.load(historicalDeviceModel.imageUrl, img_top_erji_bg);
            }
            setTopBleBgImag(bluetoothLeDevice.getName());
        }
        // The writes below run in delay order because all are posted to mUiHandler on the main
        // looper. For a type 4 device: 100, 450, 600, 800, 850, 950, 1000 (language), then battery
        // at 2000, 4550 and battery again at 5000 ms. Other devices get the 800 colour query, 1000
        // language, a 1050 mode query and the two battery queries.
        mUiHandler.postDelayed(runnable, REGULAR_TIME);
        slYes.setVisibility(View.VISIBLE);
        slNo.setVisibility(View.GONE);
        threadDelayOffLine(1000);
        setOrderWirte(InstructionProcessUtil.getTimeInstruction(), 100);
        getOrderWirteImag(800);
        setOrderWirte("0B 01 4C 00 00", 450);
        setOrderWirte("0B 01 08 00 00", 950);

        // Requires Constant.connentLeDevice to be non-null; both callers reach here after it or
        // the added device has been set.
        if (EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) != 4) {
            setOrderWriteFirstThree("0000000A-0000-1000-8000-00805F9B34FB", "fb", 1050);
        }
        if (Constant.connentLeDevice != null && !TextUtils.isEmpty(Constant.connentLeDevice.getName())) {
            if (EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 4) {
                setOrderWirte("0B 01 53 08 00" + InstructionProcessUtil.getUserIdInstruction(SPUtils.getCurrentUserId()), 600);
                setOrderWirte("0B 01 51 00 00", 850);
            }
        }

        if (isOnUnunited && Constant.connectEventBle) {
            ToastUtils.showToast(getString(R.string.connectsuccessfully));
        }
        isOnUnunited = false;
        stopScan();
        mUiHandler.postDelayed(runnable, 2000);
        setOrderWirte("55 AA 43 58 57 01 04 00 0E 80 00 00", 4550);
        setOrderWirte(1000);
    }

    /**
     * Maps device type to the header artwork; types -1 and 7, and any unlisted type, leave the
     * current image.
     */
    private void setTopBleBgImag(String blename) {
        if (img_top_ble_bg == null) return;
        int bleType = EarphoneUtil.getBleType(blename);
        switch (bleType) {
            case -1:
                break;
            case 1:
                img_top_ble_bg.setBackgroundResource(R.drawable.icon_home_runse);
                break;
            case 2:
                img_top_ble_bg.setBackgroundResource(R.drawable.icon_home_runair);
                break;
            case 3:
                img_top_ble_bg.setBackgroundResource(R.drawable.icon_home_runplus);
                break;
            case 4:
                img_top_ble_bg.setBackgroundResource(R.drawable.icon_home_haptfit);
                break;
            case 5:
                img_top_ble_bg.setBackgroundResource(R.mipmap.icon_home_runplusse);
                break;
            case 6:
                img_top_ble_bg.setBackgroundResource(R.drawable.icon_home_runairpro);
                break;
            case 7:
                break;
        }
    }


    /**
     * 添加设备成功
     *
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddEquipment(AddEquipmentSuccessEvent mEvent) {
        // A device added from the add-equipment screen is shown as a row and treated as connected,
        // running the same post-connection steps as a ConnectEvent success.
        if (mEvent == null) return;
        if (mEvent.device == null) return;
        slYes.setVisibility(View.VISIBLE);
        slNo.setVisibility(View.GONE);

        if (adapter != null) {
            adapter.setItemAddEquipment(mEvent.device);
        }

        bluetoothLeDevice = mEvent.device;
        BluetoothDeviceManager.getInstance().disconnectOther(bluetoothLeDevice);
        connectedSuccessful();
    }


    /**
     * 补查电量并刷新运动数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateVpIndex(HomeUpdateVpIndexEvent mEvent) {
        // If the battery is still unknown (empty or "-") another query is queued. The following
        // sportTotal increments first, so it requests the page after the current one.
        if (mEvent == null) return;
        if (adapter != null && (TextUtils.isEmpty(adapter.getElectricQuantity()) || "-".equals(adapter.getElectricQuantity()))) {
            if (mUiHandler != null) {
                mUiHandler.postDelayed(runnable, REGULAR_TIME);
            }
        }
        sportTotal();
    }


    /**
     * Replies are keyed by mEvent.uuid, which holds either a lower-case characteristic UUID
     * (non-fourth-generation devices) or the command string that was written (type 4 devices).
     * Unmatched keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent mEvent) {
        if (mEvent == null) return;
        if ("00000001-0000-1000-8000-00805F9B34FB".toLowerCase().equals(mEvent.uuid)) {//电量
            if (adapter != null) {
                try {
                    // The reply is read as a decimal percentage: "85" shows 85%; values outside 1
                    // to 100, including the 200 that "0200" parses to, leave the display
                    // unchanged; a non-numeric reply throws and retries the query after
                    // REGULAR_TIME.
                    int electric = Integer.parseInt(mEvent.encodeHexStr);
                    if ("0200".equals(mEvent.encodeHexStr) || mEvent.encodeHexStr.contains("200")) {

                    } else if (electric > 0 && electric <= 100) {
                        tv_dianlian.setText(electric + "%");
                        adapter.setElectricQuantity(electric + "");
                        img_dianlian.setBackgroundResource(ElectricQuantityUtil.getElectricQuantityIcon(electric + ""));
                        if (historicalDeviceModel != null) {//更新电池电量
                            // The raw reply string is saved, not the parsed number, both as the
                            // current device and in the saved device list.
                            historicalDeviceModel.electricQuantity = mEvent.encodeHexStr;
                            SPUtils.putDeviceModelBean(getActivity(), "SP_Historical_Device", historicalDeviceModel);
                            SPUtils.setSaveHistoricalDevice(getActivity(), historicalDeviceModel);
                        }

                    }

                    Log.e("电量2", mEvent.encodeHexStr);
                } catch (Exception exception) {
                    mUiHandler.postDelayed(runnable, REGULAR_TIME);
                }

            }
        } else if ("0B 01 06 00 00".equals(mEvent.uuid)) {//电量
            if (historicalDeviceModel != null) {//更新电池电量
                // The type 4 reply text replaces the stored battery value and is displayed with
                // the same "200" rule used in initView.
                historicalDeviceModel.electricQuantity = mEvent.result;
                if ("0200".equals(historicalDeviceModel.electricQuantity) || historicalDeviceModel.electricQuantity.contains("200")) {
                    tv_dianlian.setText("--%");
                } else {
                    tv_dianlian.setText(historicalDeviceModel.electricQuantity + "%");
                }
                Log.e("电量2", historicalDeviceModel.electricQuantity);
                img_dianlian.setBackgroundResource(ElectricQuantityUtil.getElectricQuantityIcon(historicalDeviceModel.electricQuantity));
                SPUtils.setSaveHistoricalDevice(getActivity(), historicalDeviceModel);
                SPUtils.putDeviceModelBean(getActivity(), "SP_Historical_Device", historicalDeviceModel);

            }
        } else if ("00000002-0000-1000-8000-00805F9B34FB".toLowerCase().equals(mEvent.uuid) || "0B 01 05 00 00".equals(mEvent.uuid)) {//固件版本
            // Kept for the OTA screens opened from upgradeLocalNews.
            currentFirmwareVersion = mEvent.result + "";
        } else if ("0B 01 15 00 00".equals(mEvent.uuid)) {
            setFonthImageColor(mEvent.result);
        } else if ("0B 01 4D 01 00 00".equals(mEvent.uuid)) {
            // The reply key is written back as a command 100 ms later, which only happens for type
            // 4 devices.
            setOrderWirte(mEvent.uuid, 100);
        } else if ("00000009-0000-1000-8000-00805F9B34FB".toLowerCase().equals(mEvent.uuid)) {
            if (adapter == null) return;
            if (bluetoothLeDevice == null) return;
            // The colour image URL comes from the device type and the reply's hex text, and is
            // stored in all three saved copies of the current device.
            String imageUrl = EarphoneUtil.getEarPhoneImgBg(FileUtils.getBleType(bluetoothLeDevice.getName()), mEvent.encodeHexStr);
            adapter.setImageUrl(imageUrl);
            ImageUtil.imageLoader.load(imageUrl, img_top_erji_bg);
            if (historicalDeviceModel != null) {
                historicalDeviceModel.imageUrl = imageUrl;
                SPUtils.putBean(getActivity(), "SP_Historical_Device", historicalDeviceModel);
                SPUtils.putDeviceModelBean(getActivity(), "SP_Historical_Device", historicalDeviceModel);

                SPUtils.setSaveHistoricalDevice(getActivity(), historicalDeviceModel);
            }
            System.out.println("第三代的耳机颜色值------" + mEvent.result + "---" + mEvent.encodeHexStr);
        } else if ("0B 01 51 00 00".equals(mEvent.uuid)) {
        } else if ("0B 01 19 00 00".equals(mEvent.uuid)) {//音量
            try {
                // The reply is read as a decimal volume and saved; replies that do not parse are
                // ignored.
                int volume = Integer.parseInt(mEvent.result);
                SPUtils.saveDeviceVolume(getActivity(), volume);
            } catch (Exception e) {
            }
        } else if ("0B 01 09 01 00 00".equals(mEvent.uuid) || "0B 01 08 00 00".equals(mEvent.uuid)) {//四代模式改变
            setFouthModel(mEvent.result);
        } else if ("0000000A-0000-1000-8000-00805F9B34FB".toLowerCase().equals(mEvent.uuid)) {//三代模式改变
            setThreeModel(mEvent.encodeHexStr);
        } else if ("55 AA 43 58 57 01 04 00 0E 80 00 00".equals(mEvent.uuid)) {
            // Offline-data replies are handed to OffLineData; split packets arrive under a marker
            // string instead of a command and take the separate path below.
            OffLineData.initOffLineOrder(getActivity(), mEvent.result);
            Log.i("lixianshuju--", "initOffLineOrder: 数据");
        } else if ("此标识离线分包数据".equals(mEvent.uuid)) {//分包数据需要单独处理
            OffLineData.initOffLineOtherOrder(getActivity(), mEvent.result);
            Log.i("lixianshuju--", "initOffLineOtherOrder: 数据");
        } else if ("55 AA 43 58 57 0B 06 00 0A 80 02 00 01 01".equals(mEvent.uuid)) {
            RunStartMapBean bean = new RunStartMapBean();
            // A device-side start opens the run start screen with an empty RunStartMapBean.
            launchActivity(RunningStartNubmerActivity.class, new Pair<>("Order_Open_Run", true), new Pair<>("bean", bean));
        } else if ("0B 01 53 08 00".equals(mEvent.uuid)) {
        }
    }

    /**
     * 设置四代模式
     *
     * @param mode
     */
    private void setFouthModel(String mode) {
        // Accepts "00" to "03" only; any other value leaves the icon unchanged.
        if (TextUtils.isEmpty(mode)) return;
        switch (mode) {
            case "00":
                img_top_model.setBackgroundResource(R.drawable.icon_home_model_balanced);
                break;
            case "01":
                img_top_model.setBackgroundResource(R.drawable.icon_home_model_swim);
                break;
            case "02":
                img_top_model.setBackgroundResource(R.drawable.icon_home_model_people);
                break;
            case "03":
                img_top_model.setBackgroundResource(R.drawable.icon_home_model_zengqiang);
                break;
        }
    }

    /**
     * 设置三代模式
     *
     * @param mode
     */
    private void setThreeModelType(int mode) {
        // Uses the saved device name, not the connected one. Mode 1 shows the sport icon for a
        // fixed set of names and the swim icon otherwise, mode 3 shows the lower icon for type 2
        // devices and the enhanced icon otherwise, and modes outside 0 to 3 leave the icon.
        int bleType = EarphoneUtil.getBleType(divcieName);
        switch (mode) {
            case 0:
                img_top_model.setBackgroundResource(R.drawable.icon_home_model_balanced);
                break;
            case 1:
                if (divcieName.equals("M2") || divcieName.equals("M2P") || divcieName.equals("Run Air+") || divcieName.equals("MOJO2")) {
                    img_top_model.setBackgroundResource(R.drawable.icon_home_model_sport);
                } else {
                    img_top_model.setBackgroundResource(R.drawable.icon_home_model_swim);
                }
                break;
            case 2:
                img_top_model.setBackgroundResource(R.drawable.icon_home_model_people);
                break;
            case 3:
                //类型为2时显示下限图标  否则为增强模式
                if (bleType == 2) {
                    img_top_model.setBackgroundResource(R.drawable.icon_home_model_lower);
                } else {
                    img_top_model.setBackgroundResource(R.drawable.icon_home_model_zengqiang);
                }
                break;
        }
    }

    /**
     * 设置三代模式
     *
     * @param mode
     */
    private void setThreeModel(String mode) {
        // The same four-character reply means different modes by device type: "0301" shows the
        // people icon for types 3 and 5 but the lower icon for others. Unknown codes, empty input
        // or no connecting device leave the icon.
        if (TextUtils.isEmpty(mode)) return;
        if (Constant.connentLeDeviceIng == null) return;
        int bleType = EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName());
        if (bleType == 3 || EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 5) {
            switch (mode) {
                case "0100":
                    img_top_model.setBackgroundResource(R.drawable.icon_home_model_lower);
                    break;
                case "0200":
                    img_top_model.setBackgroundResource(R.drawable.icon_home_model_swim);
                    break;
                case "0300":
                    img_top_model.setBackgroundResource(R.drawable.icon_home_model_balanced);
                    break;
                case "0301":
                    img_top_model.setBackgroundResource(R.drawable.icon_home_model_people);
                    break;
            }
        } else {
            switch (mode) {
                case "0001":
                    img_top_model.setBackgroundResource(R.drawable.icon_home_model_balanced);
                    break;
                case "0101":
                    img_top_model.setBackgroundResource(R.drawable.icon_home_model_swim);
                    break;
                case "0201":
                    img_top_model.setBackgroundResource(R.drawable.icon_home_model_people);
                    break;
                case "0301":
                    img_top_model.setBackgroundResource(R.drawable.icon_home_model_lower);
                    break;
            }
        }

    }


    /**
     * 设置图片颜色
     */
    private void setFonthImageColor(String serial) {
        // Needs a serial of at least 14 characters. The first accepted serial is uploaded to the
        // user profile once, guarded by a preference flag that defaults to true. Characters at
        // indexes 5 and 6 then pick the colour image; the upload still happens when the image
        // update returns early.
        if (TextUtils.isEmpty(serial) || serial.length() < 14) {
            return;
        }

        if (SPUtils.getBoolean(getContext(), Constant.serialNumbergeneral, true)) {
            Map<String, Object> maps = new HashMap<>();
            maps.put("serialNumber", serial);
            UpdateUserInfoImplUtil.updateInfoRequest(getActivity(), maps);
            SPUtils.putBoolean(getContext(), Constant.serialNumbergeneral, false);
        }

        String color = serial.substring(5, 7);
        if (adapter == null) return;
        if (bluetoothLeDevice == null) return;
        adapter.setImageUrl(EarphoneUtil.getEarPhoneImgBg(FileUtils.getBleType(bluetoothLeDevice.getName()), color));
        ImageUtil.imageLoader.load(EarphoneUtil.getEarPhoneImgBg(FileUtils.getBleType(bluetoothLeDevice.getName()), color), img_top_erji_bg);
        SPUtils.putString(getActivity(), Constant.star_terraserialNumber, serial);
    }

    /**
     * 延时写入四代指令
     */
    private void setOrderWirte(String order, long delay) {
        // Writes happen at run time, not at call time: the command is dropped if nothing is
        // connected by then or the connecting device is not type 4. It reads the connecting
        // device's name, so Constant.connentLeDeviceIng must be set whenever
        // Constant.connentLeDevice is.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) return;
                if (Constant.connentLeDeviceIng.getName() != null) {
                    if (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 4) {//只对四代设备写入
                        BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, order);
                    }
                }

            }
        };
        mUiHandler.postDelayed(runnable, delay);
    }

    /**
     * Sends the app language to the device after the delay, if one is still connected.
     */
    private void setOrderWirte(long delay) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) return;
                LanguageUtil.setPeripheralLanguage(getActivity());
            }
        };
        mUiHandler.postDelayed(runnable, delay);
    }

    /**
     * 三代设备设置
     *
     * @param switchingModeUUID
     * @param order
     * @param delay
     */
    private void setOrderWriteFirstThree(String switchingModeUUID, String order, long delay) {
        // Writes the hex bytes to the given characteristic after the delay, only for a connecting
        // device that is not fourth generation.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDeviceIng == null) return;
                if (EarphoneUtil.isFourthGeneration(Constant.connentLeDeviceIng.getName()) == false) {
                    BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDeviceIng, UUID.fromString(switchingModeUUID), HexUtil.decodeHex(order));
                }
            }

        };
        mUiHandler.postDelayed(runnable, delay);
    }

    /**
     * 获取耳机颜色
     */
    private void getOrderWirteImag(long delay) {
        // Queries the earphone colour after the delay: type 4 devices get a command through
        // bluetoothLeDevice, others a single 00 byte on characteristic 00000009; the reply is
        // handled in onChannelWriteWEvent.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) return;
                if (bluetoothLeDevice == null) return;
                if (bluetoothLeDevice.getName() != null) {
                    if (EarphoneUtil.getBleType(bluetoothLeDevice.getName()) == 4) {//四代设备的查询
                        BluetoothDeviceManager.getInstance().bindChannelWriteFouth(bluetoothLeDevice, "0B 01 15 00 00");
                        return;
                    }
                }
                BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice, UUID.fromString("00000009-0000-1000-8000-00805F9B34FB"), HexUtil.decodeHex("00"));
            }

        };
        mUiHandler.postDelayed(runnable, delay);
    }

    Timer timer;
    TimerTask timerTask;

    /**
     * 初始化定时器
     */
    protected void initTimer() {
        // The task writes fb to characteristic 00000002 of bluetoothLeDevice on each run.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                System.out.println("registerNotify信息-横痃升级中--------------");
                System.out.println("registerNotify信息-是否已连接设备-------" + BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevice));
                BluetoothDeviceManager.getInstance().bindChannelWrite(bluetoothLeDevice, UUID.fromString("00000002-0000-1000-8000-00805F9B34FB"), HexUtil.decodeHex("fb"));
            }

        };
    }

    /**
     * Main-thread handler for every delayed command and battery query; onDestroy clears it.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Battery query shared by several callers. Posting it again adds another run rather than
     * replacing the pending one, so connectedSuccessful queues two queries. Type 4 devices are
     * asked by command, others through characteristic 00000001.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (bluetoothLeDevice == null) return;
            System.out.println("registerNotify信息-是否已连接设备-------" + BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevice));
            if (bluetoothLeDevice != null) {
                if (bluetoothLeDevice.getName() != null) {
                    if (EarphoneUtil.getBleType(bluetoothLeDevice.getName()) == 4) {//四代设备使用新方式获取电量
                        BluetoothDeviceManager.getInstance().bindChannelWriteFouth(bluetoothLeDevice, "0B 01 06 00 00");
                        return;
                    }
                }
                BluetoothDeviceManager.getInstance().bindChannelWrite(bluetoothLeDevice, UUID.fromString("00000001-0000-1000-8000-00805F9B34FB"), HexUtil.decodeHex("fb"));
            }
        }
    };
    /**
     * Device this screen treats as current: set by connect, a ConnectEvent success, an added
     * device and initView; queries target it even if its connection failed.
     */
    private BluetoothLeDevice bluetoothLeDevice;
    private BluetoothLeDeviceStore bluetoothLeDeviceStore = new BluetoothLeDeviceStore();
    /**
     * Message 1 comes from periodScanCallback. The found devices are de-duplicated by address
     * through a TreeSet keyed on the address, so two entries with the same address collapse to
     * one, in address order, before they reach the list.
     */
    private Handler uiHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://处理扫描到的设备
                    if (adapter == null) return;
                    if (bluetoothLeDeviceStore == null) return;
                    List<BluetoothLeDevice> result =
                            bluetoothLeDeviceStore.getDeviceList().stream()
                                    .collect(Collectors.collectingAndThen(
                                            Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getAddress() + ";" + o.getAddress()))), ArrayList::new));
                    adapter.setListAll(result);
                    for (int i = 0; i < result.size(); i++) {
                        System.out.println("已搜索到的设备----" + result.get(i).getAddress() + "-名称=" + result.get(i).getName());
                        // Once the device list is visible, scanning stops and the remaining
                        // results are not checked.
                        if (slYes.getVisibility() == View.VISIBLE) {
                            stopScan();
                            return;
                        }
                        if (Constant.connentDevice != null) {
                            // A result matching the system-connected device by address is
                            // connected automatically when not already connected.
                            if (BluetoothUtil.isSameMac(getActivity(), Constant.connentDevice.getAddress(), result.get(i).getAddress())) {

                                System.out.println("已搜索到的设备--我的--" + result.get(i).getAddress() + "-名称=" + result.get(i).getName());
                                if (!BluetoothDeviceManager.getInstance().isConnected(result.get(i))) {
                                    connect(result.get(i));
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };
    /**
     * When a scan finishes, its results are stored and passed to uiHandler; mActivity is only null
     * before onAttach, and then the scan is stopped instead.
     */
    private ScanCallback periodScanCallback = new ScanCallback(new IScanCallback() {
        @Override
        public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {

        }

        @Override
        public void onScanFinish(BluetoothLeDeviceStore bluetoothLeDeviceStore) {
            HomePageFragmentNew.this.bluetoothLeDeviceStore = bluetoothLeDeviceStore;
            if (mActivity == null) {
                stopScan();
                return;
            }
            Message msg = uiHandler.obtainMessage();
            msg.what = 1;
            uiHandler.sendMessage(msg);
        }

        @Override
        public void onScanTimeout() {
        }
    });

    /**
     * Callback for Bluetooth helper events; most events are only logged.
     */
    private final BTEventCallback mBtEventCallback = new BTEventCallback() {
        @Override
        public void onAdapterStatus(boolean bEnabled, boolean bHasBle) {
            super.onAdapterStatus(bEnabled, bHasBle);
            System.out.println("HomePageFragment-onAdapterStatus==========onAdapterStatus====bEnabled=" + bEnabled + "-bHasBle=" + bHasBle);
        }

        @Override
        public void onDeviceCommand(BluetoothDevice device, CommandBase cmd) {
            super.onDeviceCommand(device, cmd);
            System.out.println("HomePageFragment-onDeviceCommand===========onDeviceCommand0000000000==========");
            BluetoothHelper.getInstance().unregisterBTEventCallback(this);
            NotifyAdvInfoParam advInfo = ((NotifyAdvInfoCmd) cmd).getParam();
            UIHelper.convertBleScanMsgFromNotifyADVInfo(advInfo);
            System.out.println("HomePageFragment-onDeviceCommand===show by adv info==========");
            System.out.println("HomePageFragment-onDeviceCommand====show by adv info=========advInfo.getEdrAddr=" + advInfo.getEdrAddr());
            System.out.println("HomePageFragment-onDeviceCommand=====device==========getName=" + device.getName() + "-getAddress=" + device.getAddress());
        }

        // For a connection with status 1, registers a one-off callback: it waits for command id
        // 194 from the same device, turns its advertisement info into a scan message, connects
        // with it and unregisters. It also unregisters on the next connection event for that
        // device.
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            System.out.println("HomePageFragment-onConnection=====onDeviceCommand==========status=" + status + "-device=" + device.getAddress());
            super.onConnection(device, status);
            if (status != 1) return;
            BTEventCallback callback = new BTEventCallback() {
                @Override
                public void onDeviceCommand(BluetoothDevice cmdDevice, CommandBase cmd) {
                    super.onDeviceCommand(device, cmd);
                    System.out.println("HomePageFragment-onDeviceCommand1====onDeviceCommand==========");
                    if (!com.jieli.bluetooth.utils.BluetoothUtil.deviceEquals(cmdDevice, device)) return;
                    //只处理广播信息通知命令
                    if (cmd.getId() != 194) return;
                    BluetoothHelper.getInstance().unregisterBTEventCallback(this);
                    NotifyAdvInfoParam advInfo = ((NotifyAdvInfoCmd) cmd).getParam();
                    BleScanMessage bleScanMessage = UIHelper.convertBleScanMsgFromNotifyADVInfo(advInfo);
                    System.out.println("HomePageFragment-onDeviceCommand1======show by adv info===onConnection=======");
                    System.out.println("HomePageFragment-onDeviceCommand1==show by adv info====onConnection=====advInfo.getEdrAddr=" + advInfo.getEdrAddr());
                    System.out.println("HomePageFragment-onDeviceCommand1===device====onConnection======getName=" + cmdDevice.getName() + "-getAddress=" + cmdDevice.getAddress());
                    BluetoothHelper.getInstance().connectToDevice(device, bleScanMessage);
                }

                @Override
                public void onConnection(BluetoothDevice connDevice, int connStatus) {
                    System.out.println("HomePageFragment-onConnection========onConnection==========");
                    super.onConnection(connDevice, connStatus);
                    if (!com.jieli.bluetooth.utils.BluetoothUtil.deviceEquals(connDevice, device)) return;
                    BluetoothHelper.getInstance().unregisterBTEventCallback(this);
                }
            };
            BluetoothHelper.getInstance().registerBTEventCallback(callback);
        }

        @Override
        public void onShowDialog(BluetoothDevice device, BleScanMessage bleScanMessage) {
            System.out.println("HomePageFragment1=======1====onShowDialog==========device=" + device.getAddress() + "-bleScanMessage=" + bleScanMessage.getEdrAddr());
        }
    };

    /**
     * Records the device as current before connecting, so later queries aim at it even if the
     * attempt fails; a device already connected is not reconnected.
     */
    private void connect(BluetoothLeDevice device) {
        bluetoothLeDevice = device;
        System.out.println("是否已连接设备-------" + BluetoothDeviceManager.getInstance().isConnected(device));
        if (!BluetoothDeviceManager.getInstance().isConnected(device)) {
            BluetoothDeviceManager.getInstance().connect(device);
        }
    }

    /**
     * 刷新运动数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOffDateEvent(OfficeDateEvent event) {
        // Reloads the record list from page 1 two seconds after offline data is reported.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cleardate();
            }
        }, 2000);
    }

    private void disconnect(BluetoothLeDevice device) {
        if (BluetoothDeviceManager.getInstance().isConnected(device)) {
            BluetoothDeviceManager.getInstance().disconnect(device);
        }
    }


    public void threadDelayOffLine(long delay) {
    }

    /**
     * The state label only opens the scan screen while it shows the disconnected text. The AI
     * buttons do nothing unless AutomaticConnectionUtil.getConnentLeDeviceConnectionFourth returns
     * true. Closing the card stores the per-user flag read by initView, setAiPlanData and
     * getAiPlanInfo.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_news:
                launchActivity(MessageActivity.class);
                break;
            case R.id.tv_eqment:
            case R.id.fl_add_equment:
                stopScan();
                // Tells the add screen whether the device list is currently showing.
                launchActivity(AddEquipmentsActivity.class, new Pair<>("VisibilityDevice_Pram", slYes.getVisibility() == View.VISIBLE));
                break;
            case R.id.tv_saoyisao:
                ToastUtils.showToast("点击了扫一扫添加");
                break;
            case R.id.tv_state:
                if (getString(R.string.home_devicestatus2).equals(tv_state.getText().toString())) {
                    launchActivity(NotLoginScanActivity.class, new Pair<>("SuoceHome_Pram", true));
                }
                break;
            case R.id.img_ai_add:
                if (!AutomaticConnectionUtil.getConnentLeDeviceConnectionFourth(getActivity())) {
                    return;
                }
                launchActivity(RunImprovementPlanActivity.class);
                break;
            case R.id.tv_ai_go:
                if (!AutomaticConnectionUtil.getConnentLeDeviceConnectionFourth(getActivity())) {
                    return;
                }
                if (LocationUtils.isInChainLocation) {
                    launchActivity(NewRunOneActivity.class, new Pair<>("TabIndex_Pram", 2));
                } else {
                    launchActivity(NewRunOneLocActivity.class, new Pair<>("TabIndex_Pram", 2));
                }
                break;
            case R.id.img_ai_close:
                aino_view.setVisibility(View.GONE);
                SPUtils.putBoolean(getActivity(), String.format("SP_Close_NoAIPlan_%s", SPUtils.getCurrentUserId()), true);
                break;
        }
    }

    /**
     * Requests a single config entry for this app's label and shows its content as the intro text;
     * a null content shows "null".
     */
    private void configPageInfo() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ceLabel", RetrofitUtil.getCelabel());
        paramsMap.put("pageIndex", 1);
        paramsMap.put("pageSize", 1);
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.configPage, paramsMap, ConfigPageModel.class,
                new RetrofitUtil.AbstractResultHandler<ConfigPageModel>(getActivity()) {
                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onAfterFailure() {

                    }

                    @Override
                    public void onResult(ConfigPageModel bean) {
                        if (bean == null) return;
                        if (bean.code == Constant.Success_Code && bean.data != null) {
                            if (bean.data.list != null && bean.data.list.size() > 0) {
                                tv_introduce.setText(bean.data.list.get(0).content + "");
                            }
                        }
                    }
                });
    }

    /**
     * 更新用户信息
     *
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusUpdateUserInfo(UpdateUserInfoEvent mEvent) {
        // Re-reads the stored user after a profile change and refreshes the avatar and header
        // greeting.
        if (mEvent == null) return;
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo != null) {
            ImageUtil.imageLoader.load(appLoginVo.head, img_head);
            tv_name.setText("Hi，" + appLoginVo.username);
        }
    }

    /**
     * 设置当前连接的界面
     *
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistorDeviceEvent(HistorDeviceEvent mEvent) {
        // -1 switches to the no-device view and clears both shared connection fields; any other
        // value shows the device view as connected.
        if (mEvent == null) return;
        if (mEvent.isCurrentBle == -1) {
            slNo.setVisibility(View.VISIBLE);
            slYes.setVisibility(View.GONE);
            tv_state.setText(getString(R.string.home_devicestatus2));
            Constant.connentLeDevice = null;
            Constant.connentLeDeviceIng = null;
        } else {
            slNo.setVisibility(View.GONE);
            slYes.setVisibility(View.VISIBLE);
            tv_state.setText(getString(R.string.home_devicestatus1));
        }
    }

    /**
     * 切换蓝牙状态
     *
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleStateReceiverEvent(BleStateReceiverEvent mEvent) {
        // State 1 drops every connection and clears the shared fields. State 2 refreshes the
        // system device and rescans after one second. State 3 clears the connection only when the
        // reported address contains the current device's address in the form
        // BluetoothUtil.getGetAddress returns, and always rescans.
        if (mEvent == null) return;
        switch (mEvent.bleState) {
            case 1:
                if (adapter != null) {
                    adapter.setElectricQuantityNoUpdate("");
                }
                BluetoothDeviceManager.getInstance().disconnect();
                tv_state.setText(getString(R.string.home_devicestatus2));
                Constant.connentLeDevice = null;
                Constant.connentLeDeviceIng = null;
                break;
            case 2:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BluetoothUtil.getConnectBt(getActivity());
                        startScan();
                    }
                }, 1000);
                break;
            case 3:
                if (mEvent.device == null) return;
                if (bluetoothLeDevice == null) return;
                if (mEvent.device.getAddress() == null) return;
                isOnUnunited = false;
                if (mEvent.device.getAddress().contains(BluetoothUtil.getGetAddress(getActivity(), bluetoothLeDevice.getAddress()))) {//监听的设备已断开
                    BluetoothDeviceManager.getInstance().disconnect(bluetoothLeDevice);
                    tv_state.setText(getString(R.string.home_devicestatus2));

                    Constant.connentLeDevice = null;
                    Constant.connentLeDeviceIng = null;
                }
                BluetoothUtil.getConnectBt(getActivity());
                startScan();
                break;
        }

    }

    /**
     * 推送升级消息
     */
    private void upgradeLocalNews() {
        // For each unread notification of type "4" it queues a firmware version query. The first
        // one whose product type matches the connected device shows an upgrade dialog and ends the
        // loop. Yes opens JLOtaActivity for types 3, 4 and 5 and LeOtaActivity otherwise.
        if (Constant.connentDevice == null) return;
        List<JPushMessageContentBean> list = SPUtils.getListObject(getActivity(), "SP_Dynamic_Notification");
        if (list == null || list.size() == 0) return;
        for (int i = 0; i < list.size(); i++) {
            if ("4".equals(list.get(i).type)) {
                if (!list.get(i).isRead) {
                    mUiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (FileUtils.getBleType(Constant.connentDevice.getName()) == 4) {
                                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, "0B 01 05 00 00");
                            } else {
                                BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice, UUID.fromString("00000002-0000-1000-8000-00805F9B34FB"), HexUtil.decodeHex("fb"));
                            }
                        }
                    }, 50);
                    if (list.get(i).content != null && EarphoneUtil.getBleUpdateType(list.get(i).content.productType) == FileUtils.getBleType(Constant.connentDevice.getName())) {
                        JPushMessageContentBean.ContentBean bean = list.get(i).content;
                        SureCancelDialog dialog = new SureCancelDialog(getActivity());
                        dialog.setMessage(list.get(i).content.content + "");
                        dialog.setTitle(getString(R.string.tishi));
                        dialog.setCancelable();
                        dialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                dialog.dismiss();
                                if (EarphoneUtil.getBleType(Constant.connentDevice.getName()) == 3 || EarphoneUtil.getBleType(Constant.connentDevice.getName()) == 4
                                        || EarphoneUtil.getBleType(Constant.connentDevice.getName()) == 5) {
                                    launchActivity(JLOtaActivity.class, new Pair<>("versionUrlParm", bean.otaUrl + ""), new Pair<>("versionTypeParm", EarphoneUtil.getBleUpdateType(bean.productType)), new Pair<>("Current_Firmware_Version", currentFirmwareVersion));
                                } else {
                                    launchActivity(LeOtaActivity.class, new Pair<>("versionUrlParm", bean.otaUrl + ""), new Pair<>("versionTypeParm", EarphoneUtil.getBleUpdateType(bean.productType)), new Pair<>("Current_Firmware_Version", currentFirmwareVersion));
                                }
                            }
                        });
                        dialog.show();
                        break;
                    }

                }
            }
        }
    }


    /**
     * 音量设置
     *
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateVoiceVolumnEvent(UpdateVoiceVolumn mEvent) {
        // Only type 4 devices on API 31 and above get the volume command, with the event's order
        // appended to the command prefix.
        if (mEvent == null) return;
        if (mEvent.voiceVolumnOrder == null) return;
        if (Constant.connentLeDevice == null) return;
        if (EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 4 && Build.VERSION.SDK_INT >= 31) {
            setOrderWirte("0B 01 1A 01 00" + mEvent.voiceVolumnOrder, 150);
        }
    }


    /**
     * 切换模式
     *
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSwitchModelEvent(UpdateSwitchModelEvent mEvent) {
        // Fourth-generation devices get the mode as a two-character string, e.g. 3 becomes "03";
        // others take the integer form.
        if (mEvent == null) return;
        if (historicalDeviceModel == null) return;
        if (EarphoneUtil.isFourthGeneration(historicalDeviceModel.name)) {
            setFouthModel("0" + mEvent.switchModelType);
        } else {
            setThreeModelType(mEvent.switchModelType);
        }
    }


    /**
     * 清除离线数据
     *
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearOffLineEvent(ClearOffLineOrderEvent mEvent) {
        // The clear command is only queued for a connected type 4 device.
        if (mEvent == null) return;
        if (Constant.connentLeDevice == null) return;
        if (EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 4) {
            setOrderWirte("55 AA 43 58 57 01 05 00 0E 80 01 00 01", 120);
        }
    }

    /**
     * Each call requests the page after currentpage; a page-1 answer resets the list, later pages
     * append.
     */
    private void sportTotal() {
        // The page number is advanced before the request. The server's current value then
        // overrides it on a non-empty answer, an empty answer still leaves it one page ahead, and
        // a failed answer steps it back.
        currentpage = currentpage + 1;
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageIndex", currentpage);
        paramsMap.put("sportMode", sportMode);
        paramsMap.put("pageSize", currentPageSize);
        paramsMap.put("type", sportType);
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.sportTotalPage, paramsMap, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onAfterFailure() {
                currentpage = currentpage - 1;
                smart_refresh.finishLoadMore();
            }

            @Override
            public void onResult(SportTotalModel bean) {
                if (bean == null) return;
                // Every answer, even one without data, refreshes the summary page for the current
                // mode.
                if (swimDataFragment != null && sportMode.equals("游泳")) {
                    swimDataFragment.refresh(bean);
                }
                if (runDataFragment != null && sportMode.equals("跑步")) {
                    runDataFragment.refresh(bean);
                }
                // A successful answer with no data clears the list and shows the empty view.
                if (bean.code == Constant.Success_Code && bean.data == null) {
                    gradeRVAdapter.clearData();
                    rv_content.setVisibility(View.GONE);
                    view_norecord.setVisibility(View.VISIBLE);
                    return;
                }


                if (bean.data != null) {
                    if (bean.data.sportResponseListPage != null && bean.data.sportResponseListPage.size() > 0) {
                        //存储列表数据
                        totalPage = bean.data.pages;
                        currentpage = bean.data.current;
                        Log.i("daytime", "totalPage: " + totalPage + "   currentPage: " + currentpage + "   current: " + bean.data.current + "   total: " + bean.data.total + "   sportResponseListPage: " + bean.data.sportResponseListPage.size());
                        // Page 1 means a fresh load, so accumulated records and the no-more-data
                        // state are reset before appending.
                        if (currentpage == 1) {
                            if (currentList != null) {
                                currentList.clear();
                            }
                            if (gradeRVAdapter.getData() != null) {
                                gradeRVAdapter.clearData();
                                smart_refresh.resetNoMoreData();
                            }
                        }
                        currentList.addAll(bean.data.sportResponseListPage);
                        loadPage(currentList, bean.data.sportResponseListPage);
                    }
                }


                if (bean.data == null) {
                    return;
                }


                // Whether the list or the empty view shows depends on sportResponseList, not on
                // the paged list appended above.
                if (bean.data.sportResponseList == null || bean.data.sportResponseList.size() == 0) {
                    rv_content.setVisibility(View.GONE);
                    view_norecord.setVisibility(View.VISIBLE);
                } else {
                    rv_content.setVisibility(View.VISIBLE);
                    view_norecord.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Appends only the newly received page. A page shorter than currentPageSize ends loading, e.g.
     * 7 records with a page size of 10; an empty accumulated list also ends it.
     */
    private void loadPage(List<SportResponseListBeanPage> currentList, List<SportResponseListBeanPage> sportResponseListPage) {
        if (currentList != null && currentList.size() > 0) {

            if (currentList != null) {
                gradeRVAdapter.addAllData(sportResponseListPage);
            }

            if (sportResponseListPage.size() < currentPageSize) {
                smart_refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            smart_refresh.finishLoadMoreWithNoMoreData();
        }
        smart_refresh.finishLoadMore();
        smart_refresh.finishRefresh();
    }


    /**
     * 更新运动类型
     *
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMySport(UpdateSportExerciseEvent mEvent) {
        // Types 0 and 1 reload only in running mode and type 2 only in swim mode. sportTotal
        // increments first, so this requests the page after currentpage.
        if (mEvent == null) return;
        switch (mEvent.sportType) {
            case 0:
            case 1:
                if ("跑步".equals(sportMode)) {
                    sportTotal();
                }
                break;
            case 2:
                if ("游泳".equals(sportMode)) {
                    sportTotal();
                }
                break;
        }
    }

    /**
     * Ai训练计划
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateAiPlanEvent(CreateAiPlanEvent mEvent) {
        // Re-reads the plan saved by the plan screens and redraws the card.
        if (mEvent == null) return;
        aiPlanBean = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
        setAiPlanData();
    }


    /**
     * An ended plan only updates card visibility and leaves aiPlanBean as it was. Any other plan
     * replaces aiPlanBean, redraws the card and is passed to RequestAiPlanUtil.updatePlanHome.
     */
    private void getAiPlanInfo() {
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.planLatest, null,
                PlanLatestBean.class, new RetrofitUtil.AbstractResultHandler<PlanLatestBean>(getActivity()) {
                    @Override
                    public void onResult(PlanLatestBean bean) {
                        if (bean == null) return;
                        if (bean.data != null && bean.code == Constant.Success_Code) {
                            if (bean.data.planeClassEnding) {
                                //结束状态->获取不到数据   只进行刷新显示
                                aiyes_view.setVisibility(View.GONE);
                                if (!SPUtils.getBoolean(getActivity(), String.format("SP_Close_NoAIPlan_%s", SPUtils.getCurrentUserId()), false)) {
                                    aino_view.setVisibility(View.VISIBLE);
                                } else {
                                    aino_view.setVisibility(View.GONE);
                                }
                                return;
                            }
                            aiPlanBean = bean.data;
                            System.out.println("查看本地保存的计划信息-接口返回-bean.data--" + bean.data.toString());
                            setAiPlanData();
                            RequestAiPlanUtil.updatePlanHome(getActivity(), bean.data);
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

    private void setConetntVisib() {
    }

}
