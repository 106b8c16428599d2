/*
 * Wraps a list of status beans in a single result field, returned exactly as set and null until
 * set.
 */
package com.tellaza.cn.patrol.bean.response;

import com.tellaza.cn.pond.bean.response.StatusBean;

import java.util.List;

public class TodayPatrolStatusResponse{
    private List<StatusBean> result;

    public List<StatusBean> getResult() {
        return result;
    }

    public void setResult(List<StatusBean> result) {
        this.result = result;
    }
}
