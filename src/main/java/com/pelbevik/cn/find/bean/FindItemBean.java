/*
 * One feed entry: author (userId, username, head, ico), text content, imageUrl, location as
 * latitude and longitude strings plus city and distance, counts for comments, likes, shares and
 * views kept as strings, and like and follow status. Being Serializable, it can be put into an
 * Intent extra and nested in the Serializable response beans.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;

public class FindItemBean implements Serializable {

    public String city;
    public String commentNum;
    public String content;
    public String createdAt;
    public String head;
    public String id;
    public String imageUrl;
    public String latitude;
    public String likeNum;
    public Object locationName;
    public String longitude;
    public Object mapImage;
    public Object mapTrack;
    public Object runRank;
    public String shareNum;
    public boolean status;
    public Object tags;
    public int theFollowStatus;
    public boolean theLikeStatus;
    public Object topics;
    public String topicsName;
    public String userId;
    public String userSource;
    public String username;
    public String viewNum;
    public String distance;
    public String ico;
}
