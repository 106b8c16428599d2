/*
 * Extends ModelApiResponse with an untyped list under the JSON key "result". Because its elements
 * are declared as Object, Gson fills them with its default types, such as maps for JSON objects.
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InspectionStatusResponse extends ModelApiResponse {

    @SerializedName("result")
    private List<Object> result = null;

    public InspectionStatusResponse result(List<Object> result) {
        this.result = result;
        return this;
    }

    /**
     * Creates an ArrayList on first use when result is null, then appends the item. Any Object is
     * accepted.
     */
    public InspectionStatusResponse addResultItem(Object resultItem) {
        if (this.result == null) {
            this.result = new ArrayList<Object>();
        }
        this.result.add(resultItem);
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public List<Object> getResult() {
        // Returns the live list, so callers must cast or inspect each element's runtime type.
        return result;
    }

    public void setResult(List<Object> result) {
        this.result = result;
    }
}
