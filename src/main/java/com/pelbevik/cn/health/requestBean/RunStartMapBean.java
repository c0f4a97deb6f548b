package com.pelbevik.cn.health.requestBean;

import java.io.Serializable;

public class RunStartMapBean implements Serializable {

    public String speed; // 当前的速度
    public String count; // 当前的步数
    public String distance; // 当前的公里数
    public String duration; // 当前的时间
    public String heat; // 当前的卡路里
    public String maxOxygenUptake; // 当前的最大摄氧量

    public boolean isIndoor;// 室内 室外
    /**
     * type and typeModel both start at 0, so a new instance reads as started in free mode.
     */
    public int type = 0;// 0代表开始运动 1 代表暂停运动
    public int typeModel; // 0 自由模式 1计时模式 2圈数模式 3卡路里模式 4时长模式
}
