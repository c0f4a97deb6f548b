/*
 * Describes an interval run: the number of repetitions, the length of each fast and recovery
 * segment, the warm-up and cool-down lengths, and, for each phase, a speed range plus heart-rate
 * and RPE ranges held in arrays. All fields are public, so the getters and setters are only one
 * way in, and code can read or assign the fields directly. Nothing checks that the array lengths,
 * the order of the range bounds or interval_num agree with one another.
 */
package com.pelbevik.health.devices.watch.sport.aitrainer.model;

import java.io.Serializable;
import java.util.Arrays;

public class IntervalRunModel implements Serializable {
    /**
     * 间歇的次数
     */
    public int interval_num;
    /**
     * 间歇快跑的持续时间（秒）
     */
    public long steady_time;
    /**
     * 间歇快跑的速度
     */
    public float[] steady_speed_range;
    /**
     * 间歇快跑的目标
     */
    public int[] steady_heartrate_range;
    /**
     * 间歇快跑的强度(最大RPE)
     */
    public int[] steady_rpe_range;
    /**
     * 间歇恢复跑的时间
     */
    public long rest_time;
    /**
     * 间歇恢复跑的速度
     */
    public float[] rest_speed_range;
    /**
     * 间歇恢复跑的目标
     */
    public int[] rest_heartrate_range;
    /**
     * 间歇恢复跑的强度(最大RPE)
     */
    public int[] rest_rpe_range;
    /**
     * 热身时长(秒)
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

    public int getInterval_num() {
        return interval_num;
    }

    /**
     * Accepts any int, including zero or a negative count; no validation is done.
     */
    public void setInterval_num(int interval_num) {
        this.interval_num = interval_num;
    }

    public long getSteady_time() {
        return steady_time;
    }

    public void setSteady_time(long steady_time) {
        this.steady_time = steady_time;
    }

    public float[] getSteady_speed_range() {
        return steady_speed_range;
    }

    /**
     * Stores the array reference as given, so later changes to the caller's array show through
     * this object.
     */
    public void setSteady_speed_range(float[] steady_speed_range) {
        this.steady_speed_range = steady_speed_range;
    }

    public int[] getSteady_heartrate_range() {
        return steady_heartrate_range;
    }

    public void setSteady_heartrate_range(int[] steady_heartrate_range) {
        this.steady_heartrate_range = steady_heartrate_range;
    }

    /**
     * Has no matching setter; steady_rpe_range can only be set by assigning the public field
     * directly.
     */
    public int[] getSteady_rpe_range() {
        return steady_rpe_range;
    }

    public long getRest_time() {
        return rest_time;
    }

    public void setRest_time(long rest_time) {
        this.rest_time = rest_time;
    }

    public float[] getRest_speed_range() {
        return rest_speed_range;
    }

    public void setRest_speed_range(float[] rest_speed_range) {
        this.rest_speed_range = rest_speed_range;
    }

    public int[] getRest_heartrate_range() {
        return rest_heartrate_range;
    }

    public void setRest_heartrate_range(int[] rest_heartrate_range) {
        this.rest_heartrate_range = rest_heartrate_range;
    }

    /**
     * Like steady_rpe_range, rest_rpe_range has a getter but no setter and is set through the
     * public field.
     */
    public int[] getRest_rpe_range() {
        return rest_rpe_range;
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
     * warmup_cooldown_rpe_range also has no setter; only direct assignment to the public field
     * sets it.
     */
    public int[] getWarmup_cooldown_rpe_range() {
        return warmup_cooldown_rpe_range;
    }

    /**
     * Prints each array through Arrays.toString, so a steady_speed_range of {3.5f, 4.0f} appears
     * as [3.5, 4.0] and a null array as null; within each phase the fields appear in the order
     * heart rate, RPE, speed, not in declaration order.
     */
    @Override
    public String toString() {
        return "IntervalRunModel{" +
                "interval_num=" + interval_num +
                ", steady_time=" + steady_time +
                ", steady_heartrate_range=" + Arrays.toString(steady_heartrate_range) +
                ", steady_rpe_range=" + Arrays.toString(steady_rpe_range) +
                ", steady_speed_range=" + Arrays.toString(steady_speed_range) +
                ", rest_time=" + rest_time +
                ", rest_heartrate_range=" + Arrays.toString(rest_heartrate_range) +
                ", rest_rpe_range=" + Arrays.toString(rest_rpe_range) +
                ", rest_speed_range=" + Arrays.toString(rest_speed_range) +
                ", warmup_time=" + warmup_time +
                ", cooldown_time=" + cooldown_time +
                ", warmup_cooldown_heartrate_range=" + Arrays.toString(warmup_cooldown_heartrate_range) +
                ", warmup_cooldown_rpe_range=" + Arrays.toString(warmup_cooldown_rpe_range) +
                ", warmup_cooldown_speed_range=" + Arrays.toString(warmup_cooldown_speed_range) +
                '}';
    }
}
