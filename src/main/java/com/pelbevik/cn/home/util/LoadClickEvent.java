package com.pelbevik.cn.home.util;

/**
 * Event holding a uuid and an optional result; either may be null.
 */
public class LoadClickEvent {

    public String uuid;
    public String result;

    public LoadClickEvent(){

    }

    public LoadClickEvent(String uuid){
        this.uuid =uuid;
    }

    public LoadClickEvent(String uuid, String result){
        this.uuid =uuid;
        this.result = result;
    }
}
