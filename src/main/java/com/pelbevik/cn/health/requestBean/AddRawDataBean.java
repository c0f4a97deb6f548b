/*
 * Serializable holder of code, msg, time, traceId and a boxed success that may be null, plus a
 * nested list wrapper.
 */
package com.pelbevik.cn.health.requestBean;

import java.io.Serializable;
import java.util.List;

public class AddRawDataBean implements Serializable {


    public String msg;
    public String time;
    public String traceId;
    public int code;
    public Boolean success;


    // 里面包含了一个数组
    public static class DataBean implements Serializable {

        public List<SportRawDataAddDTO> list;
    }


}
