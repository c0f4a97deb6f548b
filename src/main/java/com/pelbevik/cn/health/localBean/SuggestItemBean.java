/*
 * Serializable holder pairing a numeric duration with a separate string durationStr, plus run
 * details.
 */
package com.pelbevik.cn.health.localBean;

import java.io.Serializable;

public class SuggestItemBean implements Serializable {

    public String runType;
    public String distance;
    public String suggest;
    public long duration;

    public long time;


    public String durationStr;

}
