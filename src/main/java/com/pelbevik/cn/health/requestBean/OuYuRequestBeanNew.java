/*
 * Serializable wrapper around a list of UnexpectedMeetingAddItemBean entries; toString embeds the
 * list's string form, printing null when meets is unset.
 */
package com.pelbevik.cn.health.requestBean;

import com.pelbevik.cn.find.bean.UnexpectedMeetingAddItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * 新的运动中偶遇暂存
 */
public class OuYuRequestBeanNew implements Serializable {
    public List<UnexpectedMeetingAddItemBean> meets;


    @Override
    public String toString() {
        return "OuYuRequestBean{" +
                "meets=" + meets +
                '}';
    }
}
