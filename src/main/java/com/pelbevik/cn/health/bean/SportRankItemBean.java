/*
 * Serializable ranking entry: user id, username, head and city, an int rank, a double distanceSum,
 * and duration and count sums held as strings.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;

public class SportRankItemBean implements Serializable {

    public String userId;
    public String durationSum;
    public double distanceSum;
    public String countSum;
    public String city;
    public int rank;
    public String username;
    public String head;
}
