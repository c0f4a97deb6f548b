/*
 * Plain data holder for one appeal entry: who filed it, the reason and extra reason, the levels
 * involved, and the audit status and reply. The audit ids and update time are typed Object.
 */
package com.pelbevik.cn.my.bean;

import java.io.Serializable;

public class AppealPageItemBean implements Serializable {

    public String appealLevel;
    public Object auditId;
    public Object auditName;
    public String auditReply;
    public int auditStatus;
    public String createTime;
    public String currentLevel;
    public String email;
    public String head;
    public String id;
    public String phone;
    public String reason;
    public Object updateTime;
    public String extraReason;
    public String userId;
    public String username;

}
