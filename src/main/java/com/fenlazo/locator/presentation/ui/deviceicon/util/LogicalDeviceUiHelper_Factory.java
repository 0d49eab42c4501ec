/*
 * Dagger factory that builds a new LogicalDeviceUiHelper on each get call around the
 * ResourceProvider its provider returns at that moment.
 */
package com.fenlazo.locator.presentation.ui.deviceicon.util;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogicalDeviceUiHelper_Factory implements Factory<LogicalDeviceUiHelper> {
    public final Provider<ResourceProvider> resourceProvider;

    public LogicalDeviceUiHelper_Factory(Provider<ResourceProvider> provider) {
        this.resourceProvider = provider;
    }

    @Override
    public LogicalDeviceUiHelper get() {
        return new LogicalDeviceUiHelper(this.resourceProvider.get());
    }
}
