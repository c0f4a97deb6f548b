/*
 * Serializable holder for a single boolean loading flag set in the constructor.
 */
package com.pelbevik.cn.event.updateapk;

import java.io.Serializable;

public class BottomLoadAppEvent implements Serializable {

    public BottomLoadAppEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isLoading;
}
