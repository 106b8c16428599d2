// Stand-in for Umeng share's PlatformConfig: keeps the app ids, keys and FileProvider authorities
// set for each share platform. Nothing reads them here, as no share service is rebuilt.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library, which also fills WEIXIN_CIRCLE in setWeixin and QZONE in setQQZone, this
 * stub stores each setting under one platform only.
 */
public class PlatformConfig {

    /** What is set for one platform. */
    public static class Platform {
        public String appId;
        public String appKey;
        public String redirectUrl;
        public String fileProvider;
    }

    private static final Map<SHARE_MEDIA, Platform> PLATFORMS = new HashMap<>();

    private static Platform platform(SHARE_MEDIA media) {
        Platform platform = PLATFORMS.get(media);
        if (platform == null) {
            platform = new Platform();
            PLATFORMS.put(media, platform);
        }
        return platform;
    }

    public static void setWeixin(String appId, String appSecret) {
        platform(SHARE_MEDIA.WEIXIN).appId = appId;
        platform(SHARE_MEDIA.WEIXIN).appKey = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        platform(SHARE_MEDIA.WEIXIN).fileProvider = authority;
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        platform(SHARE_MEDIA.SINA).appId = appKey;
        platform(SHARE_MEDIA.SINA).appKey = appSecret;
        platform(SHARE_MEDIA.SINA).redirectUrl = redirectUrl;
    }

    public static void setSinaFileProvider(String authority) {
        platform(SHARE_MEDIA.SINA).fileProvider = authority;
    }

    public static void setQQZone(String appId, String appKey) {
        platform(SHARE_MEDIA.QQ).appId = appId;
        platform(SHARE_MEDIA.QQ).appKey = appKey;
    }

    public static void setQQFileProvider(String authority) {
        platform(SHARE_MEDIA.QQ).fileProvider = authority;
    }
}
