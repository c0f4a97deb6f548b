// Stand-in for the Jieli app's NetworkStateHelper (network-change listener); only its singleton is used here.
package com.jieli.btsmart.util;

public class NetworkStateHelper {
    private static NetworkStateHelper instance;

    public static synchronized NetworkStateHelper getInstance() {
        if (instance == null) {
            instance = new NetworkStateHelper();
        }
        return instance;
    }
}
