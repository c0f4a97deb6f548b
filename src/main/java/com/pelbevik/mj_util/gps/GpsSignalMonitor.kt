/*
 * Watches GPS fixes and publishes a coarse signal level through LiveData. startMonitoring fetches
 * the LocationManager and registers one listener for GPS updates, and each fix goes through
 * updateSignalStrength, which maps its accuracy to a level. A disabled provider or a missing
 * permission posts NO_SIGNAL. stopMonitoring removes the same listener and needs startMonitoring
 * to have run first.
 */
package com.pelbevik.mj_util.gps

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class GpsSignalMonitor(private val context: Context) {

    /**
     * Assigned only in startMonitoring; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationManager: LocationManager

    private val _currentSignalStrength = MutableLiveData<GpsSignalStrength>()
    val currentSignalStrength: LiveData<GpsSignalStrength> get() = _currentSignalStrength

    private val locationListener = object : LocationListener {
        // 当位置改变时调用
        override fun onLocationChanged(location: Location) {
            updateSignalStrength(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {
            // NO_SIGNAL is also set when permission is missing; re-enabling the provider posts
            // nothing until the next fix.
            _currentSignalStrength.postValue(GpsSignalStrength.NO_SIGNAL)
        }
    }

    fun startMonitoring() {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Interval of 1000 ms with a minimum distance of 0, so movement never holds back
            // updates.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                1000L, // 每秒更新一次
                0f,
                locationListener
            )
        } catch (e: SecurityException) {
            // Without permission no updates are registered and the LiveData reports NO_SIGNAL.
            e.printStackTrace()
            _currentSignalStrength.postValue(GpsSignalStrength.NO_SIGNAL)
            // 处理根据定位权限不足的异常
        }
    }

    fun stopMonitoring() {
        locationManager.removeUpdates(locationListener)
    }

    private fun updateSignalStrength(location: Location) {
        // Truncates to whole metres: 10.9 becomes 10 (STRONG), 30.5 becomes 30 (MODERATE), and
        // anything under 1 becomes 0, which falls to WEAK.
        val accuracy: Int = location.accuracy.toInt() // `accuracy` 是 actual accuracy 的近似值
        val signalStrength = when {
            accuracy in 1..10 -> GpsSignalStrength.STRONG
            accuracy in 11..30 -> GpsSignalStrength.MODERATE
            else -> GpsSignalStrength.WEAK
        }

        Log.i("daytime", "updateSignalStrength: ${signalStrength}")

        // postValue passes the value to the main thread, so it does not matter which thread the
        // listener is called on.
        _currentSignalStrength.postValue(signalStrength)
    }
}
