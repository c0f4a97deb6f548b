/*
 * Plain data holder for one page of VIP level items, with a total count, wrapped in the reply
 * fields code, msg, success, time and traceId.
 */
package com.pelbevik.cn.my.bean;

import java.io.Serializable;
import java.util.List;

public class VipLevelPageBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;


    public static class DataBean implements Serializable {

        public int total;
        public List<VipLevelPageItemBean> list;


    }
}
