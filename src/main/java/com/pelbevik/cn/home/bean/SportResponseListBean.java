/*
 * Holds one sport session record. It covers the user, date, distance, duration, energy, pace,
 * heart rate, step and stride figures, the session's targets and a raw sportJson string.
 */
package com.pelbevik.cn.home.bean;

import java.io.Serializable;

public class SportResponseListBean implements Serializable {
    public String id;
    public String userId;
    public String username;
    public String sportDate;
    public String sportDateInterval;
    public double distance;
    public String duration;
    public double energyConsumption;
    public String averagePace;
    public String maxPace;
    public String runType;
    public String sportMode;
    /**
     * averageHeartRate is a String while maxHeartRate and minHeartRate are ints, so parse it
     * before comparing.
     */
    public String averageHeartRate;
    public int maxHeartRate;
    public int minHeartRate;
    public String maxOxygenUptake;
    public int averageStepFrequency;
    public double averageStrideLength;
    public String sportJson;
    public int targetCount;
    public double targetDistance;
    public String targetDuration;
    public Object targetPace;
    public double targetEnergyConsumption;
    public int count;

}
