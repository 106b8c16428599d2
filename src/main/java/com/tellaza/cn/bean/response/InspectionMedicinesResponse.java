/*
 * Extends ModelApiResponse with a list of InspectionMedicine entries, which Gson reads from the
 * "result" JSON array. The list is replaced through result or setResult, or grown item by item
 * through addResultItem.
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.InspectionMedicine;

import java.util.ArrayList;
import java.util.List;

public class InspectionMedicinesResponse extends ModelApiResponse {

    @SerializedName("result")
    private List<InspectionMedicine> result = null;

    public InspectionMedicinesResponse result(List<InspectionMedicine> result) {
        this.result = result;
        return this;
    }

    /**
     * Makes a new ArrayList only while result is null, then appends. An existing list is extended
     * in place.
     */
    public InspectionMedicinesResponse addResultItem(InspectionMedicine resultItem) {
        if (this.result == null) {
            this.result = new ArrayList<InspectionMedicine>();
        }
        this.result.add(resultItem);
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public List<InspectionMedicine> getResult() {
        // The same list object is returned, so edits by the caller alter this response.
        return result;
    }

    public void setResult(List<InspectionMedicine> result) {
        this.result = result;
    }
}
