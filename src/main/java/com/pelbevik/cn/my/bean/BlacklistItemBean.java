package com.pelbevik.cn.my.bean;

import java.io.Serializable;

/**
 * Plain data holder for one blocked user, with that user's id, name and head, plus the entry's
 * creation time.
 */
public class BlacklistItemBean implements Serializable {

    public String blockedUserHead;
    public int blockedUserId;
    public String blockedUserName;
    public String createdAt;
    public int id;
    public int userId;

}
