// Stand-in for Play services' ConnectionResult.
package com.google.android.gms.common;

/**
 * Only SUCCESS; no resolutions.
 */
public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
