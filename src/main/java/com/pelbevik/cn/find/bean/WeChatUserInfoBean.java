/*
 * Holds a WeChat user's profile: openid and unionid identifiers, nickname, sex as an int,
 * language, city, province, country and headimgurl.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;

public class WeChatUserInfoBean implements Serializable {

    public String openid;
    public String nickname;
    public int sex;
    public String language;
    public String city;
    public String province;
    public String country;
    public String headimgurl;
    public String unionid;

    @Override
    public String toString() {
        return "WeChatUserInfoBean{" +
                "openid='" + openid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", language='" + language + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", country='" + country + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", unionid='" + unionid + '\'' +
                '}';
    }
}
