/*
 * Serializable holder of one int code. The no-argument constructor leaves it at 0, which is
 * outside the two codes its field comment lists.
 */
package com.pelbevik.cn.event.find;

import java.io.Serializable;

public class UpdateDynamicListEvent implements Serializable {
    public int type;                //1:发表动态 2：未读动态

    public UpdateDynamicListEvent() {
    }

    public UpdateDynamicListEvent(int type) {
        this.type = type;
    }
}
