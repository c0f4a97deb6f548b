/*
 * A meeting record with times, user ids, name, level and follow status; several fields are typed
 * Object and take whatever value is assigned.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;

public class UnexpectedMeetingAddItemBean implements Serializable {

    public String createTime;
    public Object currentLocation;
    public Object head;
    public Object ico;
    public String id;
    public Object levelNo;
    public String meetingTime;
    public String meetingUserId;
    public Object meetingUserName;
    public int theFollowStatus;
    public String updateTime;
    public Object vipLevelId;
    public String appUserId;

    /**
     * The only constructor, so every instance starts with meetingTime and meetingUserId set and
     * every other field null, or 0 for theFollowStatus.
     */
    public UnexpectedMeetingAddItemBean(String meetingTime, String meetingUserId) {
        this.meetingTime = meetingTime;
        this.meetingUserId = meetingUserId;
    }
}
