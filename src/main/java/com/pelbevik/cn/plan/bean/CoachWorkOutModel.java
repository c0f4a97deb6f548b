/*
 * Carries one workout's warm-up, cooldown and main time values in a serializable form.
 */
package com.pelbevik.cn.plan.bean;

import java.io.Serializable;

public class CoachWorkOutModel implements Serializable {

    public long warmup_time;
    public long cooldown_time;
    public long time;


}
