/*
 * Callbacks for screen on, screen off and user-present events.
 */
package com.pelbevik.cn.home.impl;

public interface ScreenStatusListener {

    void onScreenOn();

    void onScreenOff();

    void userPresent();
}
