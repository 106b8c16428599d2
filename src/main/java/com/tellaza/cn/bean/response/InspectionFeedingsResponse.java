/*
 * Extends ModelApiResponse with a list of InspectionFeeding records, which Gson fills from the
 * "result" JSON array. Callers either set the whole list or build it up with addResultItem.
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.InspectionFeeding;

import java.util.ArrayList;
import java.util.List;

public class InspectionFeedingsResponse extends ModelApiResponse {

    @SerializedName("result")
    private List<InspectionFeeding> result = null;

    public InspectionFeedingsResponse result(List<InspectionFeeding> result) {
        this.result = result;
        return this;
    }

    /**
     * Lazily makes an ArrayList when result is null, so the first add after construction works. A
     * null or duplicate item is appended like any other.
     */
    public InspectionFeedingsResponse addResultItem(InspectionFeeding resultItem) {
        if (this.result == null) {
            this.result = new ArrayList<InspectionFeeding>();
        }
        this.result.add(resultItem);
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public List<InspectionFeeding> getResult() {
        // Returns the live list, not a copy, and null if nothing was set.
        return result;
    }

    public void setResult(List<InspectionFeeding> result) {
        this.result = result;
    }
}
