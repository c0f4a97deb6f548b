/*
 * Receives a task's start message, its finish code and message, and log lines.
 */
package com.pelbevik.cn.jlOTA.task

interface OnTaskListener {

    fun onStart(message: String)

    fun onFinish(code: Int, message: String)

    fun onLogcat(log: String)

}
