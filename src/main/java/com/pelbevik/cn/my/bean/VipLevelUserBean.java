/*
 * Plain data holder for the user's current VIP level, wrapped in the reply fields code, msg,
 * success, time and traceId. Its data fields are public and have no accessors.
 */
package com.pelbevik.cn.my.bean;

import java.io.Serializable;

public class VipLevelUserBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;


    public static class DataBean implements Serializable {

        /**
         * The int fields read 0 when no value is set, so a zero cannot be told apart from a
         * missing one.
         */
        public int conditionConsumption;
        public int conditionGrowthValue;
        public boolean conditionRegisterVip;
        public String createTime;
        public String exp;
        public Object giftCoupon;
        public boolean giftGiveCoupon;
        public int giftGiveScore;
        public String ico;
        public String id;
        public String levelDesc;
        public String levelName;
        public String levelNo;
        public Object levelNoNext;
        public boolean status;
        public String updateTime;
        public String vipEquityIco;
        public String vipEquityName;


    }
}
