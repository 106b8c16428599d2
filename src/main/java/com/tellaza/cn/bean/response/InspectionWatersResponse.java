/*
 * Extends ModelApiResponse with a list of InspectionWater records, which Gson reads from the
 * "result" JSON array. Callers can replace the list or grow it through addResultItem.
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.InspectionWater;

import java.util.ArrayList;
import java.util.List;

public class InspectionWatersResponse extends ModelApiResponse {

    @SerializedName("result")
    private List<InspectionWater> result = null;

    public InspectionWatersResponse result(List<InspectionWater> result) {
        this.result = result;
        return this;
    }

    /**
     * Allocates an ArrayList only while result is null, then appends. A list supplied before is
     * appended to in place.
     */
    public InspectionWatersResponse addResultItem(InspectionWater resultItem) {
        if (this.result == null) {
            this.result = new ArrayList<InspectionWater>();
        }
        this.result.add(resultItem);
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public List<InspectionWater> getResult() {
        // Returns the stored list, not a copy.
        return result;
    }

    public void setResult(List<InspectionWater> result) {
        this.result = result;
    }
}
