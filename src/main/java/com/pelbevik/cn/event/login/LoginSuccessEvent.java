/*
 * Serializable event object holding a single integer login result code.
 */
package com.pelbevik.cn.event.login;

import java.io.Serializable;

public class LoginSuccessEvent implements Serializable {
    public int code;
}
