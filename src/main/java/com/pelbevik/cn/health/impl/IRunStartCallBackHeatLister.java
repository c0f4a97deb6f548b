/*
 * Callback passing an implementer an int count and a time string.
 */
package com.pelbevik.cn.health.impl;

public interface IRunStartCallBackHeatLister {

    void setUpdateUI(int count, String time);// 设置UI更新
}
