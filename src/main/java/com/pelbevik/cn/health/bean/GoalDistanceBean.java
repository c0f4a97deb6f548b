/*
 * Serializable holder for a content string and an explain string; the three constructors set
 * neither, content only, or both.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;

public class GoalDistanceBean implements Serializable {

    public String content;
    public String explain;

    public GoalDistanceBean() {
    }

    public GoalDistanceBean(String content) {
        this.content = content;
    }

    public GoalDistanceBean(String content, String explain) {
        this.content = content;
        this.explain = explain;
    }
}
