package com.pelbevik.cn.health.requestBean;

import com.pelbevik.cn.find.bean.UnexpectedMeetingAddItemBean;

import java.io.Serializable;
import java.util.List;

public class SportJsonRequestBean implements Serializable {

    /**
     * deviceData carries its own distance and time; nothing ties those to the flat fields below.
     */
    public APDeviceSportDataBean deviceData;

    // deviceKcal 卡路里
    public String deviceKcal;
    // 时间
    public String duration;
    // 总里程
    public String distance;
    // 总能量消耗
    public String energyConsumption;

    /**
     * There is no unit note here; SportAddRequestBean labels its count as steps.
     */
    public String count;

    // 心率
    // 最大的心率
    public String maxHeartRate;
    // 平均的心率
    public String averageHeartRate;

    // 最大摄氧量
    public String maxOxygenUptake;

    // 配速 运动中
    public String currentSpeed;// 当前配速
    public String currentAltitude;// 当前海拔高度
    public String currentHeartRate;
    /**
     * Longitude and latitude are Strings and stay null until set.
     */
    public String currentLongitude;// 当前经度
    public String currentLatitude; // 当前纬度

    // 最快配速
    public String maxPace;

    // 配速 平均配速
    public String averagePace;
    // 配速 运动中
    public List<String> peisuArr;

    // 偶遇
    public List<UnexpectedMeetingAddItemBean> meets;

    // 离地时间
    public String chudishijian;
    // 垂直震动
    public String chuizhizhengfu;
    // 平均步幅
    public String averageStrideLength;
    // 平均步频
    public String averageStepFrequency;

    public String runType;

    public String sportModel;// 运动的模式
    public String sportEndDate; // 运动结束时间

}
