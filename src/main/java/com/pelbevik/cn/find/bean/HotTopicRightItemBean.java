/*
 * One topic: id, name, introduction, image URL, topicNum and viewNum as strings, group, sort
 * order, status, creator and timestamps. RecommendTopRvAdapter shows name, topicImageUrl and
 * topicNum and passes the whole bean as an Intent extra.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;

public class HotTopicRightItemBean implements Serializable {
    public String createTime;
    public String createUserId;
    public String groupName;
    public String ico;
    public String id;
    public String introduction;
    public String name;
    public int sort;
    public boolean status;
    public String topicImageUrl;
    public String topicNum;
    public String updateTime;
    public String username;
    public String viewNum;
    public String vipLevelId;

}
