package com.pelbevik.cn.event.home;

import java.io.Serializable;

//断开蓝牙连接
public class DisconnectBleEvent implements Serializable {
}
