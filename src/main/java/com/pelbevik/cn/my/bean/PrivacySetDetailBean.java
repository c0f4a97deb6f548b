/*
 * Plain data holder for a user's privacy settings, wrapped in the reply fields code, msg, success,
 * time and traceId. Each setting is a boolean, so it reads false when it is absent.
 */
package com.pelbevik.cn.my.bean;

import java.io.Serializable;

public class PrivacySetDetailBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;


    public static class DataBean implements Serializable {

        public String appUserId;
        /**
         * The times are typed Object, unlike the String fields elsewhere in this class.
         */
        public Object createTime;
        public boolean discoveryStatus;//发现页展示状态
        public String head;
        public boolean searchStatus;//可被搜索到
        public boolean locationStatus;//状态 true开启  false 关闭
        public boolean trendingStatus;//动态可见
        public Object updateTime;
        public String username;
        public boolean highHeartRateNotificationStatus;//高心率提醒


    }
}
