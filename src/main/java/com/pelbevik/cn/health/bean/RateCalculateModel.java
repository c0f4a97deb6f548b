/*
 * Serializable response wrapper with code, msg and success, whose data carries max, average and
 * min heart-rate ints plus a list of HeartRateVoListBean entries.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;
import java.util.List;

public class RateCalculateModel implements Serializable {

    public int code;
    public String msg;
    public boolean success;
    public DataBean data;

    public static class DataBean implements Serializable {

        public int maxHeartRate;
        public int averageHeartRate;
        public int minHeartRate;
        public List<HeartRateVoListBean> heartRateVoList;

    }
}
