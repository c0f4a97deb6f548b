package com.pelbevik.cn.event.health;

import java.io.Serializable;

public class ClearTargetEvent implements Serializable {

    /**
     * The no-argument constructor leaves index 0, which is not one of the listed codes.
     */
    public int index;         //1.距离目标  2时间目标  3步数目标  4喝水目标  5.站立目标  6.心率目标

    public ClearTargetEvent(int index) {
        this.index = index;
    }

    public ClearTargetEvent() {
    }
}
