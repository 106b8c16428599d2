/*
 * Extends ModelApiResponse with a list of PondStatus items, which Gson reads from the "result"
 * JSON array. The list is replaced through result or setResult, or grown one entry at a time
 * through addResultItem.
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.PondStatus;

import java.util.ArrayList;
import java.util.List;

public class PondsStatusResponse extends ModelApiResponse {

    @SerializedName("result")
    private List<PondStatus> result = null;

    public PondsStatusResponse result(List<PondStatus> result) {
        this.result = result;
        return this;
    }

    /**
     * Starts a new ArrayList only if result is null, then appends. A null or duplicate item is
     * kept as given.
     */
    public PondsStatusResponse addResultItem(PondStatus resultItem) {
        if (this.result == null) {
            this.result = new ArrayList<PondStatus>();
        }
        this.result.add(resultItem);
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public List<PondStatus> getResult() {
        // Hands out the live list, so a caller's changes alter this response.
        return result;
    }

    public void setResult(List<PondStatus> result) {
        this.result = result;
    }
}
