/*
 * Serializable request value naming a sort column and its direction.
 */
package com.pelbevik.cn.find.requestBean;

import java.io.Serializable;

public class OrderByRequestBean implements Serializable {

    public String column;
    public boolean asc;

    public OrderByRequestBean() {
    }


}
