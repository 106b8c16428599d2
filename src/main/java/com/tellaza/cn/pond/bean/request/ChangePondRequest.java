package com.tellaza.cn.pond.bean.request;

/**
 * Changes pond data; only the fields that are set are sent (Gson leaves out nulls). id picks the
 * pond for the url and is cleared before the body is sent.
 */
public class ChangePondRequest {

    /**
     * Only picks the url; it must be null before the body is serialized, or Gson sends it too.
     */
    private Integer id;
    private String name;
    /**
     * All fields are boxed so an untouched one stays null and is left out of the body; a primitive
     * would always be sent with its default.
     */
    private Double size;
    private Double depth;
    /**
     * Whole numbers only, unlike size and depth.
     */
    private Integer salinity;
    private String soilCode;
    private String waterCode;
    private String fishCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getSize() {
        return size;
    }

    public void setSize(Double size) {
        this.size = size;
    }

    public Double getDepth() {
        return depth;
    }

    public void setDepth(Double depth) {
        this.depth = depth;
    }

    public Integer getSalinity() {
        return salinity;
    }

    public void setSalinity(Integer salinity) {
        this.salinity = salinity;
    }

    public String getSoilCode() {
        return soilCode;
    }

    public void setSoilCode(String soilCode) {
        this.soilCode = soilCode;
    }

    public String getWaterCode() {
        return waterCode;
    }

    public void setWaterCode(String waterCode) {
        this.waterCode = waterCode;
    }

    public String getFishCode() {
        return fishCode;
    }

    public void setFishCode(String fishCode) {
        this.fishCode = fishCode;
    }
}
