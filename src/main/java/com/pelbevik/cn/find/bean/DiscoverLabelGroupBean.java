/*
 * Response envelope carrying a code, message and success flag around label groups, each group
 * having an id, a name and its DiscoverLabelVoListBean labels.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;
import java.util.List;

public class DiscoverLabelGroupBean implements Serializable {

    public int code;
    public String msg;
    public boolean success;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String groupId;
        public String groupName;
        public List<DiscoverLabelVoListBean> discoverLabelVoList;

    }
}
