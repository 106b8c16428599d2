/*
 * Gson-mapped disease note for one pond at a record time; all four fields are boxed or String and
 * start null, so a key the server leaves out reads back as null rather than 0.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

/**
 * A disease entry of an inspection day.
 */
public class InspectionDisease {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("pondId")
    private Integer pondId = null;

    /**
     * Kept as raw text; unlike the feeding and medication records, this class offers no
     * hour-and-minute display form.
     */
    @SerializedName("recordTime")
    private String recordTime = null;

    @SerializedName("description")
    private String description = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
