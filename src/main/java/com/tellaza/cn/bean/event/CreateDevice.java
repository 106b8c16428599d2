/*
 * Gson request body linking a device serial number to a pond, serialized under the keys pondId and
 * sn.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

public class CreateDevice {
    @SerializedName("pondId")
    private Integer pondId = null;
    @SerializedName("sn")
    private String sn = null;

    /**
     * Chainable setter returning this, e.g. new CreateDevice().pondId(3).sn(s); fields left unset
     * stay null.
     */
    public CreateDevice pondId(Integer pondId) {
        this.pondId = pondId;
        return this;
    }

    /**
     * Pond Id
     * @return pondId pond
     **/
    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public CreateDevice sn(String sn) {
        this.sn = sn;
        return this;
    }
    /**
     * Serial Number
     * @return sn id
     **/
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
