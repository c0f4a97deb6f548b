package com.pelbevik.cn.event.plan;

import java.io.Serializable;

/**
 * <p> @description : 创建训练计划</p>
 */
public class CreateAiPlanEvent implements Serializable {
}
