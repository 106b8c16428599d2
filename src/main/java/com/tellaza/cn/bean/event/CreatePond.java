/*
 * Pond request body that adds a list of device ids, serialized as deviceIds, to the fields
 * inherited from Pond.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreatePond extends Pond {
    @SerializedName("deviceIds")
    private List<Integer> deviceIds = null;

    /**
     * Stores the given list itself, so later changes the caller makes to it show up here.
     */
    public CreatePond deviceIds(List<Integer> deviceIds) {

        this.deviceIds = deviceIds;
        return this;
    }

    /**
     * Creates the list on the first add, so adding 4 then 7 to a fresh object gives [4, 7];
     * duplicates and nulls are kept.
     */
    public CreatePond addDeviceIdsItem(Integer deviceIdsItem) {
        if (this.deviceIds == null) {
            this.deviceIds = new ArrayList<>();
        }
        this.deviceIds.add(deviceIdsItem);
        return this;
    }

    public List<Integer> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<Integer> deviceIds) {
        this.deviceIds = deviceIds;
    }
}
