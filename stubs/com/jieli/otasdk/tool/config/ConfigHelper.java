// Stand-in for the Jieli OTA demo's ConfigHelper: the link settings the app chooses (BLE, reconnect way, device authentication); the stand-in link always is BLE without authentication.
package com.jieli.otasdk.tool.config;

public class ConfigHelper {
    private static final ConfigHelper INSTANCE = new ConfigHelper();

    public static ConfigHelper getInstance() {
        return INSTANCE;
    }

    public void setBleWay(boolean bleWay) {
    }

    public void setUseCustomReConnectWay(boolean useCustomReConnectWay) {
    }

    public void setUseDeviceAuth(boolean useDeviceAuth) {
    }
}
