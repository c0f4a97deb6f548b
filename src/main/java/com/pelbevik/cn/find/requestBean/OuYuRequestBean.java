/*
 * Serializable request body that wraps a list of meeting items.
 */
package com.pelbevik.cn.find.requestBean;

import java.io.Serializable;
import java.util.List;

public class OuYuRequestBean implements Serializable {
    public List<OuYuItemAddRequestBean> meets;

    public OuYuRequestBean() {
    }

    /**
     * Prints the list through its own toString.
     */
    @Override
    public String toString() {
        return "OuYuRequestBean{" +
                "meets=" + meets +
                '}';
    }
}
