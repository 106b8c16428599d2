/*
 * Serializable record with public fields; the boxed fields stay null unless assigned, while
 * hasLimit starts at 0 and weigh at 0.0.
 */
package com.tellaza.cn.patrol.bean.response;

import java.io.Serializable;

public class WeighListResponse implements Serializable {
    public String deviceId;
    public Integer channel;
    public Integer job;
    public Integer excuteType;
    public Float sensorValue;
    public Integer relayId;
    public float weigh;
    public String fromTime;
    public String note;
    public String id;
    public Integer hasLimit = 0;
    public String limitControl;
}
