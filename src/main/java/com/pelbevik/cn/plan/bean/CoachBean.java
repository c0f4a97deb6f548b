/*
 * Holds a serializable coaching-plan state: the list of workouts, the current week and workout
 * indices, and the weekly frequency. It also keeps seven per-day training flags, all false by
 * default, and the chosen dates both as strings and as long values.
 */
package com.pelbevik.cn.plan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CoachBean implements Serializable {

    public int time_zone = 480;
    public int intensity_level = 0;
    public ArrayList<CoachWorkOutModel> workOutModels;

    public int current_workout = 0;
    public int current_week = 0;

    public long session_activated_time;

    public int weekly_freq;

    public boolean is_set_training_days = true;
    public boolean[] training_days = {false, false, false, false, false, false, false};

    public long[] time;
    public ArrayList<String> allSelectDate;
    public int duration;
    public long rtc;
    public boolean is_ask_for_leave = false;

    public ArrayList<Long> allSelectDateLong;
    public int target;

}
