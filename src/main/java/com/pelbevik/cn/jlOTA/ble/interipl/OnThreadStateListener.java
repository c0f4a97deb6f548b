/*
 * Callback pair reporting when a thread, given by id and tag, starts and ends.
 */
package com.pelbevik.cn.jlOTA.ble.interipl;

public interface OnThreadStateListener {
    void onStart(long threadId, String tag);

    void onEnd(long threadId, String tag);
}
