/*
 * Reuses every alert phone and device field of AlarmSettingResponse and adds the pond id they
 * apply to; pondId stays null until set.
 */
package com.tellaza.cn.pond.bean.request;

import com.tellaza.cn.pond.bean.response.AlarmSettingResponse;

public class AlarmSettingRequest extends AlarmSettingResponse {

    /**
     * pondId : 1
     * devices
     */

    private Integer pondId;

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }
}
