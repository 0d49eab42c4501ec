/*
 * Mutable holder for three independent string identifiers: client, device and notification. Each
 * starts null and is set and read through its own getter and setter without any checks.
 */
package com.fenlazo.finder.core.lv2.dto;

public class TPushIDInfo {
	
    private String clientIdentifier;
    private String deviceIdentifier;
    private String notificationId;

    public String getClientIdentifier() {
        return clientIdentifier;
    }

    public void setClientIdentifier(String value) {
        this.clientIdentifier = value;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String value) {
        this.deviceIdentifier = value;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String value) {
        this.notificationId = value;
    }

}
