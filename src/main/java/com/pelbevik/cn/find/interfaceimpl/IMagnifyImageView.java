/*
 * Callback contract with one method that signals a finish event.
 */
package com.pelbevik.cn.find.interfaceimpl;

public interface IMagnifyImageView {
    void onFinish();
}
