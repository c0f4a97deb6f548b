/*
 * Serializable icon, explain and content triple; the constructor takes icon, explain, content in
 * that order, which differs from the field order.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;

public class TrainDetailsItemBean implements Serializable {

    public String content;
    public int icon;
    public String explain;

    public TrainDetailsItemBean() {
    }

    public TrainDetailsItemBean(int icon, String explain, String content) {
        this.content = content;
        this.icon = icon;
        this.explain = explain;
    }
}
