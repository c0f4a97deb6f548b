/*
 * One comment: text, author id, name and head, creation time, like state and count, parent id,
 * status, and nested replies in subComments.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;
import java.util.List;

public class DynamicDetailsCommentItemBean implements Serializable {

    public String content;
    public String createdAt;
    public String dynamicId;
    public Object head;
    public String id;
    public Object likeNum;
    public Object parentId;
    public int status;
    public boolean theLikeStatus;
    public String userId;
    public String username;

    public List<DynamicDetailsCommentSubItemBean> subComments;

}
