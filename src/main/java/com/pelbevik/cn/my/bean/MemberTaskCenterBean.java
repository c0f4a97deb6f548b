package com.pelbevik.cn.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Plain data holder for a reply whose data is a list of task items rather than a paged object.
 */
public class MemberTaskCenterBean implements Serializable {

    public int code;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;
    public List<MemberTaskCenterItemBean> data;
}
