/*
 * Serializable holder for one music entry: ids, a status flag, ceLabel, name, sort order, music
 * and image URLs, musicTime, sportMode and time strings.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;

public class MusicModePageItemBean implements Serializable {

    public String createUserId;
    public String id;
    public boolean status;
    public String ceLabel;
    public String createTime;
    public String updateTime;
    public String name;
    public int sort;
    public String musicUrl;
    public String musicTime;
    public String sportMode;
    public String imageUrl;

}
