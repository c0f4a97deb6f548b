/*
 * Replaces the shared Constant.mHistoricalDeviceLists with a given list of history records; a null
 * list leaves it untouched.
 */
package com.pelbevik.cn.home.util;

import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;

import java.util.List;

public class HistoricalDeviceUtil {

    /**
     * 修改历史设备数据
     */
    public static void setHistoricalDeviceListHome(List<HistoricalDeviceDataModel> lists){
        if(lists==null){
            return;
        }

        Constant.mHistoricalDeviceLists.clear();
        Constant.mHistoricalDeviceLists.addAll(lists);
    }

    /**
     * 修改历史设备数据
     */
    public static void setHistoricalDeviceList(List<HistoricalDeviceDataModel> lists){
        if(lists==null){
            return;
        }

        for(int i =0;i<lists.size();i++){
            // Entries whose device is missing are given their stored address before the shared
            // list is replaced, so the caller's items are changed in place.
            if(lists.get(i).device.getDevice()==null || lists.get(i).device.getDevice().toString()==null){
                lists.get(i).device.setBluetoothDeviceAddress(lists.get(i).address);// 设备为空时用保存的地址补上
            }
        }

        Constant.mHistoricalDeviceLists.clear();
        Constant.mHistoricalDeviceLists.addAll(lists);
    }

}
