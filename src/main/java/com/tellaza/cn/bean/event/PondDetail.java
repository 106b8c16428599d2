/*
 * Extends the pond type with a device list and a season list, each mapped by Gson and null until
 * set or added to. The add methods create an ArrayList on first use, append the item and return
 * this for chaining. The getters return the stored list itself, so callers must allow for null,
 * and any edits they make change this object.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PondDetail extends Pond {

  @SerializedName("devices")
  private List<DeviceWaterAndPump> devices = null;

  @SerializedName("seasons")
  private List<FishSeason> seasons = null;

  public PondDetail devices(List<DeviceWaterAndPump> devices) {
    this.devices = devices;
    return this;
  }

  /**
   * Appending to a list that came from a setter changes the caller's own list; a fixed-size list,
   * such as one from Arrays.asList, throws UnsupportedOperationException here.
   */
  public PondDetail addDevicesItem(DeviceWaterAndPump devicesItem) {
    if (this.devices == null) {
      this.devices = new ArrayList<DeviceWaterAndPump>();
    }
    this.devices.add(devicesItem);
    return this;
  }

   /**
   * Get devices
   * @return devices
  **/
  public List<DeviceWaterAndPump> getDevices() {
    return devices;
  }

  public void setDevices(List<DeviceWaterAndPump> devices) {
    this.devices = devices;
  }

  public PondDetail seasons(List<FishSeason> seasons) {
    this.seasons = seasons;
    return this;
  }

  public PondDetail addSeasonsItem(FishSeason seasonsItem) {
    if (this.seasons == null) {
      this.seasons = new ArrayList<FishSeason>();
    }
    this.seasons.add(seasonsItem);
    return this;
  }

   /**
   * Get seasons
   * @return seasons
  **/
  public List<FishSeason> getSeasons() {
    return seasons;
  }

  public void setSeasons(List<FishSeason> seasons) {
    this.seasons = seasons;
  }

}
