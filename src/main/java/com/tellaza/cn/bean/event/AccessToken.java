package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

/**
 * Token handed out by the login call (the "result" of LoginResponse).
 */
public class AccessToken {
    @SerializedName("accessToken")
    private String accessToken = null;

    /**
     * Boxed, so a missing expiresIn stays null rather than 0; check it before unboxing.
     */
    @SerializedName("expiresIn")
    private Long expiresIn = null;

    public AccessToken accessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Fluent setter that returns this, so the token can be built in one chained call.
     */
    public AccessToken expiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
        return this;
    }

    /**
     * Lifetime of the token in seconds, as sent by the server.
     */
    public Long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }
}
