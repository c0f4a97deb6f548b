/*
 * Holds a list of firmware version records with a code, success flag, message, time and trace id.
 * Each DataBean gives a model, its firmware version, an upgrade URL, force-upgrade and status
 * flags, and upgrade notes with one field per language suffix.
 */
package com.pelbevik.cn.home.bean;

import java.io.Serializable;
import java.util.List;

public class FirmwareVersionBean implements Serializable {

    public int code;
    public boolean success;
    public String msg;
    public String time;
    public String traceId;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String id;
        public String model;
        public String firmwareVersion;
        public String upgradeContent;
        public String upgradeContentHant;
        public String upgradeContentEn;
        public String upgradeContentJa;
        public String upgradeContentKo;
        public String upgradeContentTh;
        public String upgradeContentVi;
        public String upgradeUrl;
        public boolean forceUpgrade;
        public boolean status;
        public String createTime;
        public String updateTime;
        /**
         * productName and imageUrl are typed Object, so callers must cast or convert them before
         * use.
         */
        public Object productName;
        public Object imageUrl;



    }
}
