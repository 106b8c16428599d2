package com.tellaza.cn.pond.bean.response;

import com.tellaza.cn.dialog.bean.SingleSelectorBean;

/**
 * A channel of a device as offered in the channel picker; position is the channel number, 0
 * stands for all channels.
 */
public class ChannelBean extends SingleSelectorBean {

    private String name;
    private int position;

    public ChannelBean(String name, int position) {
        this.name = name;
        this.position = position;
    }

    @Override
    public String getSingleSelector() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
