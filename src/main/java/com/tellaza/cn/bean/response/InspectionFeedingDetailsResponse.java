/*
 * Extends ModelApiResponse with a list of InspectionFeedingDetail items, which Gson reads from the
 * JSON array under "result". The list can be replaced whole through result or setResult, or grown
 * one item at a time through addResultItem.
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;

import java.util.ArrayList;
import java.util.List;

public class InspectionFeedingDetailsResponse extends ModelApiResponse {

    @SerializedName("result")
    private List<InspectionFeedingDetail> result = null;

    public InspectionFeedingDetailsResponse result(List<InspectionFeedingDetail> result) {
        this.result = result;
        return this;
    }

    /**
     * Creates an ArrayList only when result is still null, then appends. A list supplied earlier
     * is appended to in place.
     */
    public InspectionFeedingDetailsResponse addResultItem(InspectionFeedingDetail resultItem) {
        if (this.result == null) {
            this.result = new ArrayList<InspectionFeedingDetail>();
        }
        this.result.add(resultItem);
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public List<InspectionFeedingDetail> getResult() {
        // Hands back the stored list itself rather than a copy, so a caller's changes show in this
        // response.
        return result;
    }

    public void setResult(List<InspectionFeedingDetail> result) {
        this.result = result;
    }
}
