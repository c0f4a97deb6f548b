/*
 * Plain data holder whose data field reuses the login bean's AppLoginVoBean type, so user info
 * here has the same shape as the login result.
 */
package com.pelbevik.cn.my.bean;

import com.pelbevik.cn.login.bean.LoginDataBean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public int code;
    public LoginDataBean.DataBean.AppLoginVoBean data;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;


}
