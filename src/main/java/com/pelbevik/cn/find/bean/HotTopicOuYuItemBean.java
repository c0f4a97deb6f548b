/*
 * Holds a time string and a user id; the no-argument constructor leaves both null, the other sets
 * both.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;

public class HotTopicOuYuItemBean implements Serializable {
    public String time;
    public String userId;

    public HotTopicOuYuItemBean() {

    }

    public HotTopicOuYuItemBean(String time, String userId) {
        this.time = time;
        this.userId = userId;
    }
}
