/*
 * Serializable pair of an int icon and a display name, both set by the only constructor.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;

public class ExerciseTopGridItemBean implements Serializable {

    public int icon;
    public String name;

    public ExerciseTopGridItemBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
