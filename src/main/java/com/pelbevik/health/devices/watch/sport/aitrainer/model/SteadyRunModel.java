/*
 * Describes a steady run: one main block with its duration and its speed, heart-rate and RPE
 * ranges, plus warm-up and cool-down lengths and a set of ranges shared by both. All fields are
 * public, the setters store values without checks, and array references are kept rather than
 * copied.
 */
package com.pelbevik.health.devices.watch.sport.aitrainer.model;

import java.io.Serializable;
import java.util.Arrays;

public class SteadyRunModel implements Serializable {

    /**
     * 持续时间
     */
    public long time;
    /**
     * 速度范围
     */
    public float[] speed_range;
    /**
     * 心率范围
     */
    public int[] heartrate_range;

    /**
     * RPE range for the main block; like the other ranges it is an array whose length is not
     * checked here.
     */
    public int[] rpe_range;

    /**
     * 预热时间
     */
    public long warmup_time;
    /**
     * 冷身时长（秒)
     */
    public long cooldown_time;
    /**
     * 热身和放松的速度
     */
    public float[] warmup_cooldown_speed_range;
    /**
     * 热身和放松的目标
     */
    public int[] warmup_cooldown_heartrate_range;
    /**
     * 热身和放松的强度(最大RPE)
     */
    public int[] warmup_cooldown_rpe_range;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float[] getSpeed_range() {
        return speed_range;
    }

    public void setSpeed_range(float[] speed_range) {
        this.speed_range = speed_range;
    }

    public int[] getHeartrate_range() {
        return heartrate_range;
    }

    public void setHeartrate_range(int[] heartrate_range) {
        this.heartrate_range = heartrate_range;
    }

    /**
     * Named getRPE_range; there is no matching setter, so rpe_range is only written through the
     * public field.
     */
    public int[] getRPE_range() {
        return rpe_range;
    }

    public long getWarmup_time() {
        return warmup_time;
    }

    public void setWarmup_time(long warmup_time) {
        this.warmup_time = warmup_time;
    }

    public long getCooldown_time() {
        return cooldown_time;
    }

    public void setCooldown_time(long cooldown_time) {
        this.cooldown_time = cooldown_time;
    }

    public float[] getWarmup_cooldown_speed_range() {
        return warmup_cooldown_speed_range;
    }

    public void setWarmup_cooldown_speed_range(float[] warmup_cooldown_speed_range) {
        this.warmup_cooldown_speed_range = warmup_cooldown_speed_range;
    }

    public int[] getWarmup_cooldown_heartrate_range() {
        return warmup_cooldown_heartrate_range;
    }

    /**
     * warmup_cooldown_rpe_range has no setter; it can only be set through the public field.
     */
    public int[] getWarmup_cooldown_rpe_range() {
        return warmup_cooldown_rpe_range;
    }

    public void setWarmup_cooldown_heartrate_range(int[] warmup_cooldown_heartrate_range) {
        this.warmup_cooldown_heartrate_range = warmup_cooldown_heartrate_range;
    }

    /**
     * Prints the heart-rate, RPE and speed ranges in that order through Arrays.toString, so a null
     * array shows as null.
     */
    @Override
    public String toString() {
        return "SteadyRunModel{" +
                "time=" + time +
                ", heartrate_range=" + Arrays.toString(heartrate_range) +
                ", rpe_range=" + Arrays.toString(rpe_range) +
                ", speed_range=" + Arrays.toString(speed_range) +
                ", warmup_time=" + warmup_time +
                ", cooldown_time=" + cooldown_time +
                ", warmup_cooldown_heartrate_range=" + Arrays.toString(warmup_cooldown_heartrate_range) +
                ", warmup_cooldown_rpe_range=" + Arrays.toString(warmup_cooldown_rpe_range) +
                ", warmup_cooldown_speed_range=" + Arrays.toString(warmup_cooldown_speed_range) +
                '}';
    }
}
