/*
 * Serializable holder for one coaching request: the current time and zone, the chosen intensity,
 * duration, weekly frequency and target, the plan's progress (current workout, week and start
 * time), the selected training days and a leave period. Each field is private, with a getter and a
 * setter that perform no checks, so any value is stored exactly as given, including null arrays
 * and a null period. The nested Leave type carries the leave flag and its timestamps.
 */
package com.pelbevik.health.devices.watch.sport.aitrainer.model;

import java.io.Serializable;
import java.util.Arrays;

public class InSet implements Serializable {
    /**
     * 秒级时间戳
     */
    private long rtc;
    /**
     * 时区
     */
    private int time_zone;
    /**
     * 运动强度等级
     */
    private int intensity_level;
    /**
     * 运动时长
     */
    private int duration;
    /**
     * 每周运动频次
     */
    private int weekly_freq;
    /**
     * 训练目标
     */
    private int target;
    /**
     * 当前课程编号
     */
    private int current_workout;
    /**
     * 当前周次
     */
    private int current_week;
    /**
     * 运动计划开始时间
     */
    private long session_activated_time;
    /**
     * 是否设置训练日
     */
    private boolean is_set_training_days;
    /**
     * 一周中的训练日
     */
    private boolean[] training_days;

    /**
     * 请假
     */
    private Leave period;

    public long getRtc() {
        return rtc;
    }

    public void setRtc(long rtc) {
        this.rtc = rtc;
    }

    /**
     * Returns the int field widened to long, so the value always lies within int range even though
     * this getter is declared long.
     */
    public long getTime_zone() {
        return time_zone;
    }

    public void setTime_zone(int time_zone) {
        this.time_zone = time_zone;
    }

    public int getIntensity_level() {
        return intensity_level;
    }

    public void setIntensity_level(int intensity_level) {
        this.intensity_level = intensity_level;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getWeekly_freq() {
        return weekly_freq;
    }

    public void setWeekly_freq(int weekly_freq) {
        this.weekly_freq = weekly_freq;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getCurrent_workout() {
        return current_workout;
    }

    public void setCurrent_workout(int current_workout) {
        this.current_workout = current_workout;
    }

    public int getCurrent_week() {
        return current_week;
    }

    public void setCurrent_week(int current_week) {
        this.current_week = current_week;
    }

    public long getSession_activated_time() {
        return session_activated_time;
    }

    public void setSession_activated_time(long session_activated_time) {
        this.session_activated_time = session_activated_time;
    }

    public boolean isIs_set_training_days() {
        return is_set_training_days;
    }

    public void setIs_set_training_days(boolean is_set_training_days) {
        this.is_set_training_days = is_set_training_days;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller writing into it changes this
     * object.
     */
    public boolean[] getTraining_days() {
        return training_days;
    }

    /**
     * Keeps the caller's array reference without copying it or checking its length; nothing here
     * ties it to seven entries or to is_set_training_days.
     */
    public void setTraining_days(boolean[] training_days) {
        this.training_days = training_days;
    }

    public Leave getPeriod() {
        return period;
    }

    /**
     * Stores the Leave reference as given; a null period is accepted and prints as null in
     * toString.
     */
    public void setPeriod(Leave period) {
        this.period = period;
    }

    /**
     * Arrays.toString prints the contents of training_days, so a two-element array {true, false}
     * appears as [true, false] and a null array as null; period is printed through Leave.toString.
     */
    @Override
    public String toString() {
        return "InSet{" +
                "rtc=" + rtc +
                ", time_zone=" + time_zone +
                ", intensity_level=" + intensity_level +
                ", duration=" + duration +
                ", weekly_freq=" + weekly_freq +
                ", current_workout=" + current_workout +
                ", current_week=" + current_week +
                ", session_activated_time=" + session_activated_time +
                ", is_set_training_days=" + is_set_training_days +
                ", training_days=" + Arrays.toString(training_days) +
                ", period=" + period +
                '}';
    }

    /**
     * Implements Serializable so that an InSet holding a non-null period can be serialized whole;
     * a field of a non-serializable type would make Java serialization throw
     * NotSerializableException.
     */
    public static class Leave implements Serializable {

        /**
         * 是否为请假
         */
        private boolean is_ask_for_leave;
        /**
         * 时间戳，以秒为单位
         */
        private long[] time;

        public boolean isIs_ask_for_leave() {
            return is_ask_for_leave;
        }

        public void setIs_ask_for_leave(boolean is_ask_for_leave) {
            this.is_ask_for_leave = is_ask_for_leave;
        }

        /**
         * Returns the timestamp array by reference; this class does not check its length or order.
         */
        public long[] getTime() {
            return time;
        }

        /**
         * Stores the caller's array without copying it, so later changes the caller makes to that
         * array show through here.
         */
        public void setTime(long[] time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "Leave{" +
                    "is_ask_for_leave=" + is_ask_for_leave +
                    ", time=" + Arrays.toString(time) +
                    '}';
        }
    }
}
