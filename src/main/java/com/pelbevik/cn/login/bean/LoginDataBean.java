/*
 * Holds the reply to the third-party login request: a status code, message and success flag around
 * a data block. The data block carries the session token, the first-login flag and the user's
 * profile, which AbroadLoginRegisterActivity stores and uses to choose the next screen.
 */
package com.pelbevik.cn.login.bean;

import java.io.Serializable;

public class LoginDataBean implements Serializable {

    public int code;
    public String msg;
    public String traceId;
    public String time;
    public boolean success;
    /**
     * Null-checked by the caller; when it is null the activity still closes without saving
     * anything.
     */
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * True opens the nickname screen as a first login; false posts LoginSuccessEvent and opens
         * the main screen.
         */
        public boolean isRegister;
        /**
         * Saved under the "SP_Token" preference key.
         */
        public String token;
        public AppLoginVoBean appLoginVo;

        /**
         * Passed whole to SPUtils.saveUserInfo when present.
         */
        public static class AppLoginVoBean implements Serializable {
            public String userId;
            public String username;
            public String phone;
            public String email;
            public int gender;
            public String head;
            public String backImage;
            public String ico;
            public boolean status;
            public String createTime;
            public String loginSource;
            public String vipLevelId;
            public String levelNo;
            public String levelNoNext;
            public String birthday;
            public int likeNum;
            public int funNum;
            public int followNum;
            public int conditionGrowthValue;
            public int dynamicNum;
            public int theFollowStatus;
            public int theBlackStatus;
            public String ceLabel;
            public String updateTime;
            public String loginTime;
            public int weight;
            public int drPermission;
            public String tags;
            public int height;
            public String currentLocation;
            public String latitude;
            public String longitude;
            public String exp;
            public boolean hasSwimData;
            public boolean hasRunData;
            public Object runRank;
            public String city ;
        }
    }
}
