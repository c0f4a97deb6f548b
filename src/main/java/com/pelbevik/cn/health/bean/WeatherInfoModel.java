/*
 * Serializable holder for a weather lookup response: status, count, info and infocode strings plus
 * a list of live readings, each giving location, weather, temperature, wind, humidity and report
 * time as strings.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;
import java.util.List;

public class WeatherInfoModel implements Serializable {

    public String status;
    public String count;
    public String info;
    public String infocode;
    public List<LivesBean> lives;

    public static class LivesBean implements Serializable {

        public String province;
        public String city;
        public String adcode;
        public String weather;
        public String temperature;
        public String winddirection;
        public String windpower;
        public String humidity;
        public String reporttime;
        /**
         * The _float variants are kept as separate strings beside temperature and humidity;
         * nothing here converts between them.
         */
        public String temperature_float;
        public String humidity_float;

    }
}
