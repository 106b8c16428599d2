/*
 * Read-only accessors for a displayable device's status, time, type code, name and remarks.
 */
package com.tellaza.cn.equipment.customview;

public interface IDispDeviceTypeView {

    public String getStatus();

    public String getTime();

    public String getTypeCode();

    public String getName();

    public String getRemarks();

}
