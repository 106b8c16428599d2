package com.tellaza.cn.patrol.bean.response;

import com.tellaza.cn.dialog.bean.SingleSelectorBean;

import java.io.Serializable;

/**
 * A pond in a pond picker (id, name and whether it is checked); shown by name in selector dialogs
 * and passed as a Serializable extra.
 */
public class PondCheckList extends SingleSelectorBean implements Serializable {

    private Integer id;
    private String name;
    /**
     * Selection flag carried with the pond; it is serialized with the rest of the object.
     */
    private boolean check;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Selector dialogs show this text, so the pond name is the label the user picks by. A null
     * name gives a null label.
     */
    @Override
    public String getSingleSelector() {
        return name;
    }
}
