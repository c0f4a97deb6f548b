/*
 * Holds a BluetoothLeDevice with its name, address, battery, feature switches, volume and
 * checksums, and moves it across Android component boundaries as a Parcelable. writeToParcel packs
 * the carried fields into one Bundle under the string keys at the end of the class. CREATOR calls
 * the Parcel constructor, which reads them back by the same keys.
 */
package com.pelbevik.cn.home.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.vise.baseble.model.BluetoothLeDevice;

public class HistoricalDeviceDataModel implements Parcelable {

    public String imageUrl = "";
    public String version;
    public String name = "";
    public String address = "";
    public String electricQuantity = "";
    /**
     * Stored as a Parcelable inside the Bundle, so reading it back relies on the class loader
     * given to readBundle.
     */
    public BluetoothLeDevice device;
    //切换模式类型
    public int switchingModeType = 0;
    //是否开启语音助手功能
    public boolean yuYinZhuShou = false;
    //是否开启运动监测功能
    public boolean yunDongJianCe = false;
    //是否开启点击音量功能
    public boolean dianJieYinLiang = false;
    //mp3模式播放顺序
    public String mp3MoShiBoFangShunXun = "";
    //按键力度
    public String anJianLiDu = "";
    //中英文
    public String zhongYingWen = "";
    //音量
    public int yinLiang;
    //灯效
    public String dengXiao = "";

    //左耳带电情况
    public int zuoer;
    //右耳带电情况
    public int youer;
    //充电舱电量
    public int congdiancang;

    //PTRAIN新校验算法
    public String pTrainChecksum = "-999";
    //PTRAIN旧校验算法
    public String  pOldTrainChecksum= "-999";
    //新ota版本
    public String otaVersion = "";

    /**
     * Leaves every field at its declared default: empty strings, 0, false, "-999" for both
     * checksums, and null for version and device.
     */
    public HistoricalDeviceDataModel() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Only the keys matter, not the
     * order of the gets. zuoer, youer and congdiancang are not in the Bundle, so they stay 0
     * whatever the sender held.
     */
    protected HistoricalDeviceDataModel(Parcel in) {
        // The Bundle uses this loader to find the BluetoothLeDevice class when it unmarshals the
        // entry under device_type.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        // A missing key gives null for strings, false for booleans and 0 for ints, replacing the
        // declared defaults. Because writeToParcel puts every key read here, values return as
        // written, including null strings.
        imageUrl = bundle.getString(imageUrl_type);
        version = bundle.getString(version_type);
        name = bundle.getString(name_type);
        address = bundle.getString(address_type);
        electricQuantity = bundle.getString(electricQuantity_type);
        device = bundle.getParcelable(device_type);
        yuYinZhuShou = bundle.getBoolean(yuYinZhuShou_type);
        yunDongJianCe = bundle.getBoolean(yunDongJianCe_type);
        dianJieYinLiang = bundle.getBoolean(dianJieYinLiang_type);
        mp3MoShiBoFangShunXun = bundle.getString(mp3MoShiBoFangShunXun_type);
        anJianLiDu = bundle.getString(anJianLiDu_type);
        zhongYingWen = bundle.getString(zhongYingWen_type);
        yinLiang = bundle.getInt(yinLiang_type);
        switchingModeType = bundle.getInt(switchingMode_Type);
        dengXiao = bundle.getString(dengXiao_Type);

        otaVersion = bundle.getString(otaVersion_Type);
        pTrainChecksum = bundle.getString(pTrainChecksum_Type);
        pOldTrainChecksum = bundle.getString(pOldTrainChecksum_Type);
    }

    /**
     * Every put here must have a get with the same key constant in the Parcel constructor, or that
     * field comes back as null, false or 0. The three charge ints are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle(getClass().getClassLoader());
        bundle.putString(imageUrl_type, imageUrl);
        bundle.putString(version_type, version);
        bundle.putString(name_type, name);
        bundle.putString(address_type, address);
        bundle.putString(electricQuantity_type, electricQuantity);
        bundle.putParcelable(device_type, device);
        bundle.putBoolean(yuYinZhuShou_type, yuYinZhuShou);
        bundle.putBoolean(yunDongJianCe_type, yunDongJianCe);
        bundle.putBoolean(dianJieYinLiang_type, dianJieYinLiang);
        bundle.putString(mp3MoShiBoFangShunXun_type, mp3MoShiBoFangShunXun);
        bundle.putString(anJianLiDu_type, anJianLiDu);
        bundle.putString(zhongYingWen_type, zhongYingWen);
        bundle.putInt(yinLiang_type, yinLiang);
        bundle.putInt(switchingMode_Type, switchingModeType);
        bundle.putString(dengXiao_Type, dengXiao);

        bundle.putString(otaVersion_Type, otaVersion);
        bundle.putString(pTrainChecksum_Type, pTrainChecksum);
        bundle.putString(pOldTrainChecksum_Type, pOldTrainChecksum);

        // The whole object is one Bundle entry, so the constructor reads it with a single
        // readBundle.
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        // 0 means no contents need special marshalling, such as file descriptors.
        return 0;
    }

    /**
     * Omits switchingModeType, dengXiao and the three charge ints.
     */
    @Override
    public String toString() {
        return "HistoricalDeviceDataModel{" +
                "imageUrl='" + imageUrl + '\'' +
                ", version='" + version + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", electricQuantity='" + electricQuantity + '\'' +
                ", device=" + device +
                ", yuYinZhuShou=" + yuYinZhuShou +
                ", yunDongJianCe=" + yunDongJianCe +
                ", dianJieYinLiang=" + dianJieYinLiang +
                ", mp3MoShiBoFangShunXun=" + mp3MoShiBoFangShunXun +
                ", anJianLiDu=" + anJianLiDu +
                ", zhongYingWen=" + zhongYingWen +
                ", yinLiang=" + yinLiang +
                ", otaVersion=" + otaVersion +
                ", pOldTrainChecksum=" + pOldTrainChecksum +
                ", pTrainChecksum=" + pTrainChecksum +
                '}';
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<HistoricalDeviceDataModel> CREATOR = new Creator<HistoricalDeviceDataModel>() {
        @Override
        public HistoricalDeviceDataModel createFromParcel(Parcel in) {
            return new HistoricalDeviceDataModel(in);
        }

        @Override
        public HistoricalDeviceDataModel[] newArray(int size) {
            return new HistoricalDeviceDataModel[size];
        }
    };

    /**
     * Each key pairs one put with one get, so every key must be distinct; two fields sharing a key
     * would keep only the last value put.
     */
    private static final String imageUrl_type = "imageUrl_type";
    private static final String version_type = "version_type";
    private static final String name_type = "name_type";
    private static final String address_type = "address_type";
    private static final String electricQuantity_type = "electricQuantity_type";
    private static final String device_type = "device_type";
    private static final String switchingMode_Type = "switchingMode_Type";
    private static final String yuYinZhuShou_type = "yuYinZhuShou_type";
    private static final String yunDongJianCe_type = "yunDongJianCe_type";
    private static final String dianJieYinLiang_type = "dianJieYinLiang_type";
    private static final String mp3MoShiBoFangShunXun_type = "mp3MoShiBoFangShunXun_type";
    private static final String anJianLiDu_type = "anJianLiDu_type";
    private static final String zhongYingWen_type = "zhongYingWen_type";
    private static final String yinLiang_type = "yinLiang_type";
    private static final String otaVersion_Type = "otaVersion_Type";
    private static final String dengXiao_Type = "dengXiao_Type";

    /**
     * Written and read as strings, so the "-999" default crosses the Parcel unchanged.
     */
    private static final String pTrainChecksum_Type = "pTrainChecksum_Type";
    private static final String pOldTrainChecksum_Type = "pOldTrainChecksum_Type";
}
