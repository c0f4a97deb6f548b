/*
 * Serializable holder of one string value. The no-argument constructor leaves that value null.
 */
package com.pelbevik.cn.event.health;

import java.io.Serializable;

public class UpdateStepMetronomeEvent implements Serializable {
    public String value;

    public UpdateStepMetronomeEvent() {
    }

    public UpdateStepMetronomeEvent(String value) {
        this.value = value;
    }
}
