/*
 * Serializable target record in which only sportMode is typed as String; id, userId, the week,
 * month and year values and both timestamps are untyped Objects.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;

public class TargetUserItemBean implements Serializable {

    public Object id;
    public Object userId;
    public String sportMode;
    public Object sportWeek;
    public Object sportMonth;
    public Object sportYear;
    public Object createTime;
    public Object updateTime;
}
