/*
 * Response envelope with code, message and success flag around a list of
 * UnexpectedMeetingAddItemBean records.
 */
package com.pelbevik.cn.find.bean;

import java.io.Serializable;
import java.util.List;

public class UnexpectedMeetingAddModel implements Serializable {

    public int code;
    public String msg;
    public boolean success;
    public List<UnexpectedMeetingAddItemBean> data;

}
