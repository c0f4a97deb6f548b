/*
 * Describes a tempo run: the main tempo block, warm-up and cool-down lengths that share one set of
 * ranges, and a separate pre-run warm-up (the warmup2 fields) with its own duration and ranges.
 * Each of these groups keeps speed as a float array and heart rate and RPE as int arrays. Fields
 * are public, and the setters store values and array references without checks or copies.
 */
package com.pelbevik.health.devices.watch.sport.aitrainer.model;

import java.io.Serializable;
import java.util.Arrays;

public class TempoRunModel implements Serializable {

    /**
     * tempo跑的持续时间
     */
    public long time;
    /**
     * tempo跑的速度范围
     */
    public float[] speed_range;

    /**
     * tempo跑的心率区间
     */
    public int[] heartrate_range;

    /**
     * RPE range for the main tempo block; it has a getter (getRPE_range) but no setter, so it is
     * set only through the public field.
     */
    public int[] rpe_range;

    /**
     * 热身时长(秒）
     */
    public long warmup_time;
    /**
     * 冷身时长（秒）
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

    /**
     * 前置跑热身时间
     */
    public long warmup2_time;

    /**
     * 前置跑热身速度
     */
    public float[] warmup2_speed_range;
    /**
     * 前置跑心率
     */
    public int[] warmup2_heartrate_range;

    /**
     * RPE range for the pre-run warm-up; it too is set only through the public field.
     */
    public int[] warmup2_rpe_range;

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

    public void setWarmup_cooldown_heartrate_range(int[] warmup_cooldown_heartrate_range) {
        this.warmup_cooldown_heartrate_range = warmup_cooldown_heartrate_range;
    }

    /**
     * No setter exists for warmup_cooldown_rpe_range; it is written only via the public field.
     */
    public int[] getWarmup_cooldown_rpe_range() {
        return warmup_cooldown_rpe_range;
    }

    public long getWarmup2_time() {
        return warmup2_time;
    }

    /**
     * Length of the pre-run warm-up, kept apart from warmup_time; nothing here checks that either
     * value is positive.
     */
    public void setWarmup2_time(long warmup2_time) {
        this.warmup2_time = warmup2_time;
    }

    public float[] getWarmup2_speed_range() {
        return warmup2_speed_range;
    }

    public void setWarmup2_speed_range(float[] warmup2_speed_range) {
        this.warmup2_speed_range = warmup2_speed_range;
    }

    public int[] getWarmup2_heartrate_range() {
        return warmup2_heartrate_range;
    }

    public void setWarmup2_heartrate_range(int[] warmup2_heartrate_range) {
        this.warmup2_heartrate_range = warmup2_heartrate_range;
    }

    public int[] getWarmup2_rpe_range() {
        return warmup2_rpe_range;
    }

    /**
     * Lists the main-block fields first, then the shared warm-up and cool-down fields, then the
     * warmup2 group; each array goes through Arrays.toString, so {150, 165} prints as [150, 165].
     */
    @Override
    public String toString() {
        return "TempoRunModel{" +
                "time=" + time +
                ", heartrate_range=" + Arrays.toString(heartrate_range) +
                ", rpe_range=" + Arrays.toString(rpe_range) +
                ", speed_range=" + Arrays.toString(speed_range) +
                ", warmup_time=" + warmup_time +
                ", cooldown_time=" + cooldown_time +
                ", warmup_cooldown_heartrate_range=" + Arrays.toString(warmup_cooldown_heartrate_range) +
                ", warmup_cooldown_rpe_range=" + Arrays.toString(warmup_cooldown_rpe_range) +
                ", warmup_cooldown_speed_range=" + Arrays.toString(warmup_cooldown_speed_range) +
                ", warmup2_time=" + warmup2_time +
                ", warmup2_heartrate_range=" + Arrays.toString(warmup2_heartrate_range) +
                ", warmup2_rpe_range=" + Arrays.toString(warmup2_rpe_range) +
                ", warmup2_speed_range=" + Arrays.toString(warmup2_speed_range) +
                '}';
    }
}
