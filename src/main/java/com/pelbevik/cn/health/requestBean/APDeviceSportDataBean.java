/*
 * Serializable holder whose every field is a String, so any numeric readings are kept as text;
 * with no constructor or defaults, each value stays null until assigned.
 */
package com.pelbevik.cn.health.requestBean;

import java.io.Serializable;

public class APDeviceSportDataBean implements Serializable {

    public String peisu;
    public String xinlv;
    public String tkcal;
    public String maxHeart;
    public String maxOxygenUptake;
    public String maxYang2;
    public String maxYang1;

    public String xinlvqujian;
    public String chuizhizhengfu;
    public String xunlianfuhe;
    public String xunlianfuhequshi;
    public String chudishijian;

    public String distance;
    public String time;
    public String bushu;
    public String nailishuiping;
    public String buping;
    public String bufu;
}
