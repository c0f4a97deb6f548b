package com.pelbevik.cn.db.bean;

import com.google.android.gms.maps.model.LatLng;

/**
 * PathRecord for the Google map: the same track and figures with Google's LatLng.
 */
public class PathRecordGoo extends TrackRecord<LatLng> {
}
