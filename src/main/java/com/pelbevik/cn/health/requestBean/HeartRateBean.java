/*
 * Serializable pair of String heart-rate values, maximum and average, for one workout.
 */
package com.pelbevik.cn.health.requestBean;

import java.io.Serializable;

/**
 * 心率
 */
public class HeartRateBean implements Serializable {
    public String maxHeartRate; // 运动中最大的心率
    public String averageHeartRate; // 运动中平均的心率
}
