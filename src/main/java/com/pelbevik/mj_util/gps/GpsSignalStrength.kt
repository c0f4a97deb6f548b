package com.pelbevik.mj_util.gps

/**
 * NO_SIGNAL follows a provider disable or a missing permission; every fix maps to one of the
 * other three.
 */
enum class GpsSignalStrength {
    STRONG, MODERATE, WEAK, NO_SIGNAL
}
