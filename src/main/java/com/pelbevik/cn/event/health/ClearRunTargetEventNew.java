/*
 * Serializable holder of one int target-kind code. Its only constructor requires the code, so
 * there is no default.
 */
package com.pelbevik.cn.event.health;

import java.io.Serializable;

public class ClearRunTargetEventNew implements Serializable {

    public int type;         //1.距离目标  2时间目标  3步数目标


    public ClearRunTargetEventNew(int type) {
        this.type = type;
    }
}
