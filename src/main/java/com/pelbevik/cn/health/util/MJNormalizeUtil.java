/*
 * Wraps angles into range by repeated steps: latitude by 180 into -90..90, and longitude by 360
 * into -180..180.
 */
package com.pelbevik.cn.health.util;

public class MJNormalizeUtil {

    /**
     * 纬度规范化处理
     * @param lat_rect
     */
    public static double normalizeLatitude(double lat_rect){
        // For example, 100 becomes -80 and -95 becomes 85, while exactly 90 or -90 stays
        // unchanged.
        while (lat_rect > 90) {
            //超过180度的循环转动
            lat_rect = lat_rect - 180;
        }
        while (lat_rect < -90) {
            lat_rect = lat_rect + 180;
        }
        return lat_rect;
    }

    /**
     * 经度规范化处理
     * @param lng_rect
     */
    public static double normalizeLongitude(double lng_rect){
        // For example, 190 becomes -170 and -200 becomes 160.
        while (lng_rect > 180) {
            //超过180度的循环转动
            lng_rect = lng_rect - 360;
        }
        while (lng_rect < -180) {
            lng_rect = lng_rect + 360;
        }
        return lng_rect;
    }
}
