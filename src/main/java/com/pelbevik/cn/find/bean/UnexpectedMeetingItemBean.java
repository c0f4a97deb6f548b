/*
 * One meeting entry: the met user's id, name, head and ico, meeting and update times, location,
 * level and follow status. RecommendTopRvAdapter shows head, meetingUserName and updateTime, and
 * opens OthersPageActivity with meetingUserId.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;

public class UnexpectedMeetingItemBean implements Serializable {

    public String appUserId;
    public String createTime;
    public String currentLocation;
    public String head;
    public String ico;
    public String id;
    public String levelNo;
    public String meetingTime;
    public String meetingUserId;
    public String meetingUserName;
    public int theFollowStatus;
    public String updateTime;
    public String vipLevelId;


}
