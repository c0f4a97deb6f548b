/*
 * Pairs a name with an image URL; the only constructor takes the name first, then the URL.
 */
package com.pelbevik.cn.home.bean;

import java.io.Serializable;

public class DisconnectDeviceHintItemBean implements Serializable {

    public String name;
    public String imageUrl;

    public DisconnectDeviceHintItemBean(String name, String imageUrl) {
        this.imageUrl = imageUrl;
        this.name = name;
    }
}
