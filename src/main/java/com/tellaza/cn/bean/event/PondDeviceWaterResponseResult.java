/*
 * Holds four series of DeviceWaterWithTime readings, one each for temperature, oxygen, pH and
 * chlorophyll, under matching Gson keys. Every list is null until it is set, deserialized or added
 * to. Each addXItem method creates an ArrayList the first time, then appends and returns this so
 * items can be chained. The four lists are independent, so nothing keeps them the same length or
 * lines them up by time.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PondDeviceWaterResponseResult  {
  @SerializedName("temperature")
  private List<DeviceWaterWithTime> temperature = null;

  @SerializedName("oxygen")
  private List<DeviceWaterWithTime> oxygen = null;

  @SerializedName("ph")
  private List<DeviceWaterWithTime> ph = null;

  @SerializedName("chlorophyll")
  private List<DeviceWaterWithTime> chlorophyll = null;

  public PondDeviceWaterResponseResult temperature(List<DeviceWaterWithTime> temperature) {
    this.temperature = temperature;
    return this;
  }

  /**
   * After the list was set through the plural method or the setter, this appends to the caller's
   * own list object. If that list is unmodifiable or fixed-size, as from Collections.emptyList or
   * Arrays.asList, add throws UnsupportedOperationException.
   */
  public PondDeviceWaterResponseResult addTemperatureItem(DeviceWaterWithTime temperatureItem) {
    if (this.temperature == null) {
      this.temperature = new ArrayList<DeviceWaterWithTime>();
    }
    this.temperature.add(temperatureItem);
    return this;
  }

   /**
   * Get temperature
   * @return temperature
  **/
  public List<DeviceWaterWithTime> getTemperature() {
    // Returns the stored list itself, or null when the JSON lacked the key or held null, so check
    // before iterating.
    return temperature;
  }

  public void setTemperature(List<DeviceWaterWithTime> temperature) {
    this.temperature = temperature;
  }

  public PondDeviceWaterResponseResult oxygen(List<DeviceWaterWithTime> oxygen) {
    this.oxygen = oxygen;
    return this;
  }

  public PondDeviceWaterResponseResult addOxygenItem(DeviceWaterWithTime oxygenItem) {
    if (this.oxygen == null) {
      this.oxygen = new ArrayList<DeviceWaterWithTime>();
    }
    this.oxygen.add(oxygenItem);
    return this;
  }

   /**
   * Get oxygen
   * @return oxygen
  **/
  public List<DeviceWaterWithTime> getOxygen() {
    return oxygen;
  }

  public void setOxygen(List<DeviceWaterWithTime> oxygen) {
    this.oxygen = oxygen;
  }

  /**
   * The JSON key is lowercase "ph"; changing the SerializedName would stop Gson matching it.
   */
  public PondDeviceWaterResponseResult ph(List<DeviceWaterWithTime> ph) {
    this.ph = ph;
    return this;
  }

  public PondDeviceWaterResponseResult addPhItem(DeviceWaterWithTime phItem) {
    if (this.ph == null) {
      this.ph = new ArrayList<DeviceWaterWithTime>();
    }
    this.ph.add(phItem);
    return this;
  }

   /**
   * Get ph
   * @return ph
  **/
  public List<DeviceWaterWithTime> getPh() {
    return ph;
  }

  public void setPh(List<DeviceWaterWithTime> ph) {
    this.ph = ph;
  }

  public PondDeviceWaterResponseResult chlorophyll(List<DeviceWaterWithTime> chlorophyll) {
    this.chlorophyll = chlorophyll;
    return this;
  }

  public PondDeviceWaterResponseResult addChlorophyllItem(DeviceWaterWithTime chlorophyllItem) {
    if (this.chlorophyll == null) {
      this.chlorophyll = new ArrayList<DeviceWaterWithTime>();
    }
    this.chlorophyll.add(chlorophyllItem);
    return this;
  }

   /**
   * Get chlorophyll
   * @return chlorophyll
  **/
  public List<DeviceWaterWithTime> getChlorophyll() {
    return chlorophyll;
  }

  public void setChlorophyll(List<DeviceWaterWithTime> chlorophyll) {
    this.chlorophyll = chlorophyll;
  }
}
