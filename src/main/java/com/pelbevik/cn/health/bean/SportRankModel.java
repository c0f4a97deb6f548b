/*
 * Serializable response wrapper whose data is a plain list of SportRankItemBean entries, with
 * code, msg, success, traceId and time.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;
import java.util.List;

public class SportRankModel implements Serializable {

    public int code;
    public String msg;
    public boolean success;
    public String traceId;
    public String time;
    public List<SportRankItemBean> data;

}
