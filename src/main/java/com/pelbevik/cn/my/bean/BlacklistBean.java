/*
 * Plain data holder for one page of blacklist entries, with a total count, wrapped in the reply
 * fields code, msg, success, time and traceId.
 */
package com.pelbevik.cn.my.bean;

import java.io.Serializable;
import java.util.List;

public class BlacklistBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;


    public static class DataBean implements Serializable {

        public int total;
        public List<BlacklistItemBean> list;


    }
}
