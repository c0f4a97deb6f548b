/*
 * Reads the stored push notification list and reports unread messages, either as a yes/no answer
 * or as a count; both methods skip messages of type "4".
 */
package com.pelbevik.cn.home.util;

import android.content.Context;

import com.pelbevik.cn.jpush.bean.JPushMessageContentBean;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.List;

public class MessageNubmerUtil {
    public static boolean  getUnReadMessageBool(Context mContext){
        List<JPushMessageContentBean> allMessageLists = SPUtils.getListObject(mContext,"SP_Dynamic_Notification");
        if(allMessageLists == null || allMessageLists.size() == 0){
            return false;
        }

        for(int i=0;i<allMessageLists.size();i++){
            if("4".equals(allMessageLists.get(i).type)){  // 跳过类型为 4 的消息
                continue;
            }

            // Stops at the first unread message, giving the same answer as getUnReadMessageNubmer
            // being above 0 without counting the rest.
            if(!allMessageLists.get(i).isRead){
                return true;
            }
        }

        return false;
    }

    public static int  getUnReadMessageNubmer(Context mContext){
        int number = 0;
        List<JPushMessageContentBean> allMessageLists = SPUtils.getListObject(mContext,"SP_Dynamic_Notification");
        if(allMessageLists == null || allMessageLists.size() == 0){
            return 0;
        }

        for(int i=0;i<allMessageLists.size();i++){
            if("4".equals(allMessageLists.get(i).type)){  // 跳过类型为 4 的消息
                continue;
            }

            // Messages of type 1 unread, type 4 unread and type 2 read give a count of 1.
            if(!allMessageLists.get(i).isRead){
                number++;
            }
        }

        return number;
    }
}
