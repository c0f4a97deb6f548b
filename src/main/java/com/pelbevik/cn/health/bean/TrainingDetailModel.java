/*
 * Serializable response wrapper whose data is a single SportResponseListBean from the home
 * package, with code, msg, success, traceId and time.
 */
package com.pelbevik.cn.health.bean;

import com.pelbevik.cn.home.bean.SportResponseListBean;

import java.io.Serializable;

public class TrainingDetailModel implements Serializable {

    public int code;
    public SportResponseListBean data;
    public String msg;
    public boolean success;
    public String traceId;
    public String time;

}
