/*
 * A Runnable that hands each callback in a list to the given CallbackImpl, iterating over a copy.
 */
package com.pelbevik.cn.jlOTA.ble

class CallbackRunnable<T>(
    private val callbacks: List<T>,
    private val impl: CallbackImpl<T>?
) : Runnable {
    override fun run() {
        // Nothing runs when the list is empty or impl is null.
        if(callbacks.isNotEmpty() && impl != null) {
            // 复制一份，避免回调过程中列表被修改
            val unsafeList: MutableList<T> = arrayListOf()
            unsafeList.addAll(callbacks)
            for(callback: T in unsafeList) {
                impl.onCallback(callback)
            }
        }
    }
}
