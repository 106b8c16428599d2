package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

/**
 * A code/name dictionary entry (fish, water source, soil ...); check is the selection state of a
 * picker list and is not part of the JSON.
 */
public class Dictionary {
    @SerializedName("code")
    private String code = null;

    @SerializedName("name")
    private String name = null;

    /**
     * transient keeps the picker selection out of Gson, so it is false after every parse and never
     * sent to the server.
     */
    private transient boolean check;

    public Dictionary code(String code) {
        this.code = code;
        return this;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Dictionary name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
