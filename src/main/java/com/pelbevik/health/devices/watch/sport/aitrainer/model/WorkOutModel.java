/*
 * One workout entry inside an OutPut: an int type code and one reference for each of the four run
 * models. All fields are private, with getters only and no setters or constructor, so no method in
 * this class assigns them and they read as 0 and null unless filled from outside these methods.
 */
package com.pelbevik.health.devices.watch.sport.aitrainer.model;

import java.io.Serializable;

public class WorkOutModel implements Serializable {
    /**
     * 课程类型
     */
    private int type;

    /**
     * Each of the four model references may be null, so check the one you read before using it.
     */
    private SteadyRunModel steady_run;

    private ProgressionRunModel progression_run;

    private IntervalRunModel interval_run;

    private TempoRunModel tempo_run;

    public int getType() {
        return type;
    }

    public SteadyRunModel getSteady_run() {
        return steady_run;
    }

    public ProgressionRunModel getProgression_run() {
        return progression_run;
    }

    public IntervalRunModel getInterval_run() {
        return interval_run;
    }

    public TempoRunModel getTempo_run() {
        return tempo_run;
    }

    /**
     * Prints each nested model through its own toString, or null for those that are unset.
     */
    @Override
    public String toString() {
        return "WorkOutModel{" +
                "type=" + type +
                ", steady_run=" + steady_run +
                ", progression_run=" + progression_run +
                ", interval_run=" + interval_run +
                ", tempo_run=" + tempo_run +
                '}';
    }
}
