/*
 * Serializable String holder for average pace, stride length, heart rate and step frequency, plus
 * two more fields.
 */
package com.pelbevik.cn.health.requestBean;

import java.io.Serializable;

public class APSaveSportBean implements Serializable {
    public String averagePace;
    public String averageStrideLength;
    public String averageHeartRate;
    public String averageStepFrequency;

    public String chudishijian;
    public String chuizhizhengfu;
}
