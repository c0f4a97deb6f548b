/*
 * Pairs a MultiOTAManager with a mutable sequence counter and a read-OTA flag.
 */
package com.pelbevik.cn.jlOTA.multidevice.bean

import com.pelbevik.cn.jlOTA.multidevice.MultiOTAManager

class MultiOtaValue(
    val otaManager: MultiOTAManager
) {
    var seq = 0
    var isReadOta = false
}
