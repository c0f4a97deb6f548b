/*
 * Holds userAgent, band and redirectUri strings plus a popFlag.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;

public class PopupGuideItemBean implements Serializable {
    public String userAgent;
    public String band;
    public String redirectUri;
    /**
     * A boxed Boolean that starts false, so it is non-null unless set to null later.
     */
    public Boolean popFlag = false;

    @Override
    public String toString() {
        return "PopupGuideItemBean{" +
                "userAgent='" + userAgent + '\'' +
                ", band='" + band + '\'' +
                ", redirectUri='" + redirectUri + '\'' +
                ", popFlag=" + popFlag +
                '}';
    }
}
