/*
 * Carries a pond id, a list of device ids and one DeviceWater value under Gson keys. All three
 * start null. addDeviceIdsItem creates the ArrayList on first use and appends without checking for
 * repeats, so an id added twice is stored twice. Fluent methods return this for chaining.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PondStatus  {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("deviceIds")
  private List<Integer> deviceIds = null;

  /**
   * Single device object held apart from deviceIds; nothing here checks that its id appears in
   * that list.
   */
  @SerializedName("device")
  private DeviceWater device = null;

  public PondStatus id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public PondStatus deviceIds(List<Integer> deviceIds) {
    this.deviceIds = deviceIds;
    return this;
  }

  public PondStatus addDeviceIdsItem(Integer deviceIdsItem) {
    if (this.deviceIds == null) {
      this.deviceIds = new ArrayList<Integer>();
    }
    this.deviceIds.add(deviceIdsItem);
    return this;
  }

   /**
   * Get deviceIds
   * @return deviceIds
  **/
  public List<Integer> getDeviceIds() {
    return deviceIds;
  }

  public void setDeviceIds(List<Integer> deviceIds) {
    this.deviceIds = deviceIds;
  }

  public PondStatus device(DeviceWater device) {
    this.device = device;
    return this;
  }

   /**
   * Get device
   * @return device
  **/
  public DeviceWater getDevice() {
    return device;
  }

  public void setDevice(DeviceWater device) {
    this.device = device;
  }
}
