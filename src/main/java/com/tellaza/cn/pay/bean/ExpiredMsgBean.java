/*
 * Plain holder for an expiry message string and an int isShow value, with no logic of its own.
 */
package com.tellaza.cn.pay.bean;

public class ExpiredMsgBean {
    private String expiredMessage;
    private int isShow;
    public String getExpiredMessage() {
        return expiredMessage;
    }

    public void setExpiredMessage(String expiredMessage) {
        this.expiredMessage = expiredMessage;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
