/*
 * Extends ModelApiResponse with one InspectionMedicine payload, which Gson maps from the JSON key
 * "result".
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.InspectionMedicine;

public class InspectionMedicineResponse extends ModelApiResponse {

    @SerializedName("result")
    private InspectionMedicine result = null;

    /**
     * Chaining setter: stores the payload and returns this.
     */
    public InspectionMedicineResponse result(InspectionMedicine result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public InspectionMedicine getResult() {
        return result;
    }

    public void setResult(InspectionMedicine result) {
        this.result = result;
    }
}
