/*
 * Serializable request holder whose fields are Strings apart from the int sportEndingWay, so
 * numeric measurements and targets travel as text and stay null until assigned.
 */
package com.pelbevik.cn.health.requestBean;

import java.io.Serializable;

public class SportAddRequestBean implements Serializable {

    public String distance; // 运动的距离 米传递
    public String count;// 步数
    public String energyConsumption; // 消耗的能量
    public String deviceKcal;

    public String maxHeartRate; // 最大心率
    public String averageHeartRate; // 平均心率
    public String maxOxygenUptake; // 最大摄氧量

    public String maxPace;// 最大配速
    public String averagePace;// 平均配速

    public String averageStrideLength; // 平均步幅
    public String averageStepFrequency; // 平均步频

    public String summaryData;
    public String sportJson;
    public String algorithmApiData;


    public String userId;
    public String sportMode;
    public String sportDate; // 运动的时间
    public String duration; // 运动的时间(毫秒数)
    public String sportDateInterval; // 运动的分类

    /**
     * Primitive int, so it defaults to 0 rather than null when unset.
     */
    public int sportEndingWay; // 运动方式结束
    public String timeZone; // 时区
    public String targetDuration; // 运动的总时长
    /**
     * Each target field is a separate String from its measured counterpart, for example
     * targetDistance versus distance.
     */
    public String targetCount;
    public String targetDistance;
    public String runType;
    public String targetEnergyConsumption;
    public String targetPace;
}
