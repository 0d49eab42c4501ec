package com.dallenia.safepath.family.core.data.service;

import com.tbruyelle.rxpermissions3.Permission;

import java.util.Collections;

/**
 * Small stream functions shared by the device, router and permission chains; the mode picks the
 * body. Each caller passes the mode that fits the operator it hands this to.
 */
public final class DeviceActionHandler implements io.reactivex.rxjava3.functions.Function {
    public final int mode;

    public DeviceActionHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 21:
            case 22:
                // Error fallbacks of the router checks: a failed lookup reads as "no confirmed
                // router".
                timber.log.Timber.e((Throwable) value);
                return Boolean.FALSE;
            case 24:
                // Error fallback of the collision device list: nothing to show.
                timber.log.Timber.e((Throwable) value);
                return Collections.emptyList();
            case 25:
            case 26:
            case 27:
                // Key of a permission result in the map of requested location permissions.
                return ((Permission) value).name;
            default:
                throw new IllegalArgumentException("DeviceActionHandler mode " + mode);
        }
    }
}
