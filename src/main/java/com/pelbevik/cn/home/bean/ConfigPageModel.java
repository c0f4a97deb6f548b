/*
 * Wraps a page of ConfigPageItemBean entries with a code, success flag, message, time and trace
 * id.
 */
package com.pelbevik.cn.home.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigPageModel implements Serializable {

    public String traceId;
    public int code;
    public boolean success;
    public String msg;
    public DataBean data;
    public String time;


    /**
     * Pairs the total count with the entries in this page.
     */
    public static class DataBean implements Serializable {

        public int total;
        public List<ConfigPageItemBean> list;

    }
}
