/*
 * Marks stored push notifications as read when their product generation matches the connected
 * device, then writes the whole list back under SP_Dynamic_Notification.
 */
package com.pelbevik.cn.home.util;

import android.content.Context;

import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.jpush.bean.JPushMessageContentBean;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.List;

public class JPushMessageContentUtil {

    public static void setTypeRead(Context mContext){
        // Without a connected device nothing is marked or saved.
        if(Constant.connentDevice == null) {
            return;
        }
        List<JPushMessageContentBean> allMessageLists = SPUtils.getListObject(mContext,"SP_Dynamic_Notification");
        if(allMessageLists == null || allMessageLists.size() == 0){
            return;
        }

        for(int i=0;i<allMessageLists.size();i++){
           if(allMessageLists.get(i).content!=null){
               int encapType = EarphoneUtil.getBleUpdateType(allMessageLists.get(i).content.productType);
               // The message's generation label, converted by EarphoneUtil.getBleUpdateType to 1–4
               // or 0, is compared with FileUtils.getBleType of the connected device's name.
               int deviceType = FileUtils.getBleType(Constant.connentDevice.getName());
               if(encapType == deviceType){
                   allMessageLists.get(i).isRead = true;
               }
           }
        }
        SPUtils.setListObject(mContext,"SP_Dynamic_Notification",allMessageLists);
    }
}
