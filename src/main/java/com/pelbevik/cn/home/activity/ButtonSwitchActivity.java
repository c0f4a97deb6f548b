/*
 * Shows a settings screen of switches and pick-lists for the connected Bluetooth earphone and
 * sends each change to the device as a command string. When a saved HistoricalDeviceDataModel
 * exists, it also keeps the last choices in SPUtils under "SP_Historical_Device". initView picks
 * one of two command paths from EarphoneUtil.getBleType: type 4 writes spaced hex strings through
 * bindChannelWriteFouth via setWirte, and any other type writes decoded bytes to a per-setting
 * characteristic UUID via setWirteThree. It then queues read-back queries and restores the saved
 * model into the widgets with the restoring flag set, so the listener calls this triggers send
 * nothing. onChannelWriteWEvent later overwrites widgets and model with what the device reports,
 * and a DisconnectBleEvent closes the screen.
 */
package com.pelbevik.cn.home.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.pop.BottomListViewDialog;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.home.DisconnectBleEvent;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.utils.HexUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ButtonSwitchActivity extends BaseActivity implements View.OnClickListener {


    private CheckBox cb_yuyin;
    private LinearLayout ll_jiancha;
    private LinearLayout ll_jiancha_item;
    private CheckBox cb_jiancha;
    private LinearLayout ll_yiliang;
    private LinearLayout ll_yiliang_item;
    private CheckBox cb_yiliang;
    private LinearLayout ll_mp3;
    private TextView tv_mp3;
    private LinearLayout ll_anjianlidu;
    private TextView tv_anjianlidu;
    /**
     * Result of EarphoneUtil.getBleType for the connected device's name; it stays 0 when no device
     * was connected at initView, so onClick and choiceBanben then take their non-4 branches.
     */
    private int bleType;
    private LinearLayout ll_qiehuan_banben;
    private TextView tv_qiehuan_banben;
    private HistoricalDeviceDataModel historicalDeviceModel;//上次手动保存的的数据对象
    private CheckBox cb_mp3;
    /**
     * Main-looper handler that runs every delayed write, so device writes happen on the UI thread
     * in the order their delays fall.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * True only while initView copies the saved model into the widgets; setWirte and setWirteThree
     * read it when queuing, so setChecked calls made during restore fire listeners without sending
     * commands.
     */
    private boolean restoring;

    /**
     * Queues a command string for the connected device after `delayed` ms, unless saved state is
     * being restored. The device is read
     * again when the runnable runs, so a device that becomes null during the delay makes the write
     * a no-op.
     */
    private void setWirte(final String zhilin, long delayed) {
        if (restoring) {
            return;
        }
        Runnable update = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice
                        , zhilin);
            }
        };
        mUiHandler.postDelayed(update, delayed);
    }

    /**
     * Non-4 counterpart of setWirte: writes the hex-decoded bytes of zhilin to the characteristic
     * named by uuid through bindChannelWrite. The restoring check happens when queuing, not when
     * the runnable runs, so commands queued before restoring was set still go out; the two read
     * queries queued just before the restore run 100 and 400 ms later regardless.
     */
    private void setWirteThree(final String zhilin, final String uuid, long delayed) {
        if (restoring) {
            return;
        }
        Runnable update = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                //第三代
                BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice,
                        UUID.fromString(uuid)
                        , HexUtil.decodeHex(zhilin));
            }
        };
        mUiHandler.postDelayed(update, delayed);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_button_switch;
    }

    @Override
    public void onAdjustLayout() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public void initView() {
        setTvTitle(getResources().getString(R.string.erji_caozuo_kaiguan));
        cb_yuyin = findViewById(R.id.cb_yuyin);
        ll_jiancha = findViewById(R.id.ll_jiancha);
        ll_jiancha_item = findViewById(R.id.ll_jiancha_item);
        cb_jiancha = findViewById(R.id.cb_jiancha);
        ll_yiliang = findViewById(R.id.ll_yiliang);
        ll_yiliang_item = findViewById(R.id.ll_yiliang_item);
        cb_yiliang = findViewById(R.id.cb_yiliang);
        cb_mp3 = findViewById(R.id.cb_mp3);
        ll_mp3 = findViewById(R.id.ll_mp3);
        tv_mp3 = findViewById(R.id.tv_mp3);
        ll_anjianlidu = findViewById(R.id.ll_anjianlidu);
        tv_anjianlidu = findViewById(R.id.tv_anjianlidu);
        ll_qiehuan_banben = findViewById(R.id.ll_qiehuan_banben);
        tv_qiehuan_banben = findViewById(R.id.tv_qiehuan_banben);

        ll_anjianlidu.setOnClickListener(this);
        tv_anjianlidu.setOnClickListener(this);
        ll_mp3.setOnClickListener(this);
        tv_mp3.setOnClickListener(this);
        ll_qiehuan_banben.setOnClickListener(this);

        // With no connected device the method stops here: no bleType, no setting listeners, no
        // queries and no restore, so historicalDeviceModel stays null and nothing is saved from
        // this screen.
        if (Constant.connentLeDevice == null) {
            return;
        }
        bleType = EarphoneUtil.getBleType(Constant.connentLeDevice.getName());
        // Type 4 keeps the yiliang and anjianlidu controls and talks through setWirte; every other
        // type hides them and uses setWirteThree.
        if (bleType == 4) {
            ll_jiancha_item.setVisibility(View.GONE);
            ll_mp3.setVisibility(View.GONE);
            // Four read queries posted at 100, 550, 950 and 1150 ms, so they go out one after
            // another rather than in one burst; onChannelWriteWEvent matches event.uuid against
            // these same strings to apply the answers.
            setWirte("0B 01 0A 00 00", 100);//语音助手
            setWirte("0B 01 0E 00 00", 100 + 450);//电捷音量
            setWirte("0B 01 10 00 00", 100 + 450 + 400);//按键力度
            setWirte("0B 01 4F 00 00", 100 + 450 + 400 + 200);//中英文
            // Listeners are attached before saved state is restored below. A restored checkbox
            // that differs from its current state therefore fires its listener, but no set
            // command is sent to the device while restoring.
            cb_yuyin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        setWirte("0B 01 0B 01 00 01", 100);
                    } else {
                        setWirte("0B 01 0B 01 00 00", 100);
                    }
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.yuYinZhuShou = b;
                        saveHistoricalDevice();
                    }
                }
            });
            cb_jiancha.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        setWirte("0B 01 0D 01 00 01", 100);
                    } else {
                        setWirte("0B 01 0D 01 00 00", 100);
                    }
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.yunDongJianCe = b;
                        saveHistoricalDevice();
                    }
                }
            });
            cb_yiliang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        setWirte("0B 01 0F 01 00 01", 100);
                    } else {
                        setWirte("0B 01 0F 01 00 00", 100);
                    }
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.dianJieYinLiang = b;
                        saveHistoricalDevice();
                    }
                }
            });
            // The checkbox covers only two of the three values: checked sends and stores the ...02
            // string, unchecked the ...00 string, so the ...01 value can only come from a device
            // reply or choiceMp3.
            cb_mp3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        setWirte("0B 01 13 01 00 02", 100);
                        if (historicalDeviceModel != null) {
                            historicalDeviceModel.mp3MoShiBoFangShunXun = "0B 01 13 01 00 02";
                            saveHistoricalDevice();
                        }
                    } else {
                        setWirte("0B 01 13 01 00 00", 100);
                        if (historicalDeviceModel != null) {
                            historicalDeviceModel.mp3MoShiBoFangShunXun = "0B 01 13 01 00 00";
                            saveHistoricalDevice();
                        }
                    }
                }
            });

        } else {
            // Non-4 devices get only the cb_yuyin and language controls; the other rows are hidden
            // or disabled.
            ll_jiancha_item.setVisibility(View.GONE);
            ll_yiliang_item.setVisibility(View.GONE);
            ll_mp3.setVisibility(View.GONE);
            ll_anjianlidu.setVisibility(View.GONE);
            // Both states write the same byte "fa" and differ only in the target characteristic
            // UUID; the saved yuYinZhuShou follows the new state.
            cb_yuyin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        setWirteThree("fa", "0000000B-0000-1000-8000-00805F9B34FB", 100);
                    } else {
                        setWirteThree("fa", "0000000E-0000-1000-8000-00805F9B34FB", 100);
                    }
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.yuYinZhuShou = b;
                        saveHistoricalDevice();
                    }
                }
            });

            // These checkboxes are disabled, and taps on the ll_jiancha and ll_yiliang rows show
            // runInspiredialog instead of changing anything.
            cb_jiancha.setEnabled(false);
            cb_yiliang.setEnabled(false);
            cb_mp3.setEnabled(false);
            ll_jiancha.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    runInspiredialog();
                }
            });
            ll_yiliang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    runInspiredialog();
                }
            });

            // Read queries for the language and cb_yuyin characteristics at 100 and 400 ms; their
            // replies are matched by UUID at the top of onChannelWriteWEvent.
            setWirteThree("00", "00000010-0000-1000-8000-00805F9B34FB", 100);//语言切换
            setWirteThree("00", "00000011-0000-1000-8000-00805F9B34FB", 100 + 300);//语音助手
        }

        // Raised before the first setChecked so listeners fired by restored values queue no
        // commands; historicalDeviceModel is already assigned by then, so those listeners store
        // the same values back and save them again.
        restoring = true;
        Object object = SPUtils.getBeanParcel(this, "SP_Historical_Device");
        // Any other stored type, or nothing stored, leaves historicalDeviceModel null, and every
        // later save is skipped because each save site checks for null.
        if (object != null && object instanceof HistoricalDeviceDataModel) {
            historicalDeviceModel = (HistoricalDeviceDataModel) object;
            if (historicalDeviceModel != null) {
                cb_yuyin.setChecked(historicalDeviceModel.yuYinZhuShou);//语音助手
                cb_jiancha.setChecked(historicalDeviceModel.yunDongJianCe);//运动检测
                cb_yiliang.setChecked(historicalDeviceModel.dianJieYinLiang);//电捷音量
                // mp3MoShiBoFangShunXun holds the full command string last sent or reported; the
                // ...00 and ...02 values also set cb_mp3, while ...01 only sets the label because
                // the checkbox has just two states.
                if ("0B 01 13 01 00 00".equals(historicalDeviceModel.mp3MoShiBoFangShunXun)) {
                    //MP3模式播放顺序
                    tv_mp3.setText(getString(R.string.shunxu));
                    cb_mp3.setChecked(false);
                } else if ("0B 01 13 01 00 01".equals(historicalDeviceModel.mp3MoShiBoFangShunXun)) {
                    tv_mp3.setText(getString(R.string.danqu));
                } else if ("0B 01 13 01 00 02".equals(historicalDeviceModel.mp3MoShiBoFangShunXun)) {
                    tv_mp3.setText(getString(R.string.shuiji));
                    cb_mp3.setChecked(true);
                }
                if ("0B 01 11 01 00 00".equals(historicalDeviceModel.anJianLiDu)) {
                    tv_anjianlidu.setText(getString(R.string.di_di));
                } else if ("0B 01 11 01 00 01".equals(historicalDeviceModel.anJianLiDu)) {
                    tv_anjianlidu.setText(getString(R.string.zhong));
                } else if ("0B 01 11 01 00 02".equals(historicalDeviceModel.anJianLiDu)) {
                    tv_anjianlidu.setText(getString(R.string.gao));
                }
                // The language value is parsed by the type of the saved model's name, not of the
                // connected device, because the two paths store different formats: full command
                // strings for type 4 and "0100" or "0101" otherwise.
                if (EarphoneUtil.getBleType(historicalDeviceModel.name) == 4) {
                    if ("0B 01 4E 01 00 01".equals(historicalDeviceModel.zhongYingWen)) {
                        tv_qiehuan_banben.setText(getString(R.string.yingwen));
                    } else if ("0B 01 4E 01 00 00".equals(historicalDeviceModel.zhongYingWen)) {
                        tv_qiehuan_banben.setText(getString(R.string.zhongwen));
                    }
                } else {
                    if ("0100".equals(historicalDeviceModel.zhongYingWen)) {
                        tv_qiehuan_banben.setText(getString(R.string.yingwen));
                    } else if ("0101".equals(historicalDeviceModel.zhongYingWen)) {
                        tv_qiehuan_banben.setText(getString(R.string.zhongwen));
                    }
                }
            }
        }
        // Cleared at the end so later user changes send commands again.
        restoring = false;
    }

    /**
     * 保存历史数据
     */
    private void saveHistoricalDevice() {
        if (historicalDeviceModel != null) {
            SPUtils.putBean(this, "SP_Historical_Device", historicalDeviceModel);
        }
    }

    /**
     * Routes row taps: the mp3 rows react only on non-4 devices, with the unsupported dialog; the
     * key rows open choiceAnJianLiDu on type 4 and the dialog otherwise; the language row always
     * opens choiceBanben.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mp3:
            case R.id.tv_mp3:
                if (bleType != 4) {
                    runInspiredialog();
                }
                break;
            case R.id.tv_anjianlidu:
            case R.id.ll_anjianlidu:
                if (bleType == 4) {
                    choiceAnJianLiDu();
                } else {
                    runInspiredialog();
                }
                break;
            case R.id.ll_qiehuan_banben:
                choiceBanben();
                break;
        }
    }

    /**
     * Offers di_di, zhong and gao; the picked label is matched back to those strings to choose the
     * ...00, ...01 or ...02 command, which is sent and stored in anJianLiDu.
     */
    private void choiceAnJianLiDu() {
        final List<String> list = new ArrayList<>();
        list.add(getString(R.string.di_di));
        list.add(getString(R.string.zhong));
        list.add(getString(R.string.gao));
        final BottomListViewDialog dialog = BottomListViewDialog.newInstance(list);
        dialog.setItemClickListener(new BottomListViewDialog.ItemClickListener() {
            @Override
            public void onItem(String text) {
                dialog.dismiss();
                // A text matching none of the three labels sends and stores nothing, yet is still
                // shown in tv_anjianlidu below.
                if (text.equals(getString(R.string.di_di))) {
                    setWirte("0B 01 11 01 00 00", 100);
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.anJianLiDu = "0B 01 11 01 00 00";
                        saveHistoricalDevice();
                    }
                } else if (text.equals(getString(R.string.zhong))) {
                    setWirte("0B 01 11 01 00 01", 100);
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.anJianLiDu = "0B 01 11 01 00 01";
                        saveHistoricalDevice();
                    }
                } else if (text.equals(getString(R.string.gao))) {
                    setWirte("0B 01 11 01 00 02", 100);
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.anJianLiDu = "0B 01 11 01 00 02";
                        saveHistoricalDevice();
                    }
                }
                tv_anjianlidu.setText(text);
            }
        });
        dialog.show(getSupportFragmentManager(), "tag");
    }

    /**
     * Three-way picker for the same command family as cb_mp3, mapping shunxu, danqu and shuiji to
     * the ...00, ...01 and ...02 strings and storing the chosen one in mp3MoShiBoFangShunXun.
     */
    private void choiceMp3() {
        final List<String> list = new ArrayList<>();
        list.add(getString(R.string.shunxu));
        list.add(getString(R.string.danqu));
        list.add(getString(R.string.shuiji));
        final BottomListViewDialog dialog = BottomListViewDialog.newInstance(list);
        dialog.setItemClickListener(new BottomListViewDialog.ItemClickListener() {
            @Override
            public void onItem(String text) {
                dialog.dismiss();
                if (text.equals(getString(R.string.shunxu))) {
                    setWirte("0B 01 13 01 00 00", 100);
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.mp3MoShiBoFangShunXun = "0B 01 13 01 00 00";
                        saveHistoricalDevice();
                    }
                } else if (text.equals(getString(R.string.danqu))) {
                    setWirte("0B 01 13 01 00 01", 100);
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.mp3MoShiBoFangShunXun = "0B 01 13 01 00 01";
                        saveHistoricalDevice();
                    }
                } else if (text.equals(getString(R.string.shuiji))) {
                    setWirte("0B 01 13 01 00 02", 100);
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.mp3MoShiBoFangShunXun = "0B 01 13 01 00 02";
                        saveHistoricalDevice();
                    }
                }
                tv_mp3.setText(text);
            }
        });
        dialog.show(getSupportFragmentManager(), "tag");
    }

    /**
     * Language picker: type 4 sends and stores a "0B 01 4E 01 00 0x" string through setWirte,
     * bleType 8 sends and stores nothing, and any other type writes "0101" or "0100" to its own
     * characteristic and stores that value.
     */
    private void choiceBanben() {
        final List<String> list = new ArrayList<>();
        list.add(getString(R.string.zhongwen));
        list.add(getString(R.string.yingwen));
        final BottomListViewDialog dialog = BottomListViewDialog.newInstance(list);
        dialog.setItemClickListener(new BottomListViewDialog.ItemClickListener() {
            @Override
            public void onItem(String text) {
                dialog.dismiss();
                if (text.equals(getString(R.string.zhongwen))) {
                    //中文
                    if (bleType == 4) {
                        setWirte("0B 01 4E 01 00 00", 100);
                        if (historicalDeviceModel != null) {
                            historicalDeviceModel.zhongYingWen = "0B 01 4E 01 00 00";
                            saveHistoricalDevice();
                        }
                    } else if (bleType != 8) {
                        setWirteThree("0101", "0000000C-0000-1000-8000-00805F9B34FB", 100);
                        if (historicalDeviceModel != null) {
                            historicalDeviceModel.zhongYingWen = "0101";
                            saveHistoricalDevice();
                        }
                    }
                } else if (text.equals(getString(R.string.yingwen))) {
                    //英文
                    if (bleType == 4) {
                        setWirte("0B 01 4E 01 00 01", 100);
                        if (historicalDeviceModel != null) {
                            historicalDeviceModel.zhongYingWen = "0B 01 4E 01 00 01";
                            saveHistoricalDevice();
                        }
                    } else if (bleType != 8) {
                        setWirteThree("0100", "0000000D-0000-1000-8000-00805F9B34FB", 100);
                        if (historicalDeviceModel != null) {
                            historicalDeviceModel.zhongYingWen = "0100";
                            saveHistoricalDevice();
                        }
                    }
                }
                // Runs for bleType 8 too, so the label can change without any command being sent
                // or saved.
                tv_qiehuan_banben.setText(text);
            }
        });
        dialog.show(getSupportFragmentManager(), "tag");
    }

    /***********************监听区域*********************************/
    @Override
    protected boolean isBindEventBus() {
        // Opts this activity into BaseActivity's event-bus binding, which the two @Subscribe
        // handlers below rely on.
        return true;
    }

    /**
     * Non-4 replies are keyed by characteristic UUID, compared in lower case, with the value in
     * encodeHexStr; type 4 replies are keyed by the query string in event.uuid, with the value in
     * event.result being "00", "01", "02" or "ff".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {
        if (event == null) {
            return;
        }
        //前3代的接收
        if ("00000010-0000-1000-8000-00805F9B34FB".toLowerCase().equals(event.uuid)) {
            //语言切换
            System.out.println("前三代的信息接收--语言切换---" + event.result + "---" + event.encodeHexStr);
            // The "00" test runs first, so a value containing both substrings counts as yingwen:
            // "0100" shows yingwen and is stored as "0100", while "0101" has no "00" and shows
            // zhongwen, stored as "0101".
            if (!TextUtils.isEmpty(event.encodeHexStr)) {
                if (event.encodeHexStr.contains("00")) {
                    tv_qiehuan_banben.setText(getString(R.string.yingwen));
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.zhongYingWen = "0100";
                        saveHistoricalDevice();
                    }
                } else if (event.encodeHexStr.contains("01")) {
                    tv_qiehuan_banben.setText(getString(R.string.zhongwen));
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.zhongYingWen = "0101";
                        saveHistoricalDevice();
                    }
                }
            }
            return;
        }
        if ("00000011-0000-1000-8000-00805F9B34FB".toLowerCase().equals(event.uuid)) {
            System.out.println("前三代的信息接收--语音助手---" + event.result + "---" + event.encodeHexStr);
            if (!TextUtils.isEmpty(event.encodeHexStr)) {
                if (event.encodeHexStr.contains("00")) {
                    // setChecked fires the cb_yuyin listener when the state changes, and since
                    // restoring is false here, that listener also writes the matching command to
                    // the device and saves; the explicit save below repeats it.
                    cb_yuyin.setChecked(false);
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.yuYinZhuShou = false;
                        saveHistoricalDevice();
                    }
                } else if (event.encodeHexStr.contains("01")) {
                    cb_yuyin.setChecked(true);
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.yuYinZhuShou = true;
                        saveHistoricalDevice();
                    }
                }
            }
            return;
        }
        //第四代的方式
        System.out.println("第四代的信息接收--语音助手---" + event.result + "---" + event.uuid);
        // Type 4 replies: result picks the state and event.uuid picks the setting; as above, a
        // checkbox whose state changes also runs its listener, which sends the matching set
        // command and saves.
        if ("00".equals(event.result)) {
            if ("0B 01 0A 00 00".equals(event.uuid)) {
                //语音助手
                cb_yuyin.setChecked(false);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.yuYinZhuShou = false;
                    saveHistoricalDevice();
                }
            } else if ("0B 01 0C 00 00".equals(event.uuid)) {
                //运动检测
                cb_jiancha.setChecked(false);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.yunDongJianCe = false;
                    saveHistoricalDevice();
                }
            } else if ("0B 01 0E 00 00".equals(event.uuid)) {
                //电捷音量
                cb_yiliang.setChecked(false);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.dianJieYinLiang = false;
                    saveHistoricalDevice();
                }
            } else if ("0B 01 12 00 00".equals(event.uuid)) {
                tv_mp3.setText(getString(R.string.shunxu));
                cb_mp3.setChecked(false);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.mp3MoShiBoFangShunXun = "0B 01 13 01 00 00";
                    saveHistoricalDevice();
                }
            } else if ("0B 01 10 00 00".equals(event.uuid)) {
                // Reports for the "0B 01 10 00 00" query are stored as the matching set command,
                // so restore and choiceAnJianLiDu see one format; here result "00" gives di_di and
                // "0B 01 11 01 00 00", and "01" below gives zhong and "0B 01 11 01 00 01".
                tv_anjianlidu.setText(getString(R.string.di_di));
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.anJianLiDu = "0B 01 11 01 00 00";
                    saveHistoricalDevice();
                }
            } else if ("0B 01 4F 00 00".equals(event.uuid)) {
                tv_qiehuan_banben.setText(getString(R.string.zhongwen));
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.zhongYingWen = "0B 01 4E 01 00 00";
                    saveHistoricalDevice();
                }
            }
        } else if ("01".equals(event.result)) {
            if ("0B 01 0A 00 00".equals(event.uuid)) {
                //语音助手
                cb_yuyin.setChecked(true);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.yuYinZhuShou = true;
                    saveHistoricalDevice();
                }
            } else if ("0B 01 0C 00 00".equals(event.uuid)) {
                //运动检测
                cb_jiancha.setChecked(true);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.yunDongJianCe = true;
                    saveHistoricalDevice();
                }
            } else if ("0B 01 0E 00 00".equals(event.uuid)) {
                //电捷音量
                cb_yiliang.setChecked(true);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.dianJieYinLiang = true;
                    saveHistoricalDevice();
                }
            } else if ("0B 01 12 00 00".equals(event.uuid)) {
                // danqu leaves cb_mp3 unchanged, since the checkbox has no third state.
                tv_mp3.setText(getString(R.string.danqu));
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.mp3MoShiBoFangShunXun = "0B 01 13 01 00 01";
                    saveHistoricalDevice();
                }
            } else if ("0B 01 10 00 00".equals(event.uuid)) {
                tv_anjianlidu.setText(getString(R.string.zhong));
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.anJianLiDu = "0B 01 11 01 00 01";
                    saveHistoricalDevice();
                }
            } else if ("0B 01 4F 00 00".equals(event.uuid)) {
                tv_qiehuan_banben.setText(getString(R.string.yingwen));
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.zhongYingWen = "0B 01 4E 01 00 01";
                    saveHistoricalDevice();
                }
            }
        } else if ("02".equals(event.result)) {
            if ("0B 01 12 00 00".equals(event.uuid)) {
                tv_mp3.setText(getString(R.string.shuiji));
                cb_mp3.setChecked(true);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.mp3MoShiBoFangShunXun = "0B 01 13 01 00 02";
                    saveHistoricalDevice();
                }
            } else if ("0B 01 10 00 00".equals(event.uuid)) {
                tv_anjianlidu.setText(getString(R.string.gao));
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.anJianLiDu = "0B 01 11 01 00 02";
                    saveHistoricalDevice();
                }
            }
        } else if ("ff".equals(event.result)) {
            // A "ff" result is handled only for the mp3 query: the label changes, but neither
            // cb_mp3 nor the saved model is touched.
            if ("0B 01 12 00 00".equals(event.uuid)) {
                tv_mp3.setText(getString(R.string.feimp3_zhuangtai));
            }
        }
    }

    /**
     * 仅支持fit系列耳机弹框
     */
    private void runInspiredialog() {
        // Shows a dialog with the onlyhaptifit message; both buttons only dismiss it, so no
        // setting changes.
        final SureCancelDialog suDialog = new SureCancelDialog(this);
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
    }

    /**
     * Closes the screen on any non-null disconnect event; runnables already posted on mUiHandler
     * each re-check Constant.connentLeDevice before writing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnectBleEvent(DisconnectBleEvent event) {
        if (event == null) {
            return;
        }
        // 断开连接事件
        finish();
    }

    private void loginWithoutRxJava() {
    }
}
