/*
 * Serializable holder of one motor string, which must be supplied at construction.
 */
package com.pelbevik.cn.event.health;

import java.io.Serializable;

public class SwimMotorEvent implements Serializable {

    public String motor;

    public SwimMotorEvent(String motor) {
        this.motor = motor;
    }
}
