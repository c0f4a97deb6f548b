package com.pelbevik.cn.event;

/**
 * Bluetooth state event: 1100 a headset is connected (data = the BluetoothDevice), 1101 no
 * connected headset, 1102 Bluetooth is off, 1103 the nearby-devices permission is missing.
 */
public class MyEvent<T> {

    private final int code;
    private T data;

    public MyEvent(int code) {
        this.code = code;
    }

    public MyEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
