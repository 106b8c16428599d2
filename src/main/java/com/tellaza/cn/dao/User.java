package com.tellaza.cn.dao;

/**
 * An account that has logged in on this phone, keyed by its phone number, with the name shown
 * for it and its password for the next login.
 */
public class User {

    /**
     * This is the primary key of USER and must be set before an insert, because the DAO cannot
     * generate it.
     */
    private String user_phone;
    private String user_name;
    private String user_password;

    public User() {
    }

    /**
     * UserDao.readEntity uses this constructor, passing the columns in table order.
     */
    public User(String user_phone, String user_name, String user_password) {
        this.user_phone = user_phone;
        this.user_name = user_name;
        this.user_password = user_password;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_password() {
        return user_password;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }
}
