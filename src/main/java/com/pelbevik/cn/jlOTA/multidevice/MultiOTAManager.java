package com.pelbevik.cn.jlOTA.multidevice;

/**
 * The upgrade manager of one device in a multi-device OTA run (MultiOtaValue keeps one per
 * device). Multi-device upgrades are not started anywhere in the app, so it holds nothing yet.
 */
public class MultiOTAManager {
}
