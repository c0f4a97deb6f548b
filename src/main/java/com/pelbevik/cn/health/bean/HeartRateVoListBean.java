/*
 * Serializable record of one heart-rate reading: max, average and min as ints, plus id, userId,
 * username, creation time and untyped updateTime and remark.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;

public class HeartRateVoListBean implements Serializable {

    public String userId;
    public int maxHeartRate;
    public int averageHeartRate;
    public int minHeartRate;
    public String id;
    public String createTime;
    public Object updateTime;
    public Object remark;
    public String username;

}
