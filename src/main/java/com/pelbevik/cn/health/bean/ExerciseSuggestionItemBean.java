/*
 * Serializable holder for one exercise suggestion: id, sort order, sportMode, ceLabel, suggestion
 * text, an untyped title and two time strings.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;

public class ExerciseSuggestionItemBean implements Serializable {

    public String id;
    public int sort;
    public String sportMode;
    public String ceLabel;
    public String suggestionText;
    public Object title;
    public String createTime;
    public String updateTime;
}
