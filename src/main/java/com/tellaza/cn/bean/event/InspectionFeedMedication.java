package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * Common fields of the feeding, medication and death records of a pond. It is not Parcelable
 * itself: each Parcelable subclass writes only its own fields.
 */
public class InspectionFeedMedication {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("pondId")
    private Integer pondId = null;

    @SerializedName("recordTime")
    private String recordTime = null;

    @SerializedName("description")
    private String description = null;

    /**
     * May be null when the record has no detail lines; check before iterating.
     */
    @SerializedName("details")
    private List<InspectionFeedingDetail> details = null;

    /**
     * Stock materials used by the record; deliverId is the id of that outbound stock record.
     */
    @SerializedName("deliver")
    private Deliver deliver = null;

    @SerializedName("deliverId")
    private Integer deliverId = null;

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

    public List<InspectionFeedingDetail> getDetails() {
        return details;
    }

    public void setDetails(List<InspectionFeedingDetail> details) {
        this.details = details;
    }

    public Deliver getDeliver() {
        return deliver;
    }

    public void setDeliver(Deliver deliver) {
        this.deliver = deliver;
    }

    public Integer getDeliverId() {
        return deliverId;
    }

    public void setDeliverId(Integer deliverId) {
        this.deliverId = deliverId;
    }

    /**
     * The record time (TimeUtills.ymdhmFormat) reduced to hour and minute for display; null when
     * it is null or cannot be parsed.
     */
    public String dispalyRecordTime() {
        // Starting from recordTime means a null time is returned as null without any parsing.
        String displayTime = recordTime;
        if (recordTime != null) {
            try {
                // Text that does not match ymdhmFormat throws ParseException, so the caller gets
                // null rather than the raw text.
                Date date = TimeUtills.ymdhmFormat.parse(recordTime);
                displayTime = TimeUtills.hmFormat.format(date);
            } catch (ParseException e) {
                // The failure is only printed to the log; callers see nothing but the null result.
                e.printStackTrace();
                displayTime = null;
            }
        }
        return displayTime;
    }
}
