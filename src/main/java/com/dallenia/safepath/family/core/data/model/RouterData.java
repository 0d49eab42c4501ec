/*
 * Reads router firmware, local token and SSID, and updates firmware and SSID.
 */
package com.dallenia.safepath.family.core.data.model;

public interface RouterData {

    String getFirmwareVersion();

    String getLocalToken();

    String getSsid();

    void setFirmwareVersion(String firmwareVersion);

    void setSsid(String ssid);
}
