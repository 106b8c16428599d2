/*
 * Public-field holder for a weigh status, channel, text form and a nullable Integer weighs value.
 */
package com.tellaza.cn.patrol.bean.response;

public class WeightInfoBean {

    public int weighStatus;
    public String channel;
    public String weighStr;
    public Integer weighs;
}
