/*
 * Callback interface delivering an integer count and a time string to implementers.
 */
package com.pelbevik.cn.health.impl;

public interface IRunStartCallBackSpeedLister {

    void setUpdateUI(int count, String time);// 设置UI更新
}
