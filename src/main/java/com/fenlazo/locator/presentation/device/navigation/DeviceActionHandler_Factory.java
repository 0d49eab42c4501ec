/*
 * Dagger factory that creates DeviceActionHandler objects through the handler's no-argument
 * constructor.
 */
package com.fenlazo.locator.presentation.device.navigation;

import dagger.internal.Factory;

public final class DeviceActionHandler_Factory implements Factory<DeviceActionHandler> {
    public static final DeviceActionHandler_Factory INSTANCE = new DeviceActionHandler_Factory();

    /**
     * Builds a new handler on every call; the shared INSTANCE holds no state.
     */
    @Override
    public DeviceActionHandler get() {
        return new DeviceActionHandler();
    }
}
