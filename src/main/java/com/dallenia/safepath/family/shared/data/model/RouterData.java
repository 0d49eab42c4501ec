/*
 * Router details: a read-only local token, with firmware version and SSID both readable and
 * writable.
 */
package com.dallenia.safepath.family.shared.data.model;

public interface RouterData {
    String getLocalToken();

    String getFirmwareVersion();

    void setFirmwareVersion(String firmwareVersion);

    String getSsid();

    void setSsid(String ssid);
}
