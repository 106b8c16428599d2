package com.tellaza.cn.register.bean.response;

/**
 * Result of sign-up, login and password reset: the access token of the session and whether the
 * user already has an online device.
 */
public class SignInUpResponse {

    /**
     * Sent as "Bearer " + accessToken in the Authorization header.
     */
    private String accessToken;
    /**
     * A primitive, so it is false when it is never set.
     */
    private boolean hasOnlineDevice;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Named getHas… rather than is…, so code calling it must use this name.
     */
    public boolean getHasOnlineDevice() {
        return hasOnlineDevice;
    }

    public void setHasOnlineDevice(boolean hasOnlineDevice) {
        this.hasOnlineDevice = hasOnlineDevice;
    }
}
