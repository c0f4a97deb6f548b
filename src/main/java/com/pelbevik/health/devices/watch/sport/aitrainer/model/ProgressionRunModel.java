/*
 * Describes a progression run made of several steps that share one step length, held in time. The
 * speed, heart-rate and RPE ranges are stored per step as two-dimensional arrays, one inner array
 * per step, alongside a cool-down length and ranges shared by warm-up and cool-down. Fields are
 * public next to their accessors, and nothing ties incremental_num to the number of inner arrays.
 */
package com.pelbevik.health.devices.watch.sport.aitrainer.model;

import java.io.Serializable;
import java.util.Arrays;

public class ProgressionRunModel implements Serializable {
    /**
     * 梯度跑的次数
     */
    public int incremental_num;
    /**
     * 每个梯度的时间
     */
    public long time;
    /**
     * 每个梯度的速度
     */
    public float[][] speed_range;
    /**
     * 梯度的目标
     */
    public int[][] hearrate_range;
    /**
     * 每个梯度的强度(最大RPE)
     */
    public int[][] rpe_range;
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

    public int getIncremental_num() {
        return incremental_num;
    }

    public void setIncremental_num(int incremental_num) {
        this.incremental_num = incremental_num;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float[][] getSpeed_range() {
        return speed_range;
    }

    public void setSpeed_range(float[][] speed_range) {
        this.speed_range = speed_range;
    }

    /**
     * Returns the outer array; each inner array holds one step's heart-rate range, and neither
     * level is copied.
     */
    public int[][] getHearrate_range() {
        return hearrate_range;
    }

    /**
     * There is no setter for rpe_range; it can only be assigned through the public field.
     */
    public int[][] getRPE_range() {
        return rpe_range;
    }

    public void setHearrate_range(int[][] hearrate_range) {
        this.hearrate_range = hearrate_range;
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
     * warmup_cooldown_rpe_range has no setter either and is written only through the public field.
     */
    public int[] getWarmup_cooldown_rpe_range() {
        return warmup_cooldown_rpe_range;
    }

    /**
     * Uses Arrays.deepToString for the 2D arrays so the inner contents print: {{3.0f, 3.5f},
     * {3.5f, 4.0f}} becomes [[3.0, 3.5], [3.5, 4.0]], whereas Arrays.toString would print only
     * each inner array's identity.
     */
    @Override
    public String toString() {
        return "ProgressionRunModel{" +
                "incremental_num=" + incremental_num +
                ", time=" + time +
                ", hearrate_range=" + Arrays.deepToString(hearrate_range) +
                ", rpe_range=" + Arrays.deepToString(rpe_range) +
                ", speed_range=" + Arrays.deepToString(speed_range) +
                ", cooldown_time=" + cooldown_time +
                ", warmup_cooldown_heartrate_range=" + Arrays.toString(warmup_cooldown_heartrate_range) +
                ", warmup_cooldown_rpe_range=" + Arrays.toString(warmup_cooldown_rpe_range) +
                ", warmup_cooldown_speed_range=" + Arrays.toString(warmup_cooldown_speed_range) +
                '}';
    }
}
