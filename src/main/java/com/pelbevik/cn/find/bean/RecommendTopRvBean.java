/*
 * One card for RecommendTopRvAdapter; a non-null hotTopicList wins over hotTopicOuYuList.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendTopRvBean implements Serializable {
    public List<HotTopicRightItemBean> hotTopicList;//热门话题
    public List<UnexpectedMeetingItemBean> hotTopicOuYuList;//偶遇
}
