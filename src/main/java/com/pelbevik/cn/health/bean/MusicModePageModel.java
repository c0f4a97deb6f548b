/*
 * Serializable response wrapper whose data holds a total count and a list of MusicModePageItemBean
 * entries, alongside code, msg, success, traceId and time.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;
import java.util.List;

public class MusicModePageModel implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public boolean success;
    public String traceId;
    public String time;

    public static class DataBean implements Serializable {

        public int total;
        public List<MusicModePageItemBean> list;

    }
}
