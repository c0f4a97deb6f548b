/*
 * Serializable holder of one int flag. The no-argument constructor keeps the explicit default of
 * 0, the stopped state.
 */
package com.pelbevik.cn.event.health;

import java.io.Serializable;

public class UpdateSportExerciseEvent implements Serializable {

    public int sportType = 0;          //1开始运动(计时) 0：停止
    public UpdateSportExerciseEvent() {
    }
    public UpdateSportExerciseEvent(int sportType) {
        this.sportType = sportType;
    }
}
