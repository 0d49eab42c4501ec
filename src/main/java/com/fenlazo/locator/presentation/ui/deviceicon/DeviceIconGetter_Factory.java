/*
 * Dagger factory that creates a new DeviceIconGetter on each get call. It passes a Context and a
 * DeviceIconGenerator read from their providers at call time, so provider scope decides whether
 * getters share these objects.
 */
package com.fenlazo.locator.presentation.ui.deviceicon;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceIconGetter_Factory implements Factory<DeviceIconGetter> {
    public final Provider<Context> context;
    public final Provider<DeviceIconGenerator> deviceIconGenerator;

    public DeviceIconGetter_Factory(Provider<Context> provider, Provider<DeviceIconGenerator> provider2) {
        this.context = provider;
        this.deviceIconGenerator = provider2;
    }

    @Override
    public DeviceIconGetter get() {
        return new DeviceIconGetter(this.context.get(), this.deviceIconGenerator.get());
    }
}
