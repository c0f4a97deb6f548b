/*
 * Serializable logout event with a tag string; the two constants offer tag values, but any string
 * is accepted.
 */
package com.pelbevik.cn.event.logout;

import java.io.Serializable;

/**
 * desc   : 退出登录
 */
public class LogoutEvent implements Serializable {

    public static final String normalExit = "NormalExit";
    public static final String unNormalExit = "unNormalExit";

    public LogoutEvent(String tag) {
        this.tag = tag;
    }

    /**
     * Leaves tag null.
     */
    public LogoutEvent() {

    }

    public String tag;
}
