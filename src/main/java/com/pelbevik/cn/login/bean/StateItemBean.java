/*
 * One selectable entry: Chinese name, English name and code, shown and filtered by
 * StateRecyclerViewAdapter.
 */
package com.pelbevik.cn.login.bean;

import java.io.Serializable;

public class StateItemBean implements Serializable {

    public String cn;
    public String code;
    public String en;
}
