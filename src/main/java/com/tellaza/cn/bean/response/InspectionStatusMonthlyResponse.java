/*
 * Extends ModelApiResponse with a list of InspectionStatus items, which Gson fills from the
 * "result" JSON array. The list can be set whole or built up one element at a time through
 * addResultItem.
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.InspectionStatus;

import java.util.ArrayList;
import java.util.List;

public class InspectionStatusMonthlyResponse extends ModelApiResponse {

    @SerializedName("result")
    private List<InspectionStatus> result = null;

    public InspectionStatusMonthlyResponse result(List<InspectionStatus> result) {
        this.result = result;
        return this;
    }

    /**
     * When result is null, a fresh ArrayList is created first. Later calls append to the same
     * list, including one passed in earlier.
     */
    public InspectionStatusMonthlyResponse addResultItem(InspectionStatus resultItem) {
        if (this.result == null) {
            this.result = new ArrayList<InspectionStatus>();
        }
        this.result.add(resultItem);
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public List<InspectionStatus> getResult() {
        // Returns the stored list itself, or null if none was set or parsed.
        return result;
    }

    public void setResult(List<InspectionStatus> result) {
        this.result = result;
    }
}
