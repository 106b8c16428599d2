package com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean;

/**
 * A salinity value in the salinity picker and whether it is the chosen one.
 */
public class SaltEvent {

    private int salt;
    /**
     * False until setCheck; the constructor leaves the value unchosen.
     */
    private boolean check;

    public SaltEvent(int salt) {
        this.salt = salt;
    }

    public int getSalt() {
        return salt;
    }

    public void setSalt(int salt) {
        this.salt = salt;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
