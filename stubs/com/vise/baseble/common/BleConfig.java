// Stand-in for vise BaseBle's configuration (ViseBle.config()): scan rounds and connect timeout; retries, operation timeouts and the connection cap have no use on the stand-in link.
package com.vise.baseble.common;

public class BleConfig {
    private int scanTimeout = 10000;
    private int scanRepeatInterval = -1;
    private int connectTimeout = 10000;

    public int getScanTimeout() {
        return scanTimeout;
    }

    public int getScanRepeatInterval() {
        return scanRepeatInterval;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public BleConfig setScanTimeout(int scanTimeout) {
        this.scanTimeout = scanTimeout;
        return this;
    }

    public BleConfig setScanRepeatInterval(int scanRepeatInterval) {
        this.scanRepeatInterval = scanRepeatInterval;
        return this;
    }

    public BleConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * The value is dropped here and below through setMaxConnectCount; each setter only returns
     * this, whereas the library's BleConfig stores what it is given.
     */
    public BleConfig setOperateTimeout(int operateTimeout) {
        return this;
    }

    public BleConfig setConnectRetryCount(int connectRetryCount) {
        return this;
    }

    public BleConfig setConnectRetryInterval(int connectRetryInterval) {
        return this;
    }

    public BleConfig setOperateRetryCount(int operateRetryCount) {
        return this;
    }

    public BleConfig setOperateRetryInterval(int operateRetryInterval) {
        return this;
    }

    public BleConfig setMaxConnectCount(int maxConnectCount) {
        return this;
    }
}
