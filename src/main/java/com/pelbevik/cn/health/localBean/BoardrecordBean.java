/*
 * Plain data holder of a code, message, time, trace id and success flag.
 */
package com.pelbevik.cn.health.localBean;

public class BoardrecordBean {
    public int code;
    public String msg;
    public String time;
    public String traceId;
    public boolean sucess;
}
