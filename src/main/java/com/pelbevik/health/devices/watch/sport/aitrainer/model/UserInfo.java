/*
 * Input for the native userInfoInit call: a float array of user parameters, a coach type code, and
 * a current and a previous checksum string, each paired with a separate length. Each length is an
 * independent int that holds only what its setter was given; nothing here derives it from the
 * matching string.
 */
package com.pelbevik.health.devices.watch.sport.aitrainer.model;

import java.io.Serializable;
import java.util.Arrays;

public class UserInfo implements Serializable {
    /**
     * 用户参数，据此调整日程
     */
    private float[] pUserInfo;

    /**
     * 跑步教练类型值
     */
    private int pCoachType;
    /**
     * 初始日程表和初始课程库的校验码
     */
    private String pTrainChecksum;
    /**
     * 日程校验码的长度
     */
    private int pTrainChecksumLen;
    /**
     * 上次初始校验码的内容
     */
    private String pOldTrainChecksum;
    /**
     * 上次校验码的长度
     */
    private int pOldTrainChecksumLen;

    public float[] getpUserInfo() {
        return pUserInfo;
    }

    public void setpUserInfo(float[] pUserInfo) {
        this.pUserInfo = pUserInfo;
    }

    public int getpCoachType() {
        return pCoachType;
    }

    public void setpCoachType(int pCoachType) {
        this.pCoachType = pCoachType;
    }

    public String getpTrainChecksum() {
        return pTrainChecksum;
    }

    /**
     * Setting the checksum does not update pTrainChecksumLen: after storing an 8-character string
     * the length keeps its old value (0 by default) until setpTrainChecksumLen(8) is called.
     */
    public void setpTrainChecksum(String pTrainChecksum) {
        this.pTrainChecksum = pTrainChecksum;
    }

    public int getpTrainChecksumLen() {
        return pTrainChecksumLen;
    }

    public void setpTrainChecksumLen(int pTrainChecksumLen) {
        this.pTrainChecksumLen = pTrainChecksumLen;
    }

    public String getpOldTrainChecksum() {
        return pOldTrainChecksum;
    }

    /**
     * As with the current checksum, pOldTrainChecksumLen is not changed here and has to be set on
     * its own.
     */
    public void setpOldTrainChecksum(String pOldTrainChecksum) {
        this.pOldTrainChecksum = pOldTrainChecksum;
    }

    public int getpOldTrainChecksumLen() {
        return pOldTrainChecksumLen;
    }

    public void setpOldTrainChecksumLen(int pOldTrainChecksumLen) {
        this.pOldTrainChecksumLen = pOldTrainChecksumLen;
    }

    /**
     * Wraps both checksum strings in single quotes, so a null checksum prints as 'null'.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "pUserInfo=" + Arrays.toString(pUserInfo) +
                ", pCoachType=" + pCoachType +
                ", pTrainChecksum='" + pTrainChecksum + '\'' +
                ", pTrainChecksumLen=" + pTrainChecksumLen +
                ", pOldTrainChecksum='" + pOldTrainChecksum + '\'' +
                ", pOldTrainChecksumLen=" + pOldTrainChecksumLen +
                '}';
    }
}
