/*
 * Wraps a reply holding a numeric code, a message and the latest plan as CreateAiPlanRequestBean.
 */
package com.pelbevik.cn.plan.bean;

import com.pelbevik.cn.plan.requestBean.CreateAiPlanRequestBean;

import java.io.Serializable;

public class PlanLatestBean implements Serializable {

    public int code;
    public CreateAiPlanRequestBean data;
    public String msg;

}
