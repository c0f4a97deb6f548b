/*
 * Realm model for a saved run: each field is a persisted column, and the getters and setters only
 * read and write it. DataManager stores a filled instance with copyToRealm and finds it again by
 * master, mStartTime and mEndTime, naming these fields as strings in its query.
 */
package com.pelbevik.cn.db.bean;

import io.realm.RealmObject;

/**
 * One finished run kept on the phone: who ran (master), when, how far and the track as text
 * (see MotionUtils for the point formats).
 */
public class SportMotionRecord extends RealmObject {
    /**
     * The id is stored as the caller sets it; nothing here generates one.
     */
    private long id;
    /**
     * Set before saving; it has no getter here and is read only through queries.
     */
    private int master;
    private double distance;
    private long duration;
    private double calorie;
    private double speed;
    private double distribution;
    /**
     * master, mStartTime and mEndTime appear by name as strings in DataManager's query, so
     * renaming these fields breaks the lookup.
     */
    private long mStartTime;
    private long mEndTime;
    /**
     * The start point, end point and path are kept as text; this class stores them without
     * parsing.
     */
    private String stratPoint;
    private String endPoint;
    private String pathLine;
    private String dateTag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMaster(int master) {
        this.master = master;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public double getCalorie() {
        return calorie;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getDistribution() {
        return distribution;
    }

    public void setDistribution(double distribution) {
        this.distribution = distribution;
    }

    public long getmStartTime() {
        return mStartTime;
    }

    public void setmStartTime(long mStartTime) {
        this.mStartTime = mStartTime;
    }

    public long getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(long mEndTime) {
        this.mEndTime = mEndTime;
    }

    public String getStratPoint() {
        return stratPoint;
    }

    public void setStratPoint(String stratPoint) {
        this.stratPoint = stratPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getPathLine() {
        return pathLine;
    }

    public void setPathLine(String pathLine) {
        this.pathLine = pathLine;
    }

    public String getDateTag() {
        return dateTag;
    }

    public void setDateTag(String dateTag) {
        this.dateTag = dateTag;
    }
}
