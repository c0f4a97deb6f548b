/*
 * Holds one config page entry as public strings: id, content, label, device model, and create and
 * update times.
 */
package com.pelbevik.cn.home.bean;

import java.io.Serializable;

public class ConfigPageItemBean implements Serializable {

    public String id;
    public String content;
    public String ceLabel;
    public String deviceModel;
    public String createTime;
    public String updateTime;
}
