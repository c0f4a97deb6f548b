/*
 * Response envelope whose data is one PopupGuideItemBean, with code, message, success flag, server
 * time and trace id.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;

public class PopupGuideModel implements Serializable {

    public int code;
    public PopupGuideItemBean data;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;

}
