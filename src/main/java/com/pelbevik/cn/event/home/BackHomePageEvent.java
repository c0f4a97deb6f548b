package com.pelbevik.cn.event.home;

import java.io.Serializable;

/**
 * 回到首页主页
 */
public class BackHomePageEvent implements Serializable {

    public static  int Index_Home = 0;     //主页
    public static  int Index_Health= 1;   //健康
    public static  int Index_Find= 2;    //发现
    public static  int Index_Mine = 3;   //我的
    /**
     * The no-argument constructor gives 0, the home tab. Pass one of the Index_ values above.
     */
    public int index;                    //底部导航的index 0：主页  1:健康  2：发现  3：我的
    public BackHomePageEvent() {
    }

    public BackHomePageEvent(int index) {
        this.index = index;
    }
}
