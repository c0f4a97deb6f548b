/*
 * Serializable holder that pairs an int icon value with a display name, both set by the
 * constructor.
 */
package com.pelbevik.cn.dialog.bean;

import java.io.Serializable;

public class BottomYunDongItemBean implements Serializable{
    public int icon;
    public String name;
    public BottomYunDongItemBean(int icon,String name) {
        this.icon=icon;
        this.name=name;
    }

}
