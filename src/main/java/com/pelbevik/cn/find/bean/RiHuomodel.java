/*
 * Response envelope whose payload data is a plain string.
 */
package com.pelbevik.cn.find.bean;

public class RiHuomodel {

    public int code;
    public boolean success;
    public String msg;
    public String time;
    public String traceId;
    public String data;
}
