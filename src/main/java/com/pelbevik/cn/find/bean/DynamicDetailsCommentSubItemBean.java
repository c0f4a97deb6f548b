/*
 * A reply inside a comment's subComments: its text and author, the parent comment's id and the
 * replied-to user's id and name, like state and count, status.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;

public class DynamicDetailsCommentSubItemBean implements Serializable {

    public String content;
    public String createdAt;
    public String dynamicId;
    public String head;
    public String id;
    public String likeNum;
    public String parentId;
    public String parentUserId;
    public String parentUsername;
    public Object subComments;
    public boolean theLikeStatus;
    public String userId;
    public String username;
    public int status;


}
