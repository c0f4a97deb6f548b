/*
 * Declares an empty event type that has no fields and no behaviour.
 */
package com.pelbevik.cn.ble.send.event;

public class OfficeDateEvent {
}
