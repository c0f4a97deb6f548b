/*
 * Describes one class of a coaching plan, with its warm-up, main and cooldown times, a type code,
 * done and leave flags, and the day it belongs to. toString lists all of these fields for logging.
 */
package com.pelbevik.cn.plan.requestBean;

import java.io.Serializable;

public class AiCoachClassItemBean implements Serializable {

    /**
     * Defaults to empty, so toString prints '' for it instead of null; currentDay has no default
     * and prints null until it is set.
     */
    public String id = "";
    public int cooldown_time;
    public int time;

    public int type;
    public boolean done;
    public int warmup_time;
    public boolean leave;


    public String currentDay;


    @Override
    public String toString() {
        return "AiCoachClassItemBean{" +
                "id='" + id + '\'' +
                ", cooldown_time=" + cooldown_time +
                ", type=" + type +
                ", done=" + done +
                ", warmup_time=" + warmup_time +
                ", leave=" + leave +
                ", time=" + time +
                ", currentDay='" + currentDay + '\'' +
                '}';
    }
}
