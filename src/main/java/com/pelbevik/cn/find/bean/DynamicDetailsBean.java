/*
 * Response envelope for one feed entry: status fields, a server time and trace id, and the
 * FindItemBean itself.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;

public class DynamicDetailsBean implements Serializable {

    public int code;
    public FindItemBean data;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;


}
