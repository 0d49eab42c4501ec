/*
 * Dagger factory that creates a new DataFormatter on each get call from the ResourceProvider its
 * provider yields at that time.
 */
package com.fenlazo.locator.util;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataFormatter_Factory implements Factory<DataFormatter> {
    public final Provider<ResourceProvider> resourceProvider;

    public DataFormatter_Factory(Provider<ResourceProvider> provider) {
        this.resourceProvider = provider;
    }

    @Override
    public DataFormatter get() {
        return new DataFormatter(this.resourceProvider.get());
    }
}
