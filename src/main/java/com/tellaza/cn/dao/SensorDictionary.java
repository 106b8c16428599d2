package com.tellaza.cn.dao;

import android.text.TextUtils;

/**
 * A sensor model known to the app: its part number (pn, unique in the table), display name and
 * the group it was saved under (e.g. DaoUtils.WATER_INDICATOR). Two entries are equal when their
 * pn is.
 */
public class SensorDictionary {

    private Long id;
    private String pn;
    private String name;
    private String type;

    public SensorDictionary() {
    }

    public SensorDictionary(Long id, String pn, String name, String type) {
        this.id = id;
        this.pn = pn;
        this.name = name;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores id, name and type, so a saved entry and an unsaved one with the same pn
        // are equal. Two entries with a null pn are also equal.
        return o instanceof SensorDictionary && TextUtils.equals(pn, ((SensorDictionary) o).pn);
    }

    @Override
    public int hashCode() {
        // This agrees with equals by hashing only pn; a null pn hashes to 0.
        return pn == null ? 0 : pn.hashCode();
    }
}
