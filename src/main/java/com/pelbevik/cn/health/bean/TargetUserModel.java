/*
 * Serializable response wrapper carrying a list of TargetUserItemBean entries together with code,
 * msg, success, traceId and time.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;
import java.util.List;

public class TargetUserModel implements Serializable {

    public int code;
    public String msg;
    public boolean success;
    public String traceId;
    public String time;
    public List<TargetUserItemBean> data;

}
