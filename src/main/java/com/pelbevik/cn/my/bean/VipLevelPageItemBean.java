/*
 * Plain data holder for one VIP level in a paged list. Many condition, gift and equity fields are
 * typed Object here, while VipLevelUserBean types the same names as int or String.
 */
package com.pelbevik.cn.my.bean;

import java.io.Serializable;

public class VipLevelPageItemBean implements Serializable {

    public Object conditionConsumption;
    public Object conditionGrowthValue;
    public boolean conditionRegisterVip;
    public String createTime;
    public Object giftCoupon;
    public boolean giftGiveCoupon;
    public Object giftGiveScore;
    public String ico;
    public String id;
    public Object levelDesc;
    public String levelName;
    public String levelNo;
    public Object levelNoNext;
    public boolean status;
    public String updateTime;
    public Object vipEquityIco;
    public Object vipEquityName;


}
