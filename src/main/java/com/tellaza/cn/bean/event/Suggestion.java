package com.tellaza.cn.bean.event;

/**
 * Count of the expert advices of a pond and how many of them are still unread.
 */
public class Suggestion {
    private int total;
    /**
     * unread counts among total, so it should stay between 0 and total; nothing here enforces
     * that.
     */
    private int unread;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
