/*
 * Plain data holder for an upgrade check reply: a status flag and the version record behind it,
 * wrapped in the reply fields code, msg, success, time and traceId.
 */
package com.pelbevik.cn.my.bean;

import java.io.Serializable;

public class WhetherUpgradeBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;

    public static class DataBean implements Serializable {

        /**
         * The version record carries its own status, separate from the outer status flag, along
         * with the platform, version number and id, content and download link.
         */
        public AppVersionControlBean appVersionControl;
        public boolean status;


        public static class AppVersionControlBean implements Serializable {

            public String appPlatform;
            public String ceLabel;
            public String content;
            public String createTime;
            public String downloadLink;
            public boolean status;
            public String updateTime;
            public int versionId;
            public String versionNo;
        }
    }
}
