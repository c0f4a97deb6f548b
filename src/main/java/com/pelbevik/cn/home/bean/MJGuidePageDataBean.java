/*
 * Holds a list of guide page entries with a code, success flag, message, time and trace id. Each
 * DataBean gives background and button resources by type and URI, plus the button's redirect URL.
 */
package com.pelbevik.cn.home.bean;

import java.io.Serializable;
import java.util.List;

public class MJGuidePageDataBean implements Serializable {

    public int code;
    public boolean success;
    public String msg;
    public String time;
    public String traceId;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String backgroundResourceType;
        public String backgroundUri;
        public String buttonLinkRedirectUrl;
        public String buttonResourceType;
        public String buttonUri;
    }
}
