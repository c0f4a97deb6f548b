/*
 * Grades a single test value against fixed thresholds chosen by the user's age and gender, both
 * read from the user info stored by SPUtils. The tables cover six ten-year bands from 20 to 79.
 * For each gender the checks run from the best grade down, and within a grade each age band is
 * tried in turn. Every grade below the top is a half-open range whose upper bound equals the lower
 * bound of the grade above, so within one band the ranges meet with no gap or overlap and exactly
 * one grade can match.
 */
package com.pelbevik.cn.plan.util;

import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.TimeUtil;

public class RunPlanResultUtil {

    //1 注意男女 2 注意和年龄区间对应
    //成绩等级：0优越,1良好,2中等,3及格,4不及格, 5差；无用户信息返回-1
    public static int getTestResult(float secondTest) {
        //获取年龄
        int userAge = 0;
        LoginDataBean.DataBean.AppLoginVoBean user = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (user == null) {
            return -1;
        }

        // A parse failure returns -1, the same as missing user info.
        try {
            String ageStr = TimeUtil.getAge(user.birthday);
            userAge = Integer.parseInt(ageStr);
        } catch (Exception e) {
            return -1;
        }
        // A gender of 1 selects the first table; any other value, including 0, selects the second,
        // whose thresholds are lower in every cell.
        if (user.gender == 1) {
            // The top grade has only a lower bound, and it falls as the age band rises, from 66.3
            // for ages 20–29 to 39.7 for ages 70–79. Bands include both ends, so ages 29 and 30
            // fall in adjacent bands.
            if (userAge >= 20 && userAge <= 29 && secondTest >= 66.3) {
                return 0;
            }
            if (userAge >= 30 && userAge <= 39 && secondTest >= 59.8) {
                return 0;
            }
            if (userAge >= 40 && userAge <= 49 && secondTest >= 55.6) {
                return 0;
            }
            if (userAge >= 50 && userAge <= 59 && secondTest >= 50.7) {
                return 0;
            }
            if (userAge >= 60 && userAge <= 69 && secondTest >= 43) {
                return 0;
            }
            if (userAge >= 70 && userAge <= 79 && secondTest >= 39.7) {
                return 0;
            }

            ////////////////////////////////////////////
            if (userAge >= 20 && userAge <= 29 && secondTest >= 55.2 && secondTest < 66.3) {
                return 1;
            }
            // Example: age 35 with value 50 misses the 59.8 check for grade 0 and matches here
            // because 49.2 <= 50 < 59.8, so the result is 1.
            if (userAge >= 30 && userAge <= 39 && secondTest >= 49.2 && secondTest < 59.8) {
                return 1;
            }
            if (userAge >= 40 && userAge <= 49 && secondTest >= 45f && secondTest < 55.6) {
                return 1;
            }
            if (userAge >= 50 && userAge <= 59 && secondTest >= 39.7 && secondTest < 50.7) {
                return 1;
            }
            if (userAge >= 60 && userAge <= 69 && secondTest >= 34.5 && secondTest < 43) {
                return 1;
            }
            if (userAge >= 70 && userAge <= 79 && secondTest >= 30.4 && secondTest < 39.7) {
                return 1;
            }
            ///////////////////////////////////////////////////
            if (userAge >= 20 && userAge <= 29 && secondTest >= 48f && secondTest < 55.2) {
                return 2;
            }
            if (userAge >= 30 && userAge <= 39 && secondTest >= 42.4 && secondTest < 49.2) {
                return 2;
            }
            // Example: age 45 with value 40 is under 45 and at least 37.8, so this check returns
            // 2.
            if (userAge >= 40 && userAge <= 49 && secondTest >= 37.8 && secondTest < 45) {
                return 2;
            }
            if (userAge >= 50 && userAge <= 59 && secondTest >= 32.6 && secondTest < 39.7) {
                return 2;
            }
            if (userAge >= 60 && userAge <= 69 && secondTest >= 28.2 && secondTest < 34.5) {
                return 2;
            }
            if (userAge >= 70 && userAge <= 79 && secondTest >= 24.4 && secondTest < 30.4) {
                return 2;
            }
            /////////////////////////////////////////////////////////////
            if (userAge >= 20 && userAge <= 29 && secondTest >= 40.1 && secondTest < 48) {
                return 3;
            }
            if (userAge >= 30 && userAge <= 39 && secondTest >= 35.9 && secondTest < 42.4) {
                return 3;
            }
            // Example: age 45 with value 35 fails every higher check and lands here because 31.9
            // <= 35 < 37.8, giving 3.
            if (userAge >= 40 && userAge <= 49 && secondTest >= 31.9 && secondTest < 37.8) {
                return 3;
            }
            if (userAge >= 50 && userAge <= 59 && secondTest >= 27.1 && secondTest < 32.6) {
                return 3;
            }
            if (userAge >= 60 && userAge <= 69 && secondTest >= 23.7 && secondTest < 28.2) {
                return 3;
            }
            if (userAge >= 70 && userAge <= 79 && secondTest >= 20.4 && secondTest < 24.4) {
                return 3;
            }
            ////////////////////////////////////////////////////
            if (userAge >= 20 && userAge <= 29 && secondTest >= 32.1 && secondTest < 40.1) {
                return 4;
            }
            // Grade 4 is the lowest bounded range; a value under its floor for the band drops
            // through to 5.
            if (userAge >= 30 && userAge <= 39 && secondTest >= 30.2 && secondTest < 35.9) {
                return 4;
            }
            if (userAge >= 40 && userAge <= 49 && secondTest >= 26.8 && secondTest < 31.9) {
                return 4;
            }
            if (userAge >= 50 && userAge <= 59 && secondTest >= 22.8 && secondTest < 27.1) {
                return 4;
            }
            if (userAge >= 60 && userAge <= 69 && secondTest >= 19.8 && secondTest < 23.7) {
                return 4;
            }
            if (userAge >= 70 && userAge <= 79 && secondTest >= 17.1 && secondTest < 20.4) {
                return 4;
            }

            // Reached when no band matched: either a value under the grade 4 floor, such as age 25
            // with 30 (below 32.1), or any age outside 20–79, such as 18 or 80, whatever the
            // value.
            return 5;
        } else {
            // Same layout as the first table with its own thresholds. Example: age 45 with value
            // 35 misses 41.7 and returns 1 at the 32.4–41.7 check, where the first table gives 3.
            if (userAge >= 20 && userAge <= 29 && secondTest >= 56f) {
                return 0;
            }
            if (userAge >= 30 && userAge <= 39 && secondTest >= 45.8) {
                return 0;
            }
            if (userAge >= 40 && userAge <= 49 && secondTest >= 41.7) {
                return 0;
            }
            if (userAge >= 50 && userAge <= 59 && secondTest >= 35.9) {
                return 0;
            }
            if (userAge >= 60 && userAge <= 69 && secondTest >= 29.4) {
                return 0;
            }
            if (userAge >= 70 && userAge <= 79 && secondTest >= 24.1) {
                return 0;
            }

            ////////////////////////////////////////////////////////
            if (userAge >= 20 && userAge <= 29 && secondTest >= 44.7 && secondTest < 56f) {
                return 1;
            }
            if (userAge >= 30 && userAge <= 39 && secondTest >= 36.1 && secondTest < 45.8) {
                return 1;
            }
            if (userAge >= 40 && userAge <= 49 && secondTest >= 32.4 && secondTest < 41.7) {
                return 1;
            }
            if (userAge >= 50 && userAge <= 59 && secondTest >= 27.6 && secondTest < 35.9) {
                return 1;
            }
            if (userAge >= 60 && userAge <= 69 && secondTest >= 23.8 && secondTest < 29.4) {
                return 1;
            }
            if (userAge >= 70 && userAge <= 79 && secondTest >= 20.8 && secondTest < 24.1) {
                return 1;
            }
            ///////////////////////////////////////////////////////////////
            if (userAge >= 20 && userAge <= 29 && secondTest >= 37.6 && secondTest < 44.7) {
                return 2;
            }
            if (userAge >= 30 && userAge <= 39 && secondTest >= 30.2 && secondTest < 36.1) {
                return 2;
            }
            if (userAge >= 40 && userAge <= 49 && secondTest >= 26.7 && secondTest < 32.4) {
                return 2;
            }
            if (userAge >= 50 && userAge <= 59 && secondTest >= 23.4 && secondTest < 27.6) {
                return 2;
            }
            // The 20f bound here and the < 20f bound in the grade 3 check for this band meet
            // exactly, so a value of 20 is grade 2.
            if (userAge >= 60 && userAge <= 69 && secondTest >= 20f && secondTest < 23.8) {
                return 2;
            }
            if (userAge >= 70 && userAge <= 79 && secondTest >= 18.3 && secondTest < 20.8) {
                return 2;
            }
            ////////////////////////////////////////////////////////
            if (userAge >= 20 && userAge <= 29 && secondTest >= 30.5 && secondTest < 37.6) {
                return 3;
            }
            if (userAge >= 30 && userAge <= 39 && secondTest >= 25.3 && secondTest < 30.2) {
                return 3;
            }
            if (userAge >= 40 && userAge <= 49 && secondTest >= 22.1 && secondTest < 26.7) {
                return 3;
            }
            if (userAge >= 50 && userAge <= 59 && secondTest >= 19.9 && secondTest < 23.4) {
                return 3;
            }
            if (userAge >= 60 && userAge <= 69 && secondTest >= 17.2 && secondTest < 20f) {
                return 3;
            }
            if (userAge >= 70 && userAge <= 79 && secondTest >= 15.6 && secondTest < 18.3) {
                return 3;
            }
            //////////////////////////////////////////////////////////
            if (userAge >= 20 && userAge <= 29 && secondTest >= 23.9 && secondTest < 30.5) {
                return 4;
            }
            if (userAge >= 30 && userAge <= 39 && secondTest >= 20.9 && secondTest < 25.3) {
                return 4;
            }
            if (userAge >= 40 && userAge <= 49 && secondTest >= 18.8 && secondTest < 22.1) {
                return 4;
            }
            if (userAge >= 50 && userAge <= 59 && secondTest >= 17.3 && secondTest < 19.9) {
                return 4;
            }
            if (userAge >= 60 && userAge <= 69 && secondTest >= 14.6 && secondTest < 17.2) {
                return 4;
            }
            if (userAge >= 70 && userAge <= 79 && secondTest >= 13.6 && secondTest < 15.6) {
                return 4;
            }
            // As in the first table, ages outside 20–79 and values under the grade 4 floor end
            // here.
            return 5;
        }
    }

}
