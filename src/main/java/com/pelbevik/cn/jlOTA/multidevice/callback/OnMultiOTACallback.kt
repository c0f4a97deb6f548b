/*
 * Callbacks for a multi-device OTA run: a start with the total and way, per-address progress,
 * per-address stops with a code, the final success list, and reconnect requests.
 */
package com.pelbevik.cn.jlOTA.multidevice.callback

import com.pelbevik.cn.jlOTA.multidevice.bean.MultiOtaParam

interface OnMultiOTACallback {

    fun onMultiOTAStart(total: Int, otaWay: Int)

    fun onMultiOTAProgress(address: String, type: Int, progress: Float)

    fun onMultiOTAStop(address: String, code: Int, message: String)

    fun onMultiOTAFinish(total: Int, success: List<MultiOtaParam>)

    fun onMultiOTANeedReconnect(
        address: String,
        reconnectAddr: String,
        isUseNewAdv: Boolean
    )

}
