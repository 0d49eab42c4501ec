/*
 * Classifies a profile's device list for call and text. getCarrierDeviceInfo looks at the first
 * default device and returns NoDevices, PendingDefault or NoNumberOnDefault when it is missing,
 * unconfirmed or without a phone number. Otherwise it counts the confirmed devices that have phone
 * numbers to pick OneDevice or MultipleDevices, and pairs that status with the device found by
 * findConfirmedDefaultDevice. getStringApiError turns a status into the resource id of its popup
 * message.
 */
package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus;
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileCarrierDeviceInfo;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.PhoneNumberData;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus;
import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClockUtil {
    /**
     * getStringApiError is an instance method, so callers need an instance; the other two methods
     * are static.
     */
    public ClockUtil() {
    }

    /**
     * Returns the first default, confirmed device that has a phone number, or null.
     */
    public static Device findConfirmedDefaultDevice(List devices) {
        // Unlike getCarrierDeviceInfo, this keeps scanning past a default device that fails a
        // check, so a later default can still be returned.
        NullChecks.checkNotNullParameter(devices, "devices");
        Iterator iterator = ((Iterable) devices).iterator();
        while (iterator.hasNext()) {
            Device device = (Device) iterator.next();
            if (!device.isDefault()) {
                continue;
            }
            DeviceStatus status = device.getStatus();
            // A device with a null status throws here rather than being skipped.
            NullChecks.checkNotNullParameter(status, "status");
            if (status != DeviceStatus.CONFIRMED) {
                continue;
            }
            DeviceData data = device.getData();
            PhoneNumberData phoneNumberData;
            // Data of any other type, including null, counts as having no phone number.
            if (data instanceof PhoneNumberData) {
                phoneNumberData = (PhoneNumberData) data;
            } else {
                phoneNumberData = null;
            }
            if (phoneNumberData != null && phoneNumberData.getPhoneNumber() != null) {
                return device;
            }
        }
        return null;
    }

    public static ProfileCarrierDeviceInfo getCarrierDeviceInfo(List devices) {
        NullChecks.checkNotNullParameter(devices, "devices");
        Iterable iterable = (Iterable) devices;
        Iterator iterator = iterable.iterator();
        Object element;
        // Stops at the first default device; an empty list, or one without defaults, leaves
        // element null. Later defaults are never examined.
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (!((Device) element).isDefault());

        Device defaultDevice = (Device) element;
        if (defaultDevice == null) {
            return new ProfileCarrierDeviceInfo(null, CarrierDeviceStatus.NoDevices);
        }

        // Only the first default decides these early statuses, and each of them returns a null
        // device.
        if (defaultDevice.getStatus() != DeviceStatus.CONFIRMED) {
            return new ProfileCarrierDeviceInfo(null, CarrierDeviceStatus.PendingDefault);
        }

        DeviceData defaultData = defaultDevice.getData();
        PhoneNumberData defaultPhoneData;
        if (defaultData instanceof PhoneNumberData) {
            defaultPhoneData = (PhoneNumberData) defaultData;
        } else {
            defaultPhoneData = null;
        }

        if ((defaultPhoneData != null ? defaultPhoneData.getPhoneNumber() : null) == null) {
            return new ProfileCarrierDeviceInfo(null, CarrierDeviceStatus.NoNumberOnDefault);
        }

        // Confirmed devices that have a phone number.
        ArrayList numberedDevices = new ArrayList<>();
        for (Object item : iterable) {
            Device device = (Device) item;
            DeviceStatus status = device.getStatus();
            NullChecks.checkNotNullParameter(status, "status");
            if (status == DeviceStatus.CONFIRMED) {
                DeviceData data = device.getData();
                PhoneNumberData phoneNumberData;
                if (data instanceof PhoneNumberData) {
                    phoneNumberData = (PhoneNumberData) data;
                } else {
                    phoneNumberData = null;
                }

                if ((phoneNumberData != null ? phoneNumberData.getPhoneNumber() : null) != null) {
                    numberedDevices.add(item);
                }
            }
        }

        int size = numberedDevices.size();
        CarrierDeviceStatus carrierStatus;
        if (size != 0) {
            if (size != 1) {
                carrierStatus = CarrierDeviceStatus.MultipleDevices;
            } else {
                carrierStatus = CarrierDeviceStatus.OneDevice;
            }
        } else {
            carrierStatus = CarrierDeviceStatus.NoDevices;
        }

        // Rescans the list; because the first default already passed every check, this returns
        // that same device.
        return new ProfileCarrierDeviceInfo(findConfirmedDefaultDevice(devices), carrierStatus);
    }

    /**
     * The popup message (a string resource) for a carrier device status that keeps a profile's
     * call and text data from showing, or null for one confirmed number, which shows data. The
     * statuses' titles are CallAndTextActivity.getTitleForDeviceStatus.
     */
    public final Integer getStringApiError(CarrierDeviceStatus status) {
        NullChecks.checkNotNullParameter(status, "status");
        switch (status) {
            case NotCarrierDevice:
                return StringResourceIds.call_and_text_popup_message_different_carrier;
            case MultipleDevices:
                return StringResourceIds.call_and_text_popup_message_several_phone_numbers;
            // The three statuses with no usable number on the default share one message; OneDevice
            // falls to default and returns null.
            case NoDevices:
            case PendingDefault:
            case NoNumberOnDefault:
                return StringResourceIds.call_and_text_popup_message_no_phone_number;
            default:
                return null;
        }
    }
}
