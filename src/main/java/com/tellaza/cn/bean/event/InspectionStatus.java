/*
 * Holds a date string and four Boolean flags, read from and written to JSON by Gson under the keys
 * date, waters, feedings, medicines and diseases. Each flag starts false and date starts null. The
 * class has an implicit no-arg constructor, which Gson uses, so a key missing from the JSON keeps
 * its default, while an explicit JSON null sets that field to null. Each fluent method sets one
 * field and returns this so calls can be chained.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

public class InspectionStatus  {
  @SerializedName("date")
  private String date = null;

  /**
   * Boxed Boolean: it can become null through a setter or JSON null, and unboxing it in an if test
   * then throws NullPointerException.
   */
  @SerializedName("waters")
  private Boolean waters = false;

  @SerializedName("feedings")
  private Boolean feedings = false;

  @SerializedName("medicines")
  private Boolean medicines = false;

  @SerializedName("diseases")
  private Boolean diseases = false;

  public InspectionStatus date(String date) {
    this.date = date;
    return this;
  }

  /**
   * Get date
   * @return date
  **/
  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public InspectionStatus waters(Boolean waters) {
    this.waters = waters;
    return this;
  }

  /**
   * Get waters
   * @return waters
  **/
  public Boolean getWaters() {
    return waters;
  }

  public void setWaters(Boolean waters) {
    this.waters = waters;
  }

  public InspectionStatus feedings(Boolean feedings) {
    this.feedings = feedings;
    return this;
  }

  /**
   * Get feedings
   * @return feedings
  **/
  public Boolean getFeedings() {
    return feedings;
  }

  public void setFeedings(Boolean feedings) {
    this.feedings = feedings;
  }

  public InspectionStatus medicines(Boolean medicines) {
    this.medicines = medicines;
    return this;
  }

  /**
   * Get medicines
   * @return medicines
  **/
  public Boolean getMedicines() {
    return medicines;
  }

  public void setMedicines(Boolean medicines) {
    this.medicines = medicines;
  }

  public InspectionStatus diseases(Boolean diseases) {
    this.diseases = diseases;
    return this;
  }

  /**
   * Get diseases
   * @return diseases
  **/
  public Boolean getDiseases() {
    return diseases;
  }

  public void setDiseases(Boolean diseases) {
    this.diseases = diseases;
  }
}
