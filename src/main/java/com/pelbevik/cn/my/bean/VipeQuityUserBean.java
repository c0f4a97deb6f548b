/*
 * Plain data holder for a user's VIP level and equity, wrapped in the reply fields code, msg,
 * success, time and traceId. Its data object has the same field names and types as
 * VipLevelUserBean.DataBean. It also adds a getter and setter for every one of those fields, so
 * public field access and the accessors read and write the same values.
 */
package com.pelbevik.cn.my.bean;

import java.io.Serializable;

public class VipeQuityUserBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public boolean success;
    public String time;
    public String traceId;


    /**
     * Boolean fields are read through is-prefixed getters, as JavaBean naming expects, and all
     * other fields through get-prefixed ones.
     */
    public static class DataBean implements Serializable {

        /**
         * The int fields read 0 when never set, so a zero cannot be told apart from a missing
         * value.
         */
        public int conditionConsumption;
        public int conditionGrowthValue;
        public boolean conditionRegisterVip;
        public String createTime;
        public String exp;
        /**
         * giftCoupon and levelNoNext are typed Object, so their accessors pass any value through
         * unchecked.
         */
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


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getLevelNo() {
            return levelNo;
        }

        public void setLevelNo(String levelNo) {
            this.levelNo = levelNo;
        }

        public String getLevelDesc() {
            return levelDesc;
        }

        public void setLevelDesc(String levelDesc) {
            this.levelDesc = levelDesc;
        }

        public boolean isConditionRegisterVip() {
            return conditionRegisterVip;
        }

        public void setConditionRegisterVip(boolean conditionRegisterVip) {
            this.conditionRegisterVip = conditionRegisterVip;
        }

        /**
         * Returns the raw int, which is 0 if no value was ever set.
         */
        public int getConditionConsumption() {
            return conditionConsumption;
        }

        public void setConditionConsumption(int conditionConsumption) {
            this.conditionConsumption = conditionConsumption;
        }

        public int getConditionGrowthValue() {
            return conditionGrowthValue;
        }

        public void setConditionGrowthValue(int conditionGrowthValue) {
            this.conditionGrowthValue = conditionGrowthValue;
        }

        public boolean isGiftGiveCoupon() {
            return giftGiveCoupon;
        }

        public void setGiftGiveCoupon(boolean giftGiveCoupon) {
            this.giftGiveCoupon = giftGiveCoupon;
        }

        /**
         * Callers must cast the returned Object to whatever type was stored.
         */
        public Object getGiftCoupon() {
            return giftCoupon;
        }

        public void setGiftCoupon(Object giftCoupon) {
            this.giftCoupon = giftCoupon;
        }

        public int getGiftGiveScore() {
            return giftGiveScore;
        }

        public void setGiftGiveScore(int giftGiveScore) {
            this.giftGiveScore = giftGiveScore;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getVipEquityName() {
            return vipEquityName;
        }

        public void setVipEquityName(String vipEquityName) {
            this.vipEquityName = vipEquityName;
        }

        public String getVipEquityIco() {
            return vipEquityIco;
        }

        public void setVipEquityIco(String vipEquityIco) {
            this.vipEquityIco = vipEquityIco;
        }

        /**
         * Returns Object, so a caller must check or cast before using it as a number or string.
         */
        public Object getLevelNoNext() {
            return levelNoNext;
        }

        public void setLevelNoNext(Object levelNoNext) {
            this.levelNoNext = levelNoNext;
        }

        /**
         * exp is held as a String, so any arithmetic on it first needs parsing.
         */
        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public String getIco() {
            return ico;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }
    }
}
