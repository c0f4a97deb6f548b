package com.pelbevik.cn.event.home;

import java.io.Serializable;

/**
 * 添加新设备，已连接
 */
public class AddEquipmentConnectedEvent implements Serializable {

}
