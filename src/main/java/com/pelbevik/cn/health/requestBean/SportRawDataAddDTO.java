package com.pelbevik.cn.health.requestBean;

import java.io.Serializable;

/**
 * One raw offline-data record as sent to addRawData: the headset's hex frame with the user, app,
 * phone and firmware it came through.
 */
public class SportRawDataAddDTO implements Serializable {
    public String rawDataString;
    public String appUserId;
    public String appVersion;
    public String userAgent;
    public String firmwareVersion;
}
