/*
 * Wearable payload tagged ACCOUNT_INFO_DATA_TYPE that carries a timestamp and a device list.
 * getDevices returns the stored list itself, not a copy.
 */
package com.dallenia.safepath.family.shared.data.model;

import java.util.ArrayList;

public class AccountInfoWear extends DataWearable {
    private ArrayList<DeviceWear> devices;

    public AccountInfoWear(String timestamp, ArrayList<DeviceWear> devices) {
        super("ACCOUNT_INFO_DATA_TYPE", timestamp);
        this.devices = devices;
    }

    public ArrayList<DeviceWear> getDevices() {
        return devices;
    }
}
