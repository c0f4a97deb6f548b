/*
 * Serializable response wrapper with code, msg, success, traceId and time, whose data holds a page
 * of ExerciseSuggestionItemBean entries in list plus a total count.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;
import java.util.List;

public class ExerciseSuggestionModel implements Serializable {

    public int code;
    public String msg;
    public boolean success;
    public String traceId;
    public String time;
    public DataBean data;

    public static class DataBean implements Serializable {

        public List<ExerciseSuggestionItemBean> list;
        public int total;

    }
}
