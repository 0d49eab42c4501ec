package com.talvario.sdk.internal.types;

/**
 * One access point of a Wi-Fi scan: its BSSID, signal level (dBm), SSID, frequency (MHz), age of
 * the reading, and whether the phone is connected to it.
 */
public class WiFiScan {
    final String bssid;
    final int level;
    final String ssid;
    final int frequency;
    final long age;
    final boolean connected;

    public WiFiScan(String bssid, int level, String ssid, int frequency, long age, boolean connected) {
        this.bssid = bssid;
        this.level = level;
        this.ssid = ssid;
        this.frequency = frequency;
        this.age = age;
        this.connected = connected;
    }

    /**
     * Whether the network's owner opted out of location use: by convention its SSID ends in
     * "_nomap".
     */
    public static boolean isOptOutScan(String ssid) {
        return ssid != null && ssid.endsWith("_nomap");
    }

    @Override
    public String toString() {
        return "{bssid:" + bssid + ", level:" + level + ", ssid:" + ssid + ", freq:" + frequency
                + ", age:" + age + ", connected:" + connected + "}";
    }
}
