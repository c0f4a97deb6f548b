/*
 * Serializable plain holder for one music item; the three-argument constructor leaves musicPath
 * null until it is assigned.
 */
package com.pelbevik.cn.health.localBean;

import java.io.Serializable;

public class MusicModeItemBean implements Serializable {

    public String id;
    public String name;
    public String musicTime;// 音乐的时间
    public String musicPath;

    public MusicModeItemBean() {

    }

    public MusicModeItemBean(String id, String name, String musicTime) {
        this.id = id;
        this.name = name;
        this.musicTime = musicTime;
    }
}
