/*
 * Serializable holder of a type code, an info string and six string metrics. The metrics start as
 * empty strings rather than null. Under the no-argument constructor, info stays null and type
 * stays 0.
 */
package com.pelbevik.cn.event.health;

import java.io.Serializable;

public class SetGoalFinishEvent implements Serializable {
    public int type;
    public String info;
    public String distance = "";
    public String duration = "";
    public String heat = "";
    public String speed = "";
    public String count = "";
    public String rideNumber = "";



    public SetGoalFinishEvent(int type, String info) {
        this.type = type;
        this.info = info;
    }

    public SetGoalFinishEvent(String info) {
        this.info = info;
    }

    public SetGoalFinishEvent() {
    }
}
