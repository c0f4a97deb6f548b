/*
 * Result type of the native getCoach call: a workout count, an int position array, a text field
 * and an array of WorkOutModel entries. Unlike the other model classes here, it does not implement
 * Serializable.
 */
package com.pelbevik.health.devices.watch.sport.aitrainer.model;

import java.util.Arrays;

public class OutPut {
    /**
     * 课程的总数
     */
    private int total_workouts;
    /**
     * 当前课程的位置信息
     */
    private int[] class_position;
    /**
     * 课程信息
     */
    private String trainingInfo;
    /**
     * 各组课程数据
     */
    private WorkOutModel[] workOutModel;

    public int getTotal_workouts() {
        return total_workouts;
    }

    public void setTotal_workouts(int total_workouts) {
        this.total_workouts = total_workouts;
    }

    public int[] getClass_position() {
        return class_position;
    }

    public void setClass_position(int[] class_position) {
        this.class_position = class_position;
    }

    public WorkOutModel[] getWorkOutModel() {
        return workOutModel;
    }

    /**
     * trainingInfo has a getter but no setter, and no method in this class assigns it.
     */
    public String getTrainingInfo() {
        return trainingInfo;
    }

    public void setWorkOutModel(WorkOutModel[] workOutModel) {
        this.workOutModel = workOutModel;
    }

    /**
     * Arrays.toString on workOutModel calls each WorkOutModel's own toString, so the whole nested
     * plan is printed in one string.
     */
    @Override
    public String toString() {
        return "OutPut{" +
                "total_workouts=" + total_workouts +
                ", class_position=" + Arrays.toString(class_position) +
                ", trainingInfo=" + trainingInfo +
                ", workOutModel=" + Arrays.toString(workOutModel) +
                '}';
    }
}
