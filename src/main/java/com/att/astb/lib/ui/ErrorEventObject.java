package com.att.astb.lib.ui;

/**
 * Holds an error message string, set at construction and read through getEventMessage.
 */
class ErrorEventObject {

    private String eventMessage;

    public ErrorEventObject(String errorMessage) {
        this.eventMessage = errorMessage;
    }

    public String getEventMessage() {
        return eventMessage;
    }
}
