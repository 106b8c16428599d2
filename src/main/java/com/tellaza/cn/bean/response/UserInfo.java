package com.tellaza.cn.bean.response;

/**
 * What is kept of a signed-in user (DaoUtils.write): the access token, whether the user has an
 * online device, and the login phone and password.
 */
public class UserInfo {

    private String accessToken;
    private boolean hasOnlineDevice;
    /**
     * The underscore names carry over to the accessors, e.g. getUser_phone; renaming a field
     * changes the accessor names that callers use.
     */
    private String user_phone;
    private String user_password;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Named getHasOnlineDevice, not isHasOnlineDevice; keep that name for anything that looks the
     * accessor up.
     */
    public boolean getHasOnlineDevice() {
        return hasOnlineDevice;
    }

    public void setHasOnlineDevice(boolean hasOnlineDevice) {
        this.hasOnlineDevice = hasOnlineDevice;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_password() {
        return user_password;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }
}
