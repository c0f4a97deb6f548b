/*
 * Carries a coaching plan between app and server: the training days, start and end times, target,
 * push time, weekly frequency, and its list of class items. Most values are held as strings,
 * including frequency and duration. maxOxygenUptake is the only int, and planeClassEnding is the
 * only flag.
 */
package com.pelbevik.cn.plan.requestBean;

import java.io.Serializable;
import java.util.List;

public class CreateAiPlanRequestBean implements Serializable {

    public String id;
    public String trainingDays;
    public String trainingInfo;

    public String startTime;
    public String endTime;
    public String target;
    public String pushTime;
    public String weekly_freq;
    public int maxOxygenUptake;

    public String session_activated_time;
    public String duration;

    public List<AiCoachClassItemBean> aiCoachClassList;

    public boolean planeClassEnding;


    /**
     * Leaves out id, trainingInfo and maxOxygenUptake. The class list prints through each item's
     * own toString, or as null when it is unset.
     */
    @Override
    public String toString() {
        return "CreateAiPlanRequestBean{" +
                "weekly_freq='" + weekly_freq + '\'' +
                ", trainingDays='" + trainingDays + '\'' +
                ", session_activated_time='" + session_activated_time + '\'' +
                ", duration='" + duration + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", target='" + target + '\'' +
                ", pushTime='" + pushTime + '\'' +
                ", planeClassEnding=" + planeClassEnding +
                ", aiCoachClassList=" + aiCoachClassList +
                '}';
    }
}
