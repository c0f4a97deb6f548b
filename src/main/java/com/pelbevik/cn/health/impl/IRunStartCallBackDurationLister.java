/*
 * Callback passing an implementer an hour value and a time string.
 */
package com.pelbevik.cn.health.impl;

public interface IRunStartCallBackDurationLister {

    void setUpdateUI(int hour, String time);
}
