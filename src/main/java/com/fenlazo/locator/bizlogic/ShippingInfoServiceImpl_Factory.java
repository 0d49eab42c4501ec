/*
 * Creates a ShippingInfoServiceImpl on each get() call, handing it whatever the
 * ShippingInfoDataManager provider returns at that moment.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.manager.ShippingInfoDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShippingInfoServiceImpl_Factory implements Factory<ShippingInfoServiceImpl> {
    public final Provider<ShippingInfoDataManager> shippingInfoDataManagerProvider;

    public ShippingInfoServiceImpl_Factory(Provider<ShippingInfoDataManager> shippingInfoDataManagerProvider) {
        this.shippingInfoDataManagerProvider = shippingInfoDataManagerProvider;
    }

    @Override
    public ShippingInfoServiceImpl get() {
        // The provider is resolved eagerly here, not wrapped with DoubleCheck.lazy.
        return new ShippingInfoServiceImpl(this.shippingInfoDataManagerProvider.get());
    }
}
