/*
 * Serializable holder for a pushed message: a type string, a read flag, and a nested content
 * record of ids, text, links, timestamps and user fields, all public and directly assigned.
 */
package com.pelbevik.cn.jpush.bean;

import java.io.Serializable;

public class JPushMessageContentBean implements Serializable {

    public ContentBean content;
    public String type;

    public boolean isRead;


    public static class ContentBean implements Serializable {

        public int dynamicId;
        public String content;
        public String head;
        public String otaUrl;
        public String url;
        public String notificationContent;
        public String time;
        public String pushTime;
        public int userId;
        public String username;
        public String productType;
    }
}
