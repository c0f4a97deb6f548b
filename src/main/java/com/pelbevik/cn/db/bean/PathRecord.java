package com.pelbevik.cn.db.bean;

import com.amap.api.maps.model.LatLng;

/**
 * A run's track on the AMap map (the points in recording order) and its figures.
 */
public class PathRecord extends TrackRecord<LatLng> {
}
