/*
 * Serializable pair of an int type code and a string value, both set by its only constructor.
 */
package com.pelbevik.cn.event.health;

import java.io.Serializable;

public class UpdateRunTargetEventNew implements Serializable {
    public int type;
    public String value;

    public UpdateRunTargetEventNew(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
