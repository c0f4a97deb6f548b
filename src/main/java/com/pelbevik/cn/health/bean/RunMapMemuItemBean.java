/*
 * Serializable value and explain string pair; the three constructors set neither, value only, or
 * both fields.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;

public class RunMapMemuItemBean implements Serializable {

    public String value;
    public String explain;

    public RunMapMemuItemBean() {
    }

    public RunMapMemuItemBean(String value) {
        this.value = value;
    }

    public RunMapMemuItemBean(String value, String explain) {
        this.value = value;
        this.explain = explain;
    }
}
