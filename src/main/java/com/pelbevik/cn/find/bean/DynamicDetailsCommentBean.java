/*
 * Response envelope for a batch of comments: status fields, time and trace id, plus a DataBean
 * holding the total count and the comment items.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;
import java.util.List;

public class DynamicDetailsCommentBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;


    public static class DataBean {

        public int total;
        public List<DynamicDetailsCommentItemBean> list;

    }
}
