/*
 * Maps sport names to numeric motion types (0 run, 1 swim, 2 cycle, 3 skip rope, 4 meditation) and
 * those types to list items and icons for the device info screen. getMotionType feeds getBeans and
 * getIconType, which fall back differently for types they do not list.
 */
package com.pelbevik.cn.home.util;

import android.content.Context;
import android.text.TextUtils;

import com.pelbevik.cn.R;
import com.pelbevik.cn.home.bean.BleInfoBottomItemBean;

import java.util.ArrayList;
import java.util.List;

public class MotionTypeUtil {

    /**
     * 运动名称转运动类型：跑步0 游泳1 骑行2 跳绳3 冥想4
     */
    public static int getMotionType(String sportName){
        // Empty names and any unlisted name, running included, give 0, so an unknown sport is
        // treated as running by the other two methods.
        if(TextUtils.isEmpty(sportName)){
            return 0;
        }
        int type = 0;
        switch (sportName){
            case "游泳":
                type = 1;
                break;
            case "骑行":
                type = 2;
                break;
            case "跳绳":
                type = 3;
                break;
            case "冥想":
                type = 4;
                break;
        }
        return type;
    }


    /**
     * Builds four items: distance, duration, a rate figure (pace, speed or frequency) and energy;
     * the rate item has no unit. Type 4 and any other value give an empty list.
     */
    public static List<BleInfoBottomItemBean> getBeans(Context ctx,int type){
        List<BleInfoBottomItemBean> beans = new ArrayList<>();
        switch (type){
            case 0://跑步
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_licheng,ctx.getString(R.string.home_run_distance),ctx.getString(R.string.running_distance)));
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_yongshi,ctx.getString(R.string.running_duration),ctx.getString(R.string.xiaoshi)));
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_yongshi,ctx.getString(R.string.running_pace)));
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_nenliang_xh,ctx.getString(R.string.nenliang_xiaohao),ctx.getString(R.string.qianka)));
                break;

            case 1://游泳
                // Swimming and cycling use a distance label with the literal unit 米 instead of a
                // string resource.
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_licheng,ctx.getString(R.string.juli),"米"));
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_yongshi,ctx.getString(R.string.running_duration),ctx.getString(R.string.xiaoshi)));
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_yongshi,ctx.getString(R.string.running_pace)));
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_nenliang_xh,ctx.getString(R.string.nenliang_xiaohao),ctx.getString(R.string.qianka)));
                break;

            case 2://骑行
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_licheng,ctx.getString(R.string.juli),"米"));
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_yongshi,ctx.getString(R.string.running_duration),ctx.getString(R.string.xiaoshi)));
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_yongshi,"速度"));
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_nenliang_xh,ctx.getString(R.string.nenliang_xiaohao),ctx.getString(R.string.qianka)));
                break;

            case 3://跳绳
                // Skipping rope's first item uses a count label with the same 米 unit string.
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_licheng,"个数","米"));
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_yongshi,ctx.getString(R.string.running_duration),ctx.getString(R.string.xiaoshi)));
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_yongshi,"频率"));
                beans.add(new BleInfoBottomItemBean(R.drawable.icon_nenliang_xh,ctx.getString(R.string.nenliang_xiaohao),ctx.getString(R.string.qianka)));
                break;
        }
        return beans;
    }

    /**
     * 获取运动图标类型
     */
    public static int getIconType(int type){
        int iconType =R.drawable.icon_bleinfo_paobu;

        switch (type){
            // The default label shares the running case, so any value outside 1–4 gets the running
            // icon, unlike getBeans, which returns no items for such values.
            default:
            case 0://跑步
                iconType = R.drawable.icon_bleinfo_paobu;
                break;

            case 1://游泳
                iconType = R.drawable.icon_bleinfo_youyong;
                break;

            case 2://骑行
                iconType = R.drawable.icon_bleinfo_qixing;
                break;

            case 3://跳绳
                iconType = R.drawable.icon_bleinfo_tiaosheng;
                break;

            case 4://冥想
                iconType = R.drawable.icon_bleinfo_mingxiang;
                break;
        }
        return iconType;
    }

}
