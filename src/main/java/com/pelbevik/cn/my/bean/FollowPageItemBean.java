package com.pelbevik.cn.my.bean;

import java.io.Serializable;

/**
 * Plain data holder for one follow entry, with the followed user's id, name and head, plus a
 * numeric status.
 */
public class FollowPageItemBean implements Serializable {

    public String createdAt;
    public String followHead;
    public int followId;
    public String followName;
    public int id;
    public int theFollowStatus;
    public int userId;


}
