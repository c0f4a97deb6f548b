/*
 * Serializable holder for a code, a sub-code, message text and a description, with no logic.
 */
package com.pelbevik.cn.jlOTA.bean;

import java.io.Serializable;

public class JLOTAMessageBean implements Serializable {
    public int code;
    public int sub_code;
    public String message;
    public String desc;
}
