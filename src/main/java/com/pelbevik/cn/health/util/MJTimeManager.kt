/*
 * Keeps one process-wide elapsed-seconds timer that reports to a listener once per second on the
 * main looper. isRunning and isPaused track whether it is stopped, running or paused, and
 * startTimer starts, resumes or just reattaches depending on them. A pause saves the elapsed
 * milliseconds, and a resume moves startTime back by that amount so counting carries on. Only one
 * listener is held, and each start or resume replaces it.
 */
package com.pelbevik.cn.health.util

import android.os.Handler
import android.os.Looper
import android.util.Log

class MJTimeManager private constructor() {

    private var startTime: Long = 0
    private var pauseTime: Long = 0
    private var isPaused: Boolean = false
    private var isRunning: Boolean = false
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    interface TimerUpdateListener {
        fun onTimerUpdate(seconds: Long)
    }

    private var listener: TimerUpdateListener? = null

    companion object {
        @Volatile
        private var sharedInstance: MJTimeManager? = null
        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside stops two threads building separate managers.
         */
        val instance: MJTimeManager
            get() = sharedInstance ?: synchronized(this) {
                sharedInstance ?: MJTimeManager().also { sharedInstance = it }
            }
    }

    // 启动或恢复计时器
    fun startTimer(listener: TimerUpdateListener) {
        if (!isRunning && !isPaused) {
            this.listener = listener
            startTime = System.currentTimeMillis()
            isRunning = true
            runnable = object : Runnable {
                override fun run() {
                    // Integer division rounds down, so 2,999 ms reports 2 seconds.
                    val elapsedTime = (System.currentTimeMillis() - startTime) / 1000
                    this@MJTimeManager.listener?.onTimerUpdate(elapsedTime)
                    handler.postDelayed(this, 1000)
                }
            }
            handler.post(runnable!!)
        }else if(isPaused){
            resumeTimer(listener)
        }else {
            this.listener = listener
            // When already running, the new listener gets the current count at once instead of
            // waiting for the next tick.
            listener.onTimerUpdate((System.currentTimeMillis() - startTime) / 1000)
        }
    }

    // 暂停计时器
    fun pauseTimer() {
        if (isRunning) {
            runnable?.let { handler.removeCallbacks(it) }
            pauseTime = System.currentTimeMillis() - startTime
            isRunning = false
            isPaused = true
            Log.i("TimerManager", "Timer paused at ${pauseTime / 1000} seconds")
        }
    }

    // 恢复计时器
    fun resumeTimer(listener: TimerUpdateListener) {
        if (isPaused) {
            this.listener = listener
            // Moving startTime back keeps elapsed time continuous: if paused at 45,000 ms and
            // resumed at time T, startTime becomes T − 45,000, so the next tick reports 45.
            startTime = System.currentTimeMillis() - pauseTime
            isRunning = true
            isPaused = false
            Log.i("TimerManager", "Timer resumed at ${pauseTime / 1000} seconds")
            runnable?.let { handler.post(it) }
        }
    }

    // 停止计时器并销毁实例
    fun stopAndDestroyTimer(){
        stopTimer()
        // The next read of instance builds a fresh manager.
        sharedInstance = null
    }

    // 停止计时器
    fun stopTimer() {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = null
        isRunning = false
        isPaused = false
        Log.i("TimerManager", "Timer stopped")
    }

    // 获取当前秒数
    fun getSeconds(): Long {

        return if (isRunning) {
            (System.currentTimeMillis() - startTime) / 1000
        } else {
            // When not running, this reports the value saved by the last pause, or 0 before any
            // pause or after resetTimer.
            pauseTime / 1000
        }
    }

    fun resetTimer() {
        stopTimer()
        startTime = 0
        pauseTime = 0
        Log.i("TimerManager", "Timer reset")
    }
}
