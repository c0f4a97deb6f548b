/*
 * Single-method callback delivering an int count plus a time string.
 */
package com.pelbevik.cn.health.impl;

public interface IRunStartCallBackLister {

    void setUpdateUI(int count, String time);// 设置UI更新
}
