/*
 * Holds a result with a code, success flag, message, string data payload, time and trace id.
 * Unlike the other beans here, it is not Serializable.
 */
package com.pelbevik.cn.home.bean;

public class EqadjustmentBean {

    public int code;
    public boolean success;
    public String msg;
    public String data;
    public String time;
    public String traceId;

    @Override
    public String toString() {
        return "EqadjustmentBean{" +
                "code=" + code +
                ", success=" + success +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                ", time='" + time + '\'' +
                ", traceId='" + traceId + '\'' +
                '}';
    }
}
