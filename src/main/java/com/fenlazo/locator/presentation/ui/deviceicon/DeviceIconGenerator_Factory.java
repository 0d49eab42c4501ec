/*
 * Dagger factory that builds a new DeviceIconGenerator on each get call from a Context and a
 * LogicalDeviceUiHelper, each read from its provider at that moment.
 */
package com.fenlazo.locator.presentation.ui.deviceicon;

import android.content.Context;

import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceIconGenerator_Factory implements Factory<DeviceIconGenerator> {
    public final Provider<Context> context;
    public final Provider<LogicalDeviceUiHelper> logicalDeviceUiHelper;

    public DeviceIconGenerator_Factory(Provider<Context> provider, Provider<LogicalDeviceUiHelper> provider2) {
        this.context = provider;
        this.logicalDeviceUiHelper = provider2;
    }

    @Override
    public DeviceIconGenerator get() {
        // Both providers are read on every call, so whether generators share a helper depends on
        // how that provider is scoped.
        return new DeviceIconGenerator(this.context.get(), this.logicalDeviceUiHelper.get());
    }
}
