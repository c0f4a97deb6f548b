/*
 * Drives the StarClip detail screen over Bluetooth by writing hex request strings through
 * BluetoothDeviceManager and updating the views from the replies, which arrive as
 * ChannelWriteStarEvent on the main thread. initView looks up the views, shows the serial stored
 * from an earlier visit, queues the battery, serial and mode queries at staggered delays on a
 * main-thread handler, and asks the server for encounter avatars. Each reply is matched to its
 * request by the event's uuid, and its hex payload is then cut at fixed character offsets. Tapping
 * a mode row sends a set-mode request followed by a fresh mode query, and onDestroyView drops any
 * request still queued.
 */
package com.pelbevik.cn.home.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.CircleProgressBar;
import com.pelbevik.cn.event.channel.ChannelWriteStarEvent;
import com.pelbevik.cn.find.activity.OuYuListActivity;
import com.pelbevik.cn.find.bean.UnexpectedMeetingModel;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.home.util.StarTextProgress;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Device detail for the StarClip, which speaks the "MJ001" frames: the battery of both buds and
 * the case, the four sound modes, the serial number with the colour picture it names, and the
 * encounter avatars.
 */
public class BleInfoHomeFragmentStar extends BaseLazyFragment implements View.OnClickListener {
    /** Requests: "MJ001", direction 01, length 4, then the command and its three parameters. */
    private static final String ORDER_HEAD = "4D 4A 30 30 31 01 01 04 00 ";
    /**
     * The battery and mode replies carry this exact request string as their uuid, which is how
     * onChannelWriteStarEvent tells them apart; the serial reply carries its request followed by "
     * 81 D0".
     */
    private static final String ORDER_BATTERY = ORDER_HEAD + "04 00 00 00";
    private static final String ORDER_SERIAL = ORDER_HEAD + "09 00 00 00";
    private static final String ORDER_EQ = ORDER_HEAD + "0B 00 00 00";
    /**
     * Sets the sound mode: the last parameter is 0 standard, 1 vocal, 2 bass, 3 enhanced. The
     * headset's answer carries the new mode, which BluetoothDeviceManager reports to the server.
     */
    private static final String ORDER_SET_EQ = ORDER_HEAD + "10 00 00 0";

    /**
     * Delayed writes run on the main thread, and onDestroyView removes all of them, so none fires
     * after the views are gone.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private ImageView star_erji_color;
    private ImageView[] modeIcons;
    private TextView star_tv_xuliehao, tv_img_nubmer;
    private View fl_img_right, battery_left, battery_right, battery_case;
    private ImageView[] avatars;
    /**
     * The last known serial, read from SPUtils at start and replaced by each serial reply; an
     * empty value means none is known yet.
     */
    private String serialNumber;

    public static BleInfoHomeFragmentStar newInstance(String s) {
        BleInfoHomeFragmentStar fragment = new BleInfoHomeFragmentStar();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_ble_info_home_star;
    }

    @Override
    public void initView(View parent) {
        star_erji_color = parent.findViewById(R.id.star_erji_color);
        star_tv_xuliehao = parent.findViewById(R.id.star_tv_xuliehao);
        tv_img_nubmer = parent.findViewById(R.id.tv_img_nubmer);
        fl_img_right = parent.findViewById(R.id.fl_img_right);
        battery_left = parent.findViewById(R.id.star_batteryLeft);
        battery_right = parent.findViewById(R.id.star_batteryRight);
        battery_case = parent.findViewById(R.id.star_batteryCase);
        ((TextView) battery_left.findViewById(R.id.star_tvLabel)).setText("L");
        ((TextView) battery_right.findViewById(R.id.star_tvLabel)).setText("R");
        ((TextView) battery_case.findViewById(R.id.star_tvLabel)).setText(R.string.star_case);
        modeIcons = new ImageView[]{parent.findViewById(R.id.star_iv_junheng), parent.findViewById(R.id.star_iv_rensheng),
                parent.findViewById(R.id.star_iv_dy_zq), parent.findViewById(R.id.star_iv_youxi)};
        avatars = new ImageView[]{parent.findViewById(R.id.iv_image_1), parent.findViewById(R.id.iv_image_2),
                parent.findViewById(R.id.iv_image_3)};
        for (int id : new int[]{R.id.tv_return, R.id.ll_junheng, R.id.ll_rs_ms, R.id.ll_dy_zq, R.id.ll_yy_ms, R.id.star_tv_xuliehao, R.id.fl_img_right}) {
            parent.findViewById(id).setOnClickListener(this);
        }
        // The stored serial is shown at once, so the number and colour picture appear before the
        // headset answers.
        serialNumber = SPUtils.getString(getActivity(), Constant.star_terraserialNumber);
        showSerial();
        // Each exchange takes about a second on the headset link, so the queries go one by one.
        setOrderWrite(ORDER_BATTERY, 200);
        // Example: the three queries leave 200, 1400 and 2600 ms after initView, 1.2 s apart.
        setOrderWrite(ORDER_SERIAL, 1400);
        setOrderWrite(ORDER_EQ, 2600);
        getOuYuRequest();
    }

    private void setOrderWrite(String order, long delays) {
        mUiHandler.postDelayed(() -> {
            // The device is checked when the delay ends, not when the write is queued, so a write
            // is skipped if the headset has disconnected in the meantime.
            if (Constant.connentLeDevice != null) {
                BluetoothDeviceManager.getInstance().bindChannelWriteStar(Constant.connentLeDevice, order);
            }
        }, delays);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_return) {
            // Closes the detail overlay in MainActivity's content frame and jumps the pager to its
            // first page without animation; in any other host activity the button does nothing.
            if (mActivity instanceof MainActivity && ((MainActivity) mActivity).fl_content_main != null) {
                ((MainActivity) mActivity).fl_content_main.removeAllViews();
                ((MainActivity) mActivity).fl_content_main.setVisibility(View.GONE);
                if (((MainActivity) mActivity).vpContent != null) {
                    ((MainActivity) mActivity).vpContent.setCurrentItem(0, false);
                }
            }
        } else if (id == R.id.ll_junheng) {
            switchingMode(0);
        } else if (id == R.id.ll_rs_ms) {
            switchingMode(1);
        } else if (id == R.id.ll_dy_zq) {
            switchingMode(2);
        } else if (id == R.id.ll_yy_ms) {
            switchingMode(3);
        } else if (id == R.id.star_tv_xuliehao) {
            // With no serial known there is nothing to copy, so no toast appears.
            if (TextUtils.isEmpty(serialNumber)) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("label", serialNumber));
            ToastUtils.showToast(getString(R.string.copysuccessfully));
        } else if (id == R.id.fl_img_right) {
            launchActivity(OuYuListActivity.class);
        }
    }

    /** Sets the mode on the headset, then reads it back; the reply updates the picture. */
    private void switchingMode(int mode) {
        // ORDER_SET_EQ ends in "0", so appending the mode gives a two-digit parameter: mode 2
        // becomes "02". The read-back leaves 1.2 s later, after the set exchange.
        setOrderWrite(ORDER_SET_EQ + mode, 100);
        setOrderWrite(ORDER_EQ, 1300);
    }

    private void showMode(int mode) {
        int[] normal = {R.drawable.icon_junheng_moshi, R.drawable.icon_rensheng_moshi, R.drawable.icon_diyin_zengqiang, R.drawable.icon_yundong_moshi};
        int[] selected = {R.drawable.icon_junheng_moshi_s, R.drawable.icon_rensheng_moshi_s, R.drawable.icon_diyin_zengqiang_s, R.drawable.icon_yundong_moshi_s};
        // Exactly one icon takes its selected picture; the index order matches the mode numbers 0
        // to 3 and the four mode rows in onClick.
        for (int i = 0; i < modeIcons.length; i++) {
            modeIcons[i].setBackgroundResource(i == mode ? selected[i] : normal[i]);
        }
    }

    private void showSerial() {
        if (TextUtils.isEmpty(serialNumber)) {
            return;
        }
        star_tv_xuliehao.setText(serialNumber);
        // Characters 5 and 6 of the serial name the colour.
        if (serialNumber.length() >= 7) {
            // substring(5, 7) needs at least seven characters; a shorter serial is still shown as
            // text but leaves the colour picture unchanged.
            ImageUtil.imageLoader.load(EarphoneUtil.getEarPhoneImgBg(8, serialNumber.substring(5, 7)), star_erji_color);
        }
    }

    /**
     * Fills one battery cell from a two-digit hex level; the case uses its own text rule, and all
     * three cells share the same ring colour.
     */
    private void showBattery(View item, String hex, boolean isCase) {
        TextView level = item.findViewById(R.id.star_tvBatteryLevel);
        if (isCase) {
            StarTextProgress.setBatteryTextCase(getActivity(), level, hex);
        } else {
            StarTextProgress.setBatteryText(getActivity(), level, hex);
        }
        StarTextProgress.setProgressSafely((CircleProgressBar) item.findViewById(R.id.star_dianliang), hex, Color.parseColor("#02D6C9"));
        StarTextProgress.setBatteryIconSafely(item.findViewById(R.id.star_img_dianlian), hex);
    }

    /** Replies carry their data from byte 13 (hex character 26) on. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteStarEvent(ChannelWriteStarEvent event) {
        if (event == null || event.result == null) {
            return;
        }
        String result = event.result;
        // A battery reply needs 32 hex characters; bytes 13, 14 and 15 give the left bud, the
        // right bud and the case, in that order.
        if ((ORDER_BATTERY).equals(event.uuid) && result.length() >= 32) {
            showBattery(battery_left, result.substring(26, 28), false);
            showBattery(battery_right, result.substring(28, 30), false);
            showBattery(battery_case, result.substring(30, 32), true);
        } else if ((ORDER_SERIAL + " 81 D0").equals(event.uuid) && result.length() >= 60) {
            // Characters 26 to 59 are 17 bytes, converted by hexToASCII, stored for the next visit
            // and shown.
            serialNumber = BluetoothDeviceManager.hexToASCII(result.substring(26, 60));
            SPUtils.putString(getActivity(), Constant.star_terraserialNumber, serialNumber);
            showSerial();
        } else if ((ORDER_EQ).equals(event.uuid) && result.length() >= 28) {
            // The mode is the low hex digit of byte 13, so a payload byte of "02" gives mode 2.
            // Character.digit returns -1 for a non-hex character, and any value outside 0 to 3
            // leaves the icons unchanged.
            int mode = Character.digit(result.charAt(27), 16);
            if (mode >= 0 && mode <= 3) {
                showMode(mode);
            }
        }
    }

    /** The encounter avatars: at most three, the rest as a count. */
    private void getOuYuRequest() {
        RetrofitUtil.sendPostRequestJson(Constant.unexpectedMeeting, new HashMap<String, Object>(), UnexpectedMeetingModel.class, new RetrofitUtil.AbstractResultHandler<UnexpectedMeetingModel>(getActivity()) {
            @Override
            public void onResult(UnexpectedMeetingModel response) {
                // A failed request never reaches onResult, and a bad or empty answer hides the
                // avatar strip, so the strip shows only when there is at least one encounter.
                if (response == null || response.code != Constant.Success_Code || response.data == null || response.data.isEmpty()) {
                    fl_img_right.setVisibility(View.GONE);
                    return;
                }
                fl_img_right.setVisibility(View.VISIBLE);
                for (int i = 0; i < avatars.length; i++) {
                    avatars[i].setVisibility(i < response.data.size() ? View.VISIBLE : View.GONE);
                    if (i < response.data.size()) {
                        ImageUtil.imageLoader.load(response.data.get(i).head, avatars[i]);
                    }
                }
                // Example: five encounters show three avatars and "+2"; two encounters hide the
                // third avatar and leave the count blank.
                tv_img_nubmer.setText(response.data.size() > 3 ? "+" + (response.data.size() - 3) : "");
            }

            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    @Override
    protected boolean isBindEventBus() {
        // Returning true asks the base fragment to bind EventBus; without that, the @Subscribe
        // method would get no replies.
        return true;
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the queued writes, so a write set up just before leaving is not sent after the
        // screen is gone.
        mUiHandler.removeCallbacksAndMessages(null);
    }
}
