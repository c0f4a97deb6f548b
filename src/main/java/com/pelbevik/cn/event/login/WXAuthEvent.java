package com.pelbevik.cn.event.login;

/**
 * The answer of a WeChat authorization: errCode 0 means the user agreed and code is the
 * authorization code to exchange for the open id.
 */
public class WXAuthEvent {

    private final int errCode;
    private final String code;

    public WXAuthEvent(int errCode, String code) {
        this.errCode = errCode;
        this.code = code;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
