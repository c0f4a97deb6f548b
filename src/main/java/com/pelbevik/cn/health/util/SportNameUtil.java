/*
 * Maps five fixed Chinese activity names to localized string resources for display, and returns
 * any other name unchanged.
 */
package com.pelbevik.cn.health.util;

import android.content.Context;

import com.pelbevik.cn.R;

public class SportNameUtil {

	public static String getSportName(Context mContext,String sportName) {
		// A null sportName throws NullPointerException here, because a string switch calls
		// hashCode on it.
		switch (sportName) {

		case "跑步":
			sportName=mContext.getString(R.string.myactivitydata_run);
			break;
		case "骑行":
			sportName=mContext.getString(R.string.qixing);
			break;
		case "游泳":
			sportName=mContext.getString(R.string.myactivitydata_swim);
			break;
		case "跳绳":
			sportName=mContext.getString(R.string.tiaosheng);
			break;
		case "冥想":
			sportName=mContext.getString(R.string.mingxiang);
			break;

		default:
			break;
		}

		return sportName;

	}

}
