package com.dallenia.safepath.family.core.data.model.notification;

/**
 * Payload of a change to the account's device list: the action (such as a delete) and the device's
 * udid.
 */
public class DeviceListAction {
    private String action;
    private String udid;

    public String getAction() {
        return action;
    }

    public String getUdid() {
        return udid;
    }
}
