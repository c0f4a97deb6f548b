/*
 * A single-method contract for delivering one callback of type T.
 */
package com.pelbevik.cn.jlOTA.ble

interface CallbackImpl<T> {
    fun onCallback(callback: T)
}
