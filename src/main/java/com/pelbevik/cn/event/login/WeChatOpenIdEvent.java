/*
 * Serializable holder for a third-party open id and, optionally, a user info bean; the
 * one-argument constructor leaves the bean null.
 */
package com.pelbevik.cn.event.login;

import com.pelbevik.cn.find.bean.WeChatUserInfoBean;

import java.io.Serializable;

/**
 * <p> @description : 第三方登陆</p>
 */
public class WeChatOpenIdEvent implements Serializable {

    public WeChatOpenIdEvent(String openId) {
        this.openId = openId;
    }

    public WeChatOpenIdEvent(String openId, WeChatUserInfoBean weChatUserInfoBean) {
        this.openId = openId;
        this.weChatUserInfoBean = weChatUserInfoBean;
    }

    public String openId;

    public WeChatUserInfoBean weChatUserInfoBean;
}
