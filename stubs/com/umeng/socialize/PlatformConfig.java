// Stand-in for the Umeng share SDK: the per-platform app ids the app configures and reads back.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    private static final Map<SHARE_MEDIA, Platform> platforms = new EnumMap<>(SHARE_MEDIA.class);

    /**
     * Umeng's setWeixin also fills WEIXIN_FAVORITE, but this stub stores the id and secret only
     * under WEIXIN and WEIXIN_CIRCLE.
     */
    public static void setWeixin(String appId, String appSecret) {
        platforms.put(SHARE_MEDIA.WEIXIN, new Platform(appId, appSecret));
        platforms.put(SHARE_MEDIA.WEIXIN_CIRCLE, new Platform(appId, appSecret));
    }

    public static Platform getPlatform(SHARE_MEDIA media) {
        return platforms.get(media);
    }

    public static class Platform {
        private final String appId;
        private final String appSecret;

        Platform(String appId, String appSecret) {
            this.appId = appId;
            this.appSecret = appSecret;
        }

        public String getAppid() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }
    }
}
