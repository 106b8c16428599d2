package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

/**
 * Base pond model shared by the create request, the pond detail and the inspection record.
 */
public class Pond {
    /**
     * id is boxed and null until set; id() and name() return this for chaining.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * True once the pond's farming info (size, depth, water, soil ...) has been filled in.
     */
    @SerializedName("pondCompleted")
    private Boolean pondCompleted = null;

    public Pond id(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Pond name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A missing value counts as not completed.
     */
    public boolean isPondCompleted() {
        // Boolean.TRUE.equals avoids unboxing a null pondCompleted, which would throw a
        // NullPointerException.
        return Boolean.TRUE.equals(pondCompleted);
    }

    public void setPondCompleted(Boolean pondCompleted) {
        this.pondCompleted = pondCompleted;
    }
}
