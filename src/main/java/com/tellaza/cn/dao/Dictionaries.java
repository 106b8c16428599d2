package com.tellaza.cn.dao;

/**
 * One entry of a server dictionary (code and display name), kept in the local database under its
 * dictionary type, e.g. type "water_colors".
 */
public class Dictionaries {

    /**
     * This is null until the entity is inserted; DictionariesDao then sets it to the new row id.
     */
    private Long id;
    private String code;
    private String name;
    private String type;

    public Dictionaries() {
    }

    /**
     * DictionariesDao.readEntity uses this constructor. Any field may be null, because every
     * column is nullable.
     */
    public Dictionaries(Long id, String code, String name, String type) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
    public String toString() {
        return "Dictionaries{id=" + id + ", code='" + code + "', name='" + name + "', type='" + type + "'}";
    }
}
