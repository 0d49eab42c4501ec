/*
 * Lists device kinds, each bound to the DeviceData class that holds its payload. Several kinds
 * share a class; for example, FeaturePhone and SmartPhone both map to SmartPhoneData.
 */
package com.dallenia.safepath.family.core.data.model;

import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData;

/**
 * Device types enumeration.
 */
public enum DeviceType
{
    Camera(DeviceData.class), FeaturePhone(SmartPhoneData.class), SmartPhone(
            SmartPhoneData.class), SmokeCoAlarm(
            DeviceData.class), Thermostat(
            DeviceData.class), Tracker(SingleDeviceData.class),
    Vehicle(DeviceData.class), Wearable(SingleDeviceData.class), Router(
            SingleDeviceData.class),
    ProfileDevice(ProfileDeviceData.class), Unknown(SingleDeviceData.class);

    private final Class<? extends DeviceData> deviceDataClass;

    DeviceType(Class<? extends DeviceData> deviceDataClass)
    {
        this.deviceDataClass = deviceDataClass;
    }

    /**
     * The returned class suits Device.getData(Class), which casts the stored payload to it or
     * creates a fresh instance when none is stored.
     */
    public Class<? extends DeviceData> getDeviceDataClass()
    {
        return deviceDataClass;
    }
}
