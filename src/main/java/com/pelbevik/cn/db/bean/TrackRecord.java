/*
 * Holds an in-memory track shared by the map-specific subclasses. Callers build it with the
 * setters and addpoint, then read back the points, the endpoints and distribution. Several figures
 * have only setters here.
 */
package com.pelbevik.cn.db.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A run's track (the points in recording order) and its figures; P is the map's LatLng
 * (PathRecord for AMap, PathRecordGoo for Google).
 */
public abstract class TrackRecord<P> {
    private long id;
    private P startpoint;
    private P endpoint;
    /**
     * Starts as an empty list so addpoint works before any setPathline call.
     */
    private List<P> pathline = new ArrayList<>();
    private double distance;
    private long duration;
    private double calorie;
    private double speed;
    private double distribution;
    private String dateTag;
    private long startTime;
    private long endTime;

    /** Appends a fix to the track. */
    public void addpoint(P point) {
        // Duplicate and null points are appended as given; no checks are made.
        pathline.add(point);
    }

    public void setId(long id) {
        this.id = id;
    }

    public P getStartpoint() {
        return startpoint;
    }

    public void setStartpoint(P startpoint) {
        this.startpoint = startpoint;
    }

    public P getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(P endpoint) {
        this.endpoint = endpoint;
    }

    public List<P> getPathline() {
        // Returns the stored list itself, so changes made through it change the record.
        return pathline;
    }

    public void setPathline(List<P> pathline) {
        // The given list is kept, not copied, and later addpoint calls append to it.
        this.pathline = pathline;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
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

    public void setDateTag(String dateTag) {
        this.dateTag = dateTag;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
