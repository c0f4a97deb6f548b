package com.pelbevik.cn.my.bean;

import java.io.Serializable;

/**
 * Plain data holder for one feedback entry: the submitting user, the content, contact details and
 * image, and the reply content, reply time and status.
 */
public class FeedbackPageItemBean implements Serializable {

    public String contactWay;
    public String content;
    public String createTime;
    public Object email;
    public String feedType;
    public String id;
    public String imgUrl;
    public String phone;
    public String reply_content;
    public String reply_time;
    public boolean status;
    public String updateTime;
    public String userId;
    public String username;

}
