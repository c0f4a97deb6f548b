/*
 * Serializable holder of one int page index. The no-argument constructor leaves it at 0, the data
 * page.
 */
package com.pelbevik.cn.event.home;

import java.io.Serializable;

public class HomeUpdateVpIndexEvent implements Serializable {

    public int vpIndex;    //0、数据,   1、小目标

    public HomeUpdateVpIndexEvent() {
    }

    public HomeUpdateVpIndexEvent(int vpIndex) {
        this.vpIndex = vpIndex;
    }
}
