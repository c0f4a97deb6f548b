/*
 * Serves as the element type of SportTotalModel.sportResponseListPage, while SportResponseListBean
 * types sportResponseList. Since they are separate classes, a record from one list can only go
 * into the other by copying each field.
 */
package com.pelbevik.cn.home.bean;

import java.io.Serializable;

/**
 * Field-for-field the same as SportResponseListBean. Changes are not shared between the two
 * classes.
 */
public class SportResponseListBeanPage implements Serializable {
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
    /**
     * targetPace is typed Object, unlike the other target fields, so its value must be cast or
     * converted before use.
     */
    public Object targetPace;
    public double targetEnergyConsumption;
    public int count;
}
