/*
 * Serializable holder for one split record kept entirely as strings: gongli, yongshi, leijiYongshi
 * and peisu, plus an optional biaoshi; nothing is parsed or checked here.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;

public class NewSpeedBean implements Serializable {
    //保存一个公里的配速记录
    public String gongli;
    public String yongshi;
    public String leijiYongshi; //累计用时
    public String peisu;
//  标识，四参数构造时不设置
    public String biaoshi;

    /**
     * Leaves every field null until it is assigned directly.
     */
    public NewSpeedBean() {
    }

    public NewSpeedBean(String gongli, String yongshi, String leijiYongshi, String peisu, String biaoshi) {
        this.gongli = gongli;
        this.yongshi = yongshi;
        this.leijiYongshi = leijiYongshi;
        this.peisu = peisu;
        this.biaoshi = biaoshi;
    }

    public NewSpeedBean(String gongli, String yongshi, String leijiYongshi, String peisu) {
        this.gongli = gongli;
        this.yongshi = yongshi;
        this.leijiYongshi = leijiYongshi;
        this.peisu = peisu;
    }
}
