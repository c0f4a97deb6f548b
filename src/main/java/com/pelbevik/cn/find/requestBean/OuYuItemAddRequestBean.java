/*
 * Serializable request item pairing a meeting time with a user ID, both held as strings.
 */
package com.pelbevik.cn.find.requestBean;

import java.io.Serializable;

public class OuYuItemAddRequestBean implements Serializable {
    public OuYuItemAddRequestBean() {
    }

    /**
     * Stores both values as given, with no parsing or null checks.
     */
    public OuYuItemAddRequestBean(String meetingTime, String meetingUserId) {
        this.meetingTime = meetingTime;
        this.meetingUserId = meetingUserId;
    }

    /**
     * Renders both fields in quotes, so nulls show as 'null'.
     */
    @Override
    public String toString() {
        return "OuYuItemAddRequestBean{" +
                "meetingTime='" + meetingTime + '\'' +
                ", meetingUserId='" + meetingUserId + '\'' +
                '}';
    }

    /**
     * meetingTime : 开始遇见时间（毫秒级时间戳）
     * meetingUserId : 该人的系统用户ID
     */

    public String meetingTime;
    public String meetingUserId;

}
