/*
 * Tests whether a latitude/longitude point lies in a region modelled as a union of inclusion
 * rectangles minus a set of exclusion rectangles. A lazily created singleton builds both lists
 * once in its private constructor. isInsideChina then compares the point against them with
 * inclusive bounds.
 */
package com.pelbevik.cn.util;

import java.util.ArrayList;
import java.util.List;

public class MJChinaLocation {

    private List<MJRectangle> regionMJRectangle = new ArrayList<>();
    //在国内区域中，还需要去除以下的区域
    private List<MJRectangle> excludeMJRectangle;
    private static MJChinaLocation instance;

    /**
     * Creates the instance on first call, checking again under the class lock before constructing
     * it.
     */
    public static MJChinaLocation getInstance() {
        if (instance == null) {
            synchronized (MJChinaLocation.class) {
                if (instance == null) {
                    instance = new MJChinaLocation();
                }
            }
        }
        return instance;
    }
    private MJChinaLocation() {
        //位于任一国内区域内，且不在排除区域内，即视为国内
        regionMJRectangle.add(new MJRectangle(49.2204, 79.4462, 42.8899, 96.3300));
        regionMJRectangle.add(new MJRectangle(54.1415, 109.6872, 39.3742, 135.0002));
        regionMJRectangle.add(new MJRectangle(42.8899, 73.1246,29.5297, 124.143255));
        regionMJRectangle.add(new MJRectangle(29.5297, 82.9684, 26.7186, 97.0352));
        regionMJRectangle.add(new MJRectangle(29.5297, 97.0253, 20.414096, 124.367395));
        regionMJRectangle.add(new MJRectangle(20.414096, 107.975793, 17.871542, 111.744104));

        excludeMJRectangle = new ArrayList<>();
        excludeMJRectangle.add(new MJRectangle(25.398623, 119.921265, 21.785006, 122.497559));
        excludeMJRectangle.add(new MJRectangle(22.2840, 101.8652, 20.0988, 106.6650));
        excludeMJRectangle.add(new MJRectangle(21.5422, 106.4525, 20.4878, 108.0510));
        excludeMJRectangle.add(new MJRectangle(55.8175, 109.0323, 50.3257, 119.1270));
        excludeMJRectangle.add(new MJRectangle(55.8175, 127.4568, 49.5574, 137.0227));
        excludeMJRectangle.add(new MJRectangle(44.8922, 131.2662, 42.5692, 137.0227));

    }

    /**
     * The result equals "inside some inclusion rectangle and inside no exclusion rectangle". A
     * point in an exclusion rectangle returns false at the first inclusion rectangle that contains
     * it, and a point in no inclusion rectangle returns false without checking exclusions.
     */
    public boolean isInsideChina(double latitude, double longitude) {
        boolean isInChinaArea = false;
        for (MJRectangle rectangle : regionMJRectangle) {
            if (inMJRectangle(rectangle, latitude, longitude)) {
                boolean isInExcludeArea = false;
                for (MJRectangle excludeRectangle : excludeMJRectangle) {
                    if (inMJRectangle(excludeRectangle, latitude, longitude)) {
                        isInExcludeArea = true;
                        break;
                    }
                }
                if (!isInExcludeArea) {
                    // 在国内区域内且不在排除区域内
                    isInChinaArea = true;
                } else {
                    isInChinaArea = false;
                    break;
                }
            }
        }
        return isInChinaArea;
    }

    // 判断点是否在矩形内，边界也算在矩形内
    private boolean inMJRectangle(MJRectangle mjRectangle, double latitude, double longitude) {
        // Longitude must lie between West and East and latitude between South and North, so a
        // point on an edge shared by an inclusion and an exclusion rectangle ends up excluded.
        return mjRectangle.West <= longitude && mjRectangle.East >= longitude && mjRectangle.North >= latitude && mjRectangle.South <= latitude;
    }
}
