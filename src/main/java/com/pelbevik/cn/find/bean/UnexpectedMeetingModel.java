/*
 * Response envelope with status fields, time and trace id around a list of
 * UnexpectedMeetingItemBean entries.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;
import java.util.List;

public class UnexpectedMeetingModel implements Serializable {

    public int code;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;
    public List<UnexpectedMeetingItemBean> data;


}
