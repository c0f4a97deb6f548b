/*
 * Decodes a swim record from a channel event's result string and uploads it as a sport entry. The
 * record starts with 24 characters for the first lap: stroke, stroke count, distance, heart rate
 * and a 4-character lap time. These are followed by 6-character groups for further laps, each
 * holding a heart rate and a time. setResult builds per-lap heart-rate and time lists, the total
 * duration and the longest lap, then hands the bean to addSprot. addSprot normalizes numeric
 * fields, adds the time zone and posts the bean.
 */
package com.pelbevik.cn.home.util;

import android.content.Context;
import android.text.TextUtils;

import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SwimUpdateDataUtil {
    public static void setResult(Context context, ChannelWriteWEvent event) {
        int count = 0;
        int durations = 0;
        double maxd = 0;
        double mind = 0;
        // Results shorter than the 24-character first-lap header, or empty, are dropped without
        // any request.
        if (!TextUtils.isEmpty(event.result)&& event.result.length()>=24) {
//                    泳姿 1Byte   划水数 4Byte   单次趟距 4Byte   心率 1Byte  单趟时间 2Byte
            String s = event.result.substring(0,2);
            count = BluetoothDeviceManager.hexToDec(s); //泳姿
            String s1 = event.result.substring(2,10);
            BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(s1));
            String s2 = event.result.substring(10, 18);
            HexOctUtil.HexToFloat(s2);
            String s3 = event.result.substring(18, 20);
            int swiRate = BluetoothDeviceManager.hexToDec(s3);
            String s4 = event.result.substring(20, 24);
            // The two time bytes go through reverseHex before decoding, so their order in the
            // record is reversed from the order hexToDec reads.
            int swiTime = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(s4));
            String s5 = event.result.substring(24);
            List<String> heartRate = new ArrayList<>();
            List<Integer> swiTimes = new ArrayList<>();
            heartRate.clear();
            swiTimes.clear();
            heartRate.add( swiRate+"");
            swiTimes.add( swiTime );
            // Seeds both the minimum and the maximum with the first lap, in sixtieths. For
            // example, 90 gives 1.5.
            mind =((double)swiTime/1)/60;
            maxd = mind;
            durations += swiTime;
            System.out.println("游泳时间--1---"+swiRate+"---"+swiTime);
            //遍历多趟信息
            if (!TextUtils.isEmpty(s5)){
                List<String> swims = new ArrayList<>();
                // Integer division drops any trailing partial group. For example, 14 characters
                // give two laps, and the last 2 characters are ignored.
                for (int i = 0; i < s5.length()/6; i++) {
                    swims.add(s5.substring(i*6,i*6+6));
                }
                for (int g = 0; g <swims.size(); g++) {
                    // Within a group, characters 2 to 6 hold the lap time and characters 0 to 2
                    // hold the heart rate, the same order as in the first lap.
                    int swiming=BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex
                           (swims.get(g).substring(2,6)));
                    double v =swiming/60.0;
                    if(v<mind)
                    {
                        mind =v;
                    }if(v>maxd)
                {
                    maxd =v;
                }
                    // heartRate and swiTimes are appended together, so index i in both lists is
                    // the same lap.
                    heartRate.add("" +BluetoothDeviceManager.hexToDec( swims.get(g).substring(0,2)));
                    swiTimes.add( swiming );
                    durations=durations+swiming;
                    System.out.println("游泳时间--2---"+BluetoothDeviceManager.hexToDec( swims.get(g).substring(0,2))+"---"+BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(            swims.get(g).substring(2,6))));
                }
            }
            SportAddRequestBean bean=new SportAddRequestBean();
            bean.userId= SPUtils.getCurrentUserId();
            bean.count= "" + count;
            // For laps of 90 and 120 with heart rates 130 and 140, the lists become "90,120" and
            // "130,140", the duration becomes "210" and maxPace becomes "2.0".
            bean.averagePace= TextUtils.join(",",swiTimes);
            bean.averageHeartRate= TextUtils.join(",",heartRate);
            bean.duration= "" + durations;
            bean.sportMode="游泳";
            bean.maxPace= "" + maxd;
            // The sport date is the upload time to the minute, not a time taken from the record.
            bean.sportDate=DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm");
            addSprot(context,bean);
        }
    }
    /**
     * Non-empty count and maxHeartRate values other than "--" are parsed as doubles and truncated,
     * so "12.7" becomes "12". A non-numeric value makes Double.parseDouble throw, and no request
     * is sent.
     */
    public static void addSprot(Context context, SportAddRequestBean bean) {
        if (!TextUtils.isEmpty(bean.count)&&!"--".equals(bean.count)){
            double v = Double.parseDouble(bean.count);
            bean.count=""+(int)v;
        }
        if (!TextUtils.isEmpty(bean.maxHeartRate)&&!"--".equals(bean.maxHeartRate)){
            double v = Double.parseDouble(bean.maxHeartRate);
            bean.maxHeartRate=""+(int)v;
        }
        TimeZone tz = TimeZone.getDefault();
        if (tz != null) {
            bean.timeZone= tz.getID();
        }
        RetrofitUtil.getInstance();
        // The bean is converted to a map by JsonToMapUtil, and every callback is empty, so neither
        // success nor failure is reported to the caller.
        RetrofitUtil.sendPostRequestJson(Constant.sportAdd,
                JsonToMapUtil.josnToMap(bean),
                BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(context) {
                    @Override
                    public void onBeforeResult() {
                    }
                    @Override
                    public void onResult(BaseReultBean result) {
                    }
                    @Override
                    public void onAfterFailure() {
                    }
                });
    }
}
