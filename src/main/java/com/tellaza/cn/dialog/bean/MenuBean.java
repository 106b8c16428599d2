package com.tellaza.cn.dialog.bean;

/**
 * One entry of the drop-down MenuDialog: its text and its icon resource.
 */
public class MenuBean {
    private String menuName;
    /**
     * A drawable resource id, passed to setImageResource.
     */
    private int icon;

    public MenuBean(String menuName, int icon) {
        this.menuName = menuName;
        this.icon = icon;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getIcon() {
        return icon;
    }
}
