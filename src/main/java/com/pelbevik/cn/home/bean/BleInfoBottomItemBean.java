/*
 * Holds one display item: an int icon plus optional title, unit and content strings, and a type
 * field. Each constructor fills one more leading field than the last, leaving the rest null.
 */
package com.pelbevik.cn.home.bean;

import java.io.Serializable;

public class BleInfoBottomItemBean implements Serializable {

    public int icon;
    public String title;
    public String unit;
    public String content;
    //初始的type值
    public int type = -1;

    /**
     * Leaves icon at 0, all strings null and type at -1, which no constructor changes.
     */
    public BleInfoBottomItemBean() {

    }

    public BleInfoBottomItemBean(int icon) {
        this.icon = icon;
    }

    public BleInfoBottomItemBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public BleInfoBottomItemBean(int icon, String title, String unit) {
        this.icon = icon;
        this.title = title;
        this.unit = unit;
    }

    public BleInfoBottomItemBean(int icon, String title, String unit, String content) {
        this.icon = icon;
        this.title = title;
        this.unit = unit;
        this.content = content;
    }
}
