package com.tellaza.cn.mqtt;

/**
 * EventBus event posted by MQTTService for each message that arrives on a subscribed topic; the
 * message is the payload as text (the JSON that MQTTHandle parses into MQTTResponseBean).
 */
public class MQTTMessage {
    private String message;

    /**
     * The message is the payload decoded as UTF-8 and is not yet checked to be JSON.
     */
    public MQTTMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
