/*
 * Decodes hex strings from the device and attaches the results to the last entry of the sport
 * record list, then rewrites the whole list to the sport JSON file. getMotionSummaryData decodes a
 * fixed-layout summary into an APDeviceSportDataBean and copies three values onto the request
 * bean. getOuYuListData decodes fixed-size meeting records, stores them and posts them to the
 * server. Both call saveJsonData, which overwrites the file with the list as it stands at that
 * moment.
 */
package com.pelbevik.cn.health.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.find.bean.UnexpectedMeetingAddItemBean;
import com.pelbevik.cn.find.bean.UnexpectedMeetingAddModel;
import com.pelbevik.cn.health.requestBean.APDeviceSportDataBean;
import com.pelbevik.cn.health.requestBean.OuYuRequestBeanNew;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.time.DateUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MotionSummaryData {

    /**
     * 获取手环上传的踩点综合数据
     * @param data
     */
    public static SportAddRequestBean getMotionSummaryData(Context context, String data, SportAddRequestBean sportAddRequestBean, List<SportJsonRequestBean> listSportData) {
        // Needs at least 228 hex characters (76 * 3) and a non-empty list, otherwise the request
        // bean comes back untouched. The last slice ends at character 228, so anything shorter
        // would make substring throw.
        if (TextUtils.isEmpty(data) || data.length() < 76 * 3 || listSportData == null || listSportData.size() == 0) {
            return sportAddRequestBean;
        }

        // Offsets count hex characters, two per byte. Heart rate is the single byte at 0..2.
        // Four-byte fields such as calories at 2..10 go through HexToFloat and are truncated to
        // int, so 152.9 becomes "152".
        String xinlv = BluetoothDeviceManager.hexToDec(data.substring(0, 2)) + "";
        String tkcal = ((int) HexOctUtil.HexToFloat(data.substring(2, 10))) + "";
        String distance = ((int) HexOctUtil.HexToFloat(data.substring(10, 18))) + "";
        String bufu = ((int) HexOctUtil.HexToFloat(data.substring(18, 26))) + "";
        String buping = ((int) HexOctUtil.HexToFloat(data.substring(26, 34))) + "";
        String peisu = ((int) HexOctUtil.HexToFloat(data.substring(34, 42))) + "";
        String time = ((int) HexOctUtil.HexToFloat(data.substring(42, 46))) + "";
        String maxYang1 = ((int) HexOctUtil.HexToFloat(data.substring(46, 54))) + "";
        String maxYang2 = ((int) HexOctUtil.HexToFloat(data.substring(54, 62))) + "";
        String maxOxygenUptake = ((int) HexOctUtil.HexToFloat(data.substring(54, 62))) + "";
        String maxHeart = BluetoothDeviceManager.hexToDec(data.substring(62, 64)) + "";
        String bushu = ((int) HexOctUtil.HexToFloat(data.substring(64, 72))) + "";
        String chuizhizhengfu = ((int) HexOctUtil.HexToFloat(data.substring(72, 80))) + "";
        String chudishijian = ((int) HexOctUtil.HexToFloat(data.substring(80, 88))) + "";
        String xunlianfuhe = ((int) HexOctUtil.HexToFloat(data.substring(88, 92))) + "";
        String xunlianfuhequshi = ((int) HexOctUtil.HexToFloat(data.substring(92, 100))) + "";
        String xinlvqujian = ((int) HexOctUtil.HexToFloat(data.substring(100, 156))) + "";
        String nailishuiping = ((int) HexOctUtil.HexToFloat(data.substring(156, 228))) + "";

        // Only averageStepFrequency, averageHeartRate and maxOxygenUptake go onto the request
        // bean; the other values travel in deviceData.
        if (!TextUtils.isEmpty(buping)) {
            sportAddRequestBean.averageStepFrequency = buping;
        }
        if (!TextUtils.isEmpty(xinlv)) {
            sportAddRequestBean.averageHeartRate = xinlv;
        }

        if (!TextUtils.isEmpty(maxYang2)) {
            sportAddRequestBean.maxOxygenUptake = maxYang2;
        }

        APDeviceSportDataBean deviceBean = new APDeviceSportDataBean();

        deviceBean.xinlv = xinlv;
        deviceBean.tkcal = tkcal;
        deviceBean.distance = distance;
        deviceBean.bufu = bufu;
        deviceBean.buping = buping;
        deviceBean.peisu = peisu;
        deviceBean.time = time;
        deviceBean.maxYang1 = maxYang1;
        deviceBean.maxYang2 = maxYang2;
        deviceBean.maxOxygenUptake = maxOxygenUptake;
        deviceBean.maxHeart = maxHeart;
        deviceBean.bushu = bushu;
        deviceBean.chuizhizhengfu = chuizhizhengfu;
        deviceBean.chudishijian = chudishijian;
        deviceBean.xunlianfuhe = xunlianfuhe;
        deviceBean.xunlianfuhequshi = xunlianfuhequshi;
        deviceBean.xinlvqujian = xinlvqujian;
        deviceBean.nailishuiping = nailishuiping;
        // The last entry of the caller's own list object is changed here, so the caller sees the
        // update, and the file is then rewritten.
        listSportData.get(listSportData.size() - 1).deviceData = deviceBean;

        saveJsonData(listSportData);
        return sportAddRequestBean;
    }

    /**
     * 遇见交友数据
     *
     * @param data
     * @param listSportData
     */
    public static void getOuYuListData(final Context context, String data, final List<SportJsonRequestBean> listSportData) {
        // Exactly 24 characters passes this check but leaves nothing after the header, so the len
        // check below returns.
        if (TextUtils.isEmpty(data) || data.length() < 24 || listSportData == null || listSportData.size() == 0) {
            return;
        }

        OuYuRequestBeanNew ouYuRequestBeanNew = new OuYuRequestBeanNew();
        ouYuRequestBeanNew.meets = new ArrayList<>();
        // The first 24 characters are skipped. Each following 24-character record holds a
        // 16-character step count and an 8-character time that goes through reverseHex. A trailing
        // partial record is dropped: 24 + 50 characters give len 2 and leave 2 characters unread.
        data = data.substring(24);

        int len = data.length() / 24;
        if (len < 1) {
            return;
        }
        for (int i = 0; i < len; i++) {
            int indexS = i * 24;
            int indexE = indexS + 16;
            String bushu = BluetoothDeviceManager.hexToDec(data.substring(indexS, indexE)) + "";
            int time = indexE + 8;
            String timeStr = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(data.substring(indexE, time))) + "";
            // The time number is passed as text to DateUtils.getStrTime with a yyyy-MM-dd HH:mm:ss
            // pattern to build the meeting time.
            UnexpectedMeetingAddItemBean ouYuitem = new UnexpectedMeetingAddItemBean(DateUtils.getStrTime(timeStr, "yyyy-MM-dd HH:mm:ss"),
                    bushu);
            ouYuRequestBeanNew.meets.add(ouYuitem);
        }
        if (ouYuRequestBeanNew.meets.size() == 0) {
            return;
        }
        // The parsed meetings are stored on the last entry before the request is made, so the list
        // holds them even if the server call fails.
        listSportData.get(listSportData.size() - 1).meets = ouYuRequestBeanNew.meets;

        RetrofitUtil.getInstance().
                sendPostRequestJsonObject(Constant.unexpectedMeetingAdd, ouYuRequestBeanNew, UnexpectedMeetingAddModel.class
                        , new RetrofitUtil.AbstractResultHandler<UnexpectedMeetingAddModel>(context) {

                            @Override
                            public void onAfterFailure() {
                            }

                            @Override
                            public void onBeforeResult() {

                            }

                            @Override
                            public void onResult(UnexpectedMeetingAddModel result) {
                                if (result == null) {
                                    return;
                                }
                                // On a success code, the server's meetings replace the parsed ones
                                // on the same last entry. A null result or any other code leaves
                                // the parsed ones in place.
                                if (result.code == Constant.Success_Code) {
                                    listSportData.get(listSportData.size() - 1).meets = result.data;
                                }

                            }
                        });
        // Saves whatever meets the last entry holds when this line runs, so server data is
        // included only if onResult has already run.
        saveJsonData(listSportData);
    }

    /**
     * A null list writes nothing. FileWriter without append truncates the file, so the new JSON
     * replaces the old content. An IOException is only printed, and the writer is still closed in
     * finally.
     */
    private static void saveJsonData(List<SportJsonRequestBean> listSportData) {
        if (listSportData == null) {
            return;
        }
        String json = new GsonBuilder().create().toJson(listSportData);
        File file = FileUtils.getSportJsonFile(Constant.SportJsonFileName);
        FileWriter fw = null;
        try {
            fw = new FileWriter(file);
            fw.write(json.toString());
            fw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
