package com.pelbevik.cn.db.bean;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * PathRecord for the Google map: the same track and figures with Google's LatLng.
 */
public class PathRecordGoo {
    private long id;
    private LatLng startpoint;
    private LatLng endpoint;
    private List<LatLng> pathline = new ArrayList<>();
    private double distance;
    private long duration;
    private double calorie;
    private double speed;
    private double distribution;
    private String dateTag;
    private long startTime;
    private long endTime;

    /** Appends a fix to the track. */
    public void addpoint(LatLng point) {
        pathline.add(point);
    }

    public void setId(long id) {
        this.id = id;
    }

    public LatLng getStartpoint() {
        return startpoint;
    }

    public void setStartpoint(LatLng startpoint) {
        this.startpoint = startpoint;
    }

    public LatLng getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(LatLng endpoint) {
        this.endpoint = endpoint;
    }

    public List<LatLng> getPathline() {
        return pathline;
    }

    public void setPathline(List<LatLng> pathline) {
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
