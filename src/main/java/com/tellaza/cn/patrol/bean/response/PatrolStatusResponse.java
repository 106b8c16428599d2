package com.tellaza.cn.patrol.bean.response;

import com.tellaza.cn.pond.bean.response.StatusBean;

/**
 * Today's patrol state of a pond: the water score and what has been recorded.
 */
public class PatrolStatusResponse {

    /**
     * Pond id.
     */
    private Integer id;
    /**
     * Primitive int, so a missing score reads as 0. id is an Integer and can stay null.
     */
    private int score;
    private StatusBean status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }
}
