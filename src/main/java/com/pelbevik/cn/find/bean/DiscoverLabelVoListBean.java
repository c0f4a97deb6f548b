/*
 * One discover label: its id, name and ceLabel, owning group id and name, sort order, status flag,
 * and creator and timestamp strings.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;

public class DiscoverLabelVoListBean implements Serializable {

    public String ceLabel;
    public String createTime;
    public String createUserId;
    public String groupId;
    public String id;
    public String name;
    public Object remark;
    public int sort;
    public boolean status;
    public String updateTime;
    public Object username;
    public String groupName;

}
