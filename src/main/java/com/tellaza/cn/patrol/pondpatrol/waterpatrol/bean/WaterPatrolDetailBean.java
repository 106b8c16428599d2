/*
 * Holds one water record as a set of nullable fields with a getter and a setter each, and no
 * logic: every getter returns the field as stored, and every setter replaces it. Readings are
 * boxed Double values and ids and flags are boxed Integer values. A field that was never set, or
 * that was absent from whatever filled the bean, therefore stays null rather than zero. Times are
 * kept as Strings, and nothing here parses them or checks their format.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean;

public class WaterPatrolDetailBean {


  /**
   * Code fields are opaque Strings; this class looks up nothing about what they mean.
   */
  private String algalFaciesCode;
  /**
   * Readings start as null, so assigning a getter's result to a primitive double without a null
   * check throws NullPointerException.
   */
  private Double alkali;
  /**
   * An Integer flag kept boxed; this class does not check which values it may take.
   */
  private Integer autoFlag;
  private Double calcium;
  private Double chlorophyll;
  private Double conductivity;
  /**
   * A timestamp held as text, exactly as it was set; no parsing or time-zone handling happens
   * here.
   */
  private String createTime;
  private String deadAlgalCode;
  /**
   * Free text that may be null or empty; nothing here trims or limits it.
   */
  private String description;
  private Double ferrum;
  private Double greenVibrio;
  private Double h2s;
  private Double hardness;
  /**
   * The record id, null until something assigns it.
   */
  private Integer id;
  private Double magnesium;
  private Double nh3n;
  private Double oxygen;
  private Double ph;
  private Double phosphates;
  /**
   * A numeric key kept as an Integer, so a missing key reads as null rather than 0.
   */
  private Integer pondId;
  /**
   * Like autoFlag, a boxed Integer whose values this class does not interpret.
   */
  private Integer portable;
  private String recordTime;
  private Double residualChlorine;
  private Double salinity;
  private Double salt;
  private Double temperature;
  private Double trans;
  private String updateTime;
  private Integer userId;
  private String waterColorCode;
  private String weather;
  private Double yellowVibrio;


  /**
   * The getter and setter pairs below only read and write their fields, with no validation,
   * copying or defaulting.
   */
  public String getAlgalFaciesCode() {
    return algalFaciesCode;
  }
  public void setAlgalFaciesCode(String algalFaciesCode) {
    this.algalFaciesCode = algalFaciesCode;
  }


  public Double getAlkali() {
    return alkali;
  }
  public void setAlkali(Double alkali) {
    this.alkali = alkali;
  }


  public Integer getAutoFlag() {
    return autoFlag;
  }
  public void setAutoFlag(Integer autoFlag) {
    this.autoFlag = autoFlag;
  }


  public Double getCalcium() {
    return calcium;
  }
  public void setCalcium(Double calcium) {
    this.calcium = calcium;
  }

  public Double getChlorophyll() {
    return chlorophyll;
  }
  public void setChlorophyll(Double chlorophyll) {
    this.chlorophyll = chlorophyll;
  }

  public Double getConductivity() {
    return conductivity;
  }
  public void setConductivity(Double conductivity) {
    this.conductivity = conductivity;
  }


  public String getCreateTime() {
    return createTime;
  }
  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }


  public String getDeadAlgalCode() {
    return deadAlgalCode;
  }
  public void setDeadAlgalCode(String deadAlgalCode) {
    this.deadAlgalCode = deadAlgalCode;
  }


  public String getDescription() {
    return description;
  }
  public void setDescription(String description) {
    this.description = description;
  }


  public Double getFerrum() {
    return ferrum;
  }
  public void setFerrum(Double ferrum) {
    this.ferrum = ferrum;
  }

  public Double getGreenVibrio() {
    return greenVibrio;
  }
  public void setGreenVibrio(Double greenVibrio) {
    this.greenVibrio = greenVibrio;
  }

  public Double getH2s() {
    return h2s;
  }
  public void setH2s(Double h2s) {
    this.h2s = h2s;
  }


  public Double getHardness() {
    return hardness;
  }
  public void setHardness(Double hardness) {
    this.hardness = hardness;
  }


  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }


  public Double getMagnesium() {
    return magnesium;
  }
  public void setMagnesium(Double magnesium) {
    this.magnesium = magnesium;
  }


  public Double getNh3n() {
    return nh3n;
  }
  public void setNh3n(Double nh3n) {
    this.nh3n = nh3n;
  }


  public Double getOxygen() {
    return oxygen;
  }
  public void setOxygen(Double oxygen) {
    this.oxygen = oxygen;
  }


  /**
   * Returns the stored ph value unchanged; the range is not checked, so any Double, including NaN,
   * can come back.
   */
  public Double getPh() {
    return ph;
  }
  public void setPh(Double ph) {
    this.ph = ph;
  }


  public Double getPhosphates() {
    return phosphates;
  }
  public void setPhosphates(Double phosphates) {
    this.phosphates = phosphates;
  }


  public Integer getPondId() {
    return pondId;
  }
  public void setPondId(Integer pondId) {
    this.pondId = pondId;
  }


  public Integer getPortable() {
    return portable;
  }
  public void setPortable(Integer portable) {
    this.portable = portable;
  }


  public String getRecordTime() {
    return recordTime;
  }
  public void setRecordTime(String recordTime) {
    this.recordTime = recordTime;
  }

  public Double getSalinity() {
    return salinity;
  }
  public void setSalinity(Double salinity) {
    this.salinity = salinity;
  }


  public Double getSalt() {
    return salt;
  }
  public void setSalt(Double salt) {
    this.salt = salt;
  }


  public Double getTemperature() {
    return temperature;
  }
  public void setTemperature(Double temperature) {
    this.temperature = temperature;
  }


  public Double getTrans() {
    return trans;
  }
  public void setTrans(Double trans) {
    this.trans = trans;
  }


  public String getUpdateTime() {
    return updateTime;
  }
  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }


  public Integer getUserId() {
    return userId;
  }
  public void setUserId(Integer userId) {
    this.userId = userId;
  }


  public String getWaterColorCode() {
    return waterColorCode;
  }
  public void setWaterColorCode(String waterColorCode) {
    this.waterColorCode = waterColorCode;
  }

  public String getWeather() {
    return weather;
  }
  public void setWeather(String weather) {
    this.weather = weather;
  }

  public Double getYellowVibrio() {
    return yellowVibrio;
  }
  public void setYellowVibrio(Double yellowVibrio) {
    this.yellowVibrio = yellowVibrio;
  }

  /**
   * The residualChlorine accessors come last but behave like all the others and return null until
   * the field is set.
   */
  public Double getResidualChlorine() {
    return residualChlorine;
  }
  public void setResidualChlorine(Double residualChlorine) {
    this.residualChlorine = residualChlorine;
  }

}
