/*
 * Serializable holder of one int mode code. Its only constructor requires the code, so there is no
 * default mode.
 */
package com.pelbevik.cn.event.home;

import java.io.Serializable;

/**
 * 更新切换模式
 */
public class UpdateSwitchModelEvent implements Serializable {

    public int switchModelType;          //1.直线行进  2.引导模式  3查找手机

    public UpdateSwitchModelEvent(int switchModelType) {
        this.switchModelType = switchModelType;
    }
}
