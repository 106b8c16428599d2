package com.tellaza.cn.equipment.bean.event;

import android.text.TextUtils;

/**
 * A relay channel in the smart-control editor: the equipment on it (name, type; name empty when
 * the channel is free) and whether it is checked as main or as reserve channel.
 */
public class ChannelEvent {

    private int channel;
    private String name;
    private String equipmentType;
    /**
     * Main and reserve are separate flags, and nothing here stops both from being set.
     */
    private boolean mainchecked;
    private boolean reservedchecked;

    /**
     * The constructor sets only the channel. Name and type stay null, so displayChannel gives the
     * plain "通道N" until a name is set.
     */
    public ChannelEvent(int channel) {
        this.channel = channel;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public boolean isMainchecked() {
        return mainchecked;
    }

    public void setMainchecked(boolean mainchecked) {
        this.mainchecked = mainchecked;
    }

    public boolean isReservedchecked() {
        return reservedchecked;
    }

    public void setReservedchecked(boolean reservedchecked) {
        this.reservedchecked = reservedchecked;
    }

    /**
     * Channel label, e.g. "通道2" or "通道2(增氧机)" when equipment is on it.
     */
    public String displayChannel() {
        return TextUtils.isEmpty(name) ? "通道" + channel : "通道" + channel + "(" + name + ")";
    }
}
