/*
 * Serializable wrapper around a single HotTopicRightItemBean reference. The no-argument
 * constructor leaves that reference null until it is assigned.
 */
package com.pelbevik.cn.event.find;

import com.pelbevik.cn.find.bean.HotTopicRightItemBean;

import java.io.Serializable;

public class ChoiceLableEvent implements Serializable {
   public HotTopicRightItemBean itemBean;

    public ChoiceLableEvent() {
    }

    public ChoiceLableEvent(HotTopicRightItemBean itemBean) {
        this.itemBean = itemBean;
    }
}
