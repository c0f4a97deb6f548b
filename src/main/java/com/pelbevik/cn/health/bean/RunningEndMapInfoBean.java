/*
 * Serializable holder of eight summary strings: xinLv, zongGongli, shengYuGongLi, muBiaoGongLi,
 * shiChang, pingJunPeiSu, buPin and qianKa.
 */
package com.pelbevik.cn.health.bean;

import java.io.Serializable;

public class RunningEndMapInfoBean implements Serializable {

    public String xinLv;
    public String zongGongli;
    public String shengYuGongLi;
    public String muBiaoGongLi;
    public String shiChang;
    public String pingJunPeiSu;
    public String buPin;
    public String qianKa;
}
