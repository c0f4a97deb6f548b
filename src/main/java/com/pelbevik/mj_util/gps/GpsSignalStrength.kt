package com.pelbevik.mj_util.gps

/**
 * NO_SIGNAL only follows a provider disable; every fix maps to one of the other three.
 */
enum class GpsSignalStrength {
    STRONG, MODERATE, WEAK, NO_SIGNAL
}
