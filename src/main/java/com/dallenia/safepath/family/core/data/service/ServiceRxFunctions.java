package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus;

import io.reactivex.rxjava3.functions.Function;

import java.time.ZoneId;

/**
 * The device admin handler's Rx steps (AdminPermissionsHandler): kind 28 is the patch that takes
 * this phone's device back to pending registration when the device admin is turned off (the
 * device is left unregistered); kind 29 is the time zone to use when the account's stored one
 * can't be read: the phone's own, the failure logged.
 */
public final class ServiceRxFunctions implements Function<Object, Object> {
    public final int kind;

    public ServiceRxFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 28) {
            Device device = (Device) value;
            return device.copy(device.getName(), device.getUdid(), device.getType(), device.getData(),
                    DeviceStatus.PENDING_REGISTRATION, device.getImageUrl(), device.getRegistrationDate(),
                    device.getLastAccessDate(), device.getDeviceState(), device.getProfile(), device.isDefault(),
                    device.isCircleGoDevice(), device.getExtras());
        }
        timber.log.Timber.w((Throwable) value, "no stored time zone, the phone's own is used");
        return ZoneId.systemDefault();
    }
}
