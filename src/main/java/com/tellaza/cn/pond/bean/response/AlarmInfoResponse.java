/*
 * Holds one alarm entry as read from the server: id, type label, message text, fault time text and
 * a read flag.
 */
package com.tellaza.cn.pond.bean.response;

/**
 * One alarm message of a device; isRead is 0 while the message is unread.
 */
public class AlarmInfoResponse {

    private int id;
    private String typeName;
    private String message;
    private String faultTime;
    /**
     * Kept as an int, not a boolean. Only the value 0 has a stated meaning, and a field that is
     * never set also reads as 0, that is, unread.
     */
    private int isRead;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFaultTime() {
        return faultTime;
    }

    public void setFaultTime(String faultTime) {
        this.faultTime = faultTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
