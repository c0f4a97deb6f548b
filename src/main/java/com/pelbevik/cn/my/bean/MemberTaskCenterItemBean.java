package com.pelbevik.cn.my.bean;

import java.io.Serializable;

/**
 * Plain data holder for one task: its code, name, icon, points as text, and a status flag.
 */
public class MemberTaskCenterItemBean implements Serializable {

    public String ico;
    public String points;
    public boolean status;
    public String taskCode;
    public String taskName;


}
