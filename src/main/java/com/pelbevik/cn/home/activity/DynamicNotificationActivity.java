/*
 * Lists stored push notifications and acts on taps, either opening a detail page or starting a
 * firmware-update flow. initView reads "SP_Dynamic_Notification", shows the entries of type "1",
 * "2" or "3", and installs a click handler. An unread type-"4" entry tapped while a device is
 * connected is kept in contentBean, and runnable is posted to write a query to the device. The
 * reply arrives as a ChannelWriteWEvent on the main thread; it is kept as the current firmware
 * version and opens one of two OTA screens. Any other tap marks the entry read, saves the list and
 * opens DynamicDetailsActivity.
 */
package com.pelbevik.cn.home.activity;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.find.activity.DynamicDetailsActivity;
import com.pelbevik.cn.home.adapter.DynamicNotificationRVAdapter;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.hxOTA.LeOtaActivity;
import com.pelbevik.cn.jlOTA.activity.JLOtaActivity;
import com.pelbevik.cn.jpush.bean.JPushMessageContentBean;
import com.pelbevik.cn.util.RegularUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vise.baseble.utils.HexUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicNotificationActivity extends BaseActivity {

    /**
     * Delay in milliseconds before each device query is sent, used for the first attempt and for
     * every retry.
     */
    public static final int REGULAR_TIME = 100;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;
    private DynamicNotificationRVAdapter recyclerViewAdapter;
    /**
     * The full stored list. It is written back after a tap so read flags persist, and it is null
     * or empty when nothing is stored.
     */
    private List<JPushMessageContentBean> mJpDt;
    /**
     * Notification whose update flow is in progress. Both runnable and onChannelWriteWEvent read
     * it, so it must be set before runnable is posted.
     */
    private JPushMessageContentBean contentBean;

    /**
     * Firmware version text from the latest usable device reply, passed on to the OTA screen.
     */
    private String currentFirmwareVersion = "";
    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void initView() {
        setTvTitle(getResources().getString(R.string.dongtai_tongzhi));
         refreshLayout = findViewById(R.id.srl);
         rvContent = findViewById(R.id.rv_content);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        recyclerViewAdapter = new DynamicNotificationRVAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);

        recyclerViewAdapter.setOnItemClickListener(new DynamicNotificationRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, JPushMessageContentBean jPushMessageContentBean) {
                if (jPushMessageContentBean != null&&jPushMessageContentBean.content!=null) {
                    // Type "1" entries are listed, but tapping one does nothing.
                    if ("1".equals(jPushMessageContentBean.type)){
                        return;
                    }
                    // The device query starts only for an unread entry with a connected device; a
                    // read type-"4" entry, or one tapped with no device, falls through to the
                    // detail page like any other type.
                    if ("4".equals(jPushMessageContentBean.type)){ 
                        if (Constant.connentDevice != null){
                            if (!jPushMessageContentBean.isRead) {
                                contentBean = jPushMessageContentBean;
                                mUiHandler.postDelayed(runnable, REGULAR_TIME);
                                return;
                            }
                        }
                    }

                    // The read flag is saved only as part of mJpDt, so it persists when the
                    // clicked bean is one of mJpDt's objects.
                    if (mJpDt != null) {
                        jPushMessageContentBean.isRead = true;
                    }
                    SPUtils.setListObject(DynamicNotificationActivity.this, "SP_Dynamic_Notification", mJpDt);
                    Pair IdPram = new Pair("IdPram", jPushMessageContentBean.content.dynamicId + "");
                    launchActivity(DynamicDetailsActivity.class, IdPram);
                }
            }
        });

        // Loaded after the click listener is installed. If nothing is stored, initView returns
        // early and the list stays empty.
        mJpDt = SPUtils.getListObject(this, "SP_Dynamic_Notification");
        if(mJpDt==null||mJpDt.size()==0){
            return;
        }

        List<JPushMessageContentBean> mList = new ArrayList<>();
        for (int i=0;i<mJpDt.size();i++){
            // Example: stored types ["0","2","4","1"] show the "2" and "1" entries, in that order;
            // type "0" entries are shown by CommuniqueActivity instead.
            if ("1".equals(mJpDt.get(i).type)||
                    "2".equals(mJpDt.get(i).type)||
                    "3".equals(mJpDt.get(i).type)
            ){
                mList.add(mJpDt.get(i));
            }
        }
        recyclerViewAdapter.addAllData(mList);
    }
    /**
     * Bound to the main looper, so runnable and its retries run on the UI thread; onDestroy
     * removes any pending post.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (contentBean != null && contentBean.content != null) {
                // Update type 4 sends a fixed command string on the fourth write channel. Every
                // other type writes the decoded hex value to the UUID characteristic of
                // connentLeDevice. Either reply comes back through onChannelWriteWEvent.
                if (EarphoneUtil.getBleUpdateType(contentBean.content.productType) == 4) {
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, "0B 01 05 00 00");
                } else {
                    BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice, UUID.fromString("00000002-0000-1000-8000-00805F9B34FB"), HexUtil.decodeHex("fb"));
                }
            }
        }
    };

    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent channelWriteWEvent) {
        if (channelWriteWEvent == null) {
            return;
        }

        // Accepts only replies to the two queries that runnable sends: the UUID is compared in
        // lower case, and the fourth-channel reply is recognised by the command string carried in
        // the uuid field.
        if ("00000002-0000-1000-8000-00805F9B34FB".toLowerCase().equals(channelWriteWEvent.uuid)||
                "0B 01 05 00 00".equals(channelWriteWEvent.uuid)) {
            // An empty reply, one with special characters according to RegularUtils, or the
            // Unicode replacement character U+FFFD counts as unusable, so the query is posted
            // again after REGULAR_TIME. This repeats until a usable reply arrives or onDestroy
            // removes the callback.
            if (channelWriteWEvent.result.isEmpty() || RegularUtils.hasSpecialChar(channelWriteWEvent.result) || "\uFFFD".equals(channelWriteWEvent.result)) {
                mUiHandler.postDelayed(runnable, REGULAR_TIME);
                return;
            }
            currentFirmwareVersion = "" + channelWriteWEvent.result;
            // Three specific device names go to JLOtaActivity and every other name goes to
            // LeOtaActivity. Both receive the same three values: contentBean's otaUrl, its update
            // type, and the reply as the current firmware version.
            if ("Run Plus".equals(Constant.connentDevice.getName()) || "RS1".equals(Constant.connentDevice.getName()) || "RE1".equals(Constant.connentDevice.getName())) {

                Pair Target_Url = new Pair("versionUrlParm", "" + contentBean.content.otaUrl);
                Pair Target_Path = new Pair("versionTypeParm", EarphoneUtil.getBleUpdateType(contentBean.content.productType));
                Pair currentFirmwareVersionParm = new Pair("Current_Firmware_Version", currentFirmwareVersion);

                launchActivity(JLOtaActivity.class, Target_Url, Target_Path, currentFirmwareVersionParm);
            } else {
                Pair Target_Url = new Pair("versionUrlParm", "" + contentBean.content.otaUrl);
                Pair Target_Path = new Pair("versionTypeParm", EarphoneUtil.getBleUpdateType(contentBean.content.productType));
                Pair currentFirmwareVersionParm = new Pair("Current_Firmware_Version", currentFirmwareVersion);

                launchActivity(LeOtaActivity.class, Target_Url, Target_Path, currentFirmwareVersionParm);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback keeps a pending or retrying query from firing after the screen is
        // gone.
        if (mUiHandler!= null)
        mUiHandler.removeCallbacks(runnable);
    }
}
