/*
 * Holds a multi-device OTA run's per-device parameters, way code and test count, all fixed at
 * construction.
 */
package com.pelbevik.cn.jlOTA.multidevice.bean

class MultiOtaConfig(
    val params: List<MultiOtaParam>,
    val otaWay: Int,
    val testCount: Int
) {

    override fun toString(): String {
        return "MultiOtaConfig(params=$params, otaWay=$otaWay, testCount=$testCount)"
    }

}
