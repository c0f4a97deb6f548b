// Stand-in for Play services' LocationServices.
package com.google.android.gms.location;

import android.content.Context;

/**
 * Builds a client over Android's LocationManager, not Play services' fused location provider.
 */
public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
