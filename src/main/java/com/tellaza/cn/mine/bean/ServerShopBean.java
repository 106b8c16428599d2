/*
 * One service outlet shown as a row in a list: id, name, address and image, with plain getters and
 * setters and no logic.
 */
package com.tellaza.cn.mine.bean;

/**
 * A service outlet in the outlet list.
 */
public class ServerShopBean {

    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int id;
    private String name;
    private String address;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
