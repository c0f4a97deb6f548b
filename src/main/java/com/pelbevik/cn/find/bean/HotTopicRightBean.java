/*
 * Response envelope for a list of topics: status fields, time and trace id, and a DataBean with
 * the topic list and total count.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;
import java.util.List;

public class HotTopicRightBean implements Serializable {

    public int code;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<HotTopicRightItemBean> list;
        public int total;
    }
}
