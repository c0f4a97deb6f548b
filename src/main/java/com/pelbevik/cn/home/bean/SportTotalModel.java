/*
 * Holds sport totals with a code, success flag and message. DataBean carries count, distance and
 * duration sums, matching "All" sums with a distance rank, a city, paging values and two record
 * lists.
 */
package com.pelbevik.cn.home.bean;

import java.io.Serializable;
import java.util.List;

public class SportTotalModel implements Serializable {

    public int code;
    public String msg;
    public boolean success;
    public DataBean data;

    public static class DataBean implements Serializable {

        public int total;
        public int countSum;
        public double distanceSum;
        /**
         * durationSum and durationAllSum are Strings while the other sums are numeric.
         */
        public String durationSum;
        public String city;
        public int current;
        public int size;
        public int pages;
        public int distanceAllRank;
        public double distanceAllSum;
        public String durationAllSum;
        public int countAllSum;
        public List<SportResponseListBean> sportResponseList;
        public List<SportResponseListBeanPage> sportResponseListPage;
    }
}
