/*
 * The common response envelope of code, message and data. ResultUtil fills it from error text with
 * Gson and acts on code; data is typed Object, so nested JSON arrives as generic maps or lists.
 */
package com.pelbevik.cn.http.bean;

import java.io.Serializable;

public class BaseReultBean implements Serializable {
    public int code;
    public String msg;
    public Object data;

    @Override
    public String toString(){
        return "BaseReultBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                "}";
    }

}
