/*
 * Holds a date text and four boolean flags, waters, feedings, medicines and diseases, with getters
 * and setters. Each flag defaults to false until it is set.
 */
package com.tellaza.cn.pond.bean.response;

public class StatusBean {
    /**
     * Kept as a String; no format is checked here.
     */
    private String date;
    private boolean waters;
    private boolean feedings;
    private boolean medicines;
    private boolean diseases;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isDiseases() {
        return diseases;
    }

    public void setDiseases(boolean diseases) {
        this.diseases = diseases;
    }

    public boolean isFeedings() {
        return feedings;
    }

    public void setFeedings(boolean feedings) {
        this.feedings = feedings;
    }

    public boolean isMedicines() {
        return medicines;
    }

    public void setMedicines(boolean medicines) {
        this.medicines = medicines;
    }

    public boolean isWaters() {
        return waters;
    }

    public void setWaters(boolean waters) {
        this.waters = waters;
    }
}
