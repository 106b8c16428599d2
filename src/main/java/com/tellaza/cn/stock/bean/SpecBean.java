/*
 * A specification dictionary entry holding a dictionary id, two unit codes and a user id. Through
 * getSingleSelector it supplies the label the selector base class needs.
 */
package com.tellaza.cn.stock.bean;

import com.tellaza.cn.dialog.bean.SingleSelectorBean;

import java.io.Serializable;

public class SpecBean extends SingleSelectorBean implements Serializable {
    private int specsDictId;
    private String suffixUomCode;
    private String uomCode;
    private int userId;

    public int getSpecsDictId() {
        return specsDictId;
    }

    public void setSpecsDictId(int specsDictId) {
        this.specsDictId = specsDictId;
    }

    public String getSuffixUomCode() {
        return suffixUomCode;
    }

    public void setSuffixUomCode(String suffixUomCode) {
        this.suffixUomCode = suffixUomCode;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Joins the two codes with a slash, so "kg" and "bag" give "kg/bag". Unlike Spec's label, it
     * has no pack-count prefix and no branch for empty codes.
     */
    @Override
    public String getSingleSelector() {
        return uomCode + "/" + suffixUomCode ;
    }
}
