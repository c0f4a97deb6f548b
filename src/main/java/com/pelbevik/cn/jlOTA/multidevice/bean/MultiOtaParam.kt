/*
 * Describes one OTA target device by address, uid and pid, with a file path list that is filled in
 * after construction.
 */
package com.pelbevik.cn.jlOTA.multidevice.bean

class MultiOtaParam(
    val address: String,
    val uid: Int,
    val pid: Int
) {

    val filePaths: MutableList<String> = ArrayList()

    /**
     * Appends uid and then pid only when nonzero, e.g. address "A" with uid 5 and pid 0 gives
     * "A-5".
     */
    fun getKey(): String {
        var key = address
        if (uid != 0) {
            key += "-${uid}"
        }
        if (pid != 0) {
            key += "-${pid}"
        }
        return key
    }

}
