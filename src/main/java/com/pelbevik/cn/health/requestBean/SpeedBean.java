/*
 * Serializable per-entry record with an int miao, a String gongli, and slowest and fastest flags.
 */
package com.pelbevik.cn.health.requestBean;

import java.io.Serializable;

/**
 * 每公里配速
 */
public class SpeedBean implements Serializable {
    public int miao;
    public String gongli;// 公里

    public boolean isSlowest;// 是否是最慢的 配速
    public boolean isFastest;// 是否是最快的配速
}
