package com.pelbevik.cn.event.plan;

import java.io.Serializable;

/**
 * <p> @description : 更新训练计划</p>
 */
public class UpdateAiPlanEvent implements Serializable {
}
