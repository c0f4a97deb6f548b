/*
 * Serializable holder for one integer night mode value set in the constructor.
 */
package com.pelbevik.cn.event.my;

import java.io.Serializable;

public class UpdateSystemPatterEvent implements Serializable {

    public UpdateSystemPatterEvent(int nightMode) {
        this.nightMode = nightMode;
    }

    public int nightMode;
}
