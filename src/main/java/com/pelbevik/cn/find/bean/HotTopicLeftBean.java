/*
 * Response envelope listing topic groups; each DataBean has an int groupId, a group name and the
 * HotTopicRightItemBean topics in that group.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;
import java.util.List;

public class HotTopicLeftBean implements Serializable {
    public int code;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public List<HotTopicRightItemBean> discoverTopicVoList;
        public int groupId;
        public String groupName;
    }
}
